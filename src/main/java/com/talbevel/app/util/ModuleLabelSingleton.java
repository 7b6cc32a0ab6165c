package com.talbevel.app.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The names the platform gives its modules (module_label: label_key to the English label).
 */
public class ModuleLabelSingleton {

    // Read on every call, so labels synced into the table show at once.
    public static HashMap<String, String> getModuleLabelHashMap() {
        HashMap<String, String> labels = new HashMap<String, String>();
        for (ArrayList<String> row : ApplicationUtil.getInstance().selectListFromQuery("select label_key, en from module_label", null)) {
            labels.put(row.get(0), row.get(1));
        }
        return labels;
    }
}
