package com.talbevel.app.uilib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.apache.log4j.Logger;

/**
 * The base of the app's screens: a Fragment in the launcher's content frame, with what it was
 * opened with, its host, and the back handling the launcher asks first.
 */
public class TalbevelModuleSearchImplActivity extends Fragment {
    public String fragmnetName;
    public Bundle bundle;
    public Toolbar toolbar;
    public TalbevelDirectionHelpImplActivity.GetSelected ActivityContext;
    public Logger MLog = Logger.getLogger(TalbevelModuleSearchImplActivity.class);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ActivityContext = (TalbevelDirectionHelpImplActivity.GetSelected) context;
    }

    // Writes the event to the log; no analytics service is called.
    public void sendAnalyticEventDataFireBase(String screen, String from, String module, String action, String event) {
        Log.i("Analytics", event + ": " + screen + " / " + from + " / " + module + " / " + action);
    }

    // False when a back press was already used up by the screen.
    public boolean isBackTrue() {
        return true;
    }

    // The screen's turn at a back press; false keeps the launcher from going back.
    public boolean onBackPressedFragment() {
        return true;
    }

    // The left drawer opened (true) or closed; a screen with nothing over it has nothing to do.
    public void onLeftDrawerClicked(boolean isOpened) {
    }
}
