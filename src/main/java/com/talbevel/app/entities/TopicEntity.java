package com.talbevel.app.entities;

import android.content.ContentValues;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

// The local database's topics and what hangs off them (SCORM packages).
public class TopicEntity {

    public TopicEntity() {
    }

    /**
     * Stores a SCORM package's download state: status 0 (not downloaded), 1 (downloaded, at path)
     * or 2 (downloading). A null path keeps the stored one. The row is a `scorm` row, id in
     * column 0. Callers pass their course or user id as the last argument; a package is found by
     * its id alone, as the delete dialog knows only the user.
     */
    public void updateScormToDB(ArrayList<String> scormRow, String path, int status, String ownerId) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        if (path != null) {
            values.put("file_url_local", path);
        }
        ApplicationUtil.getInstance().updateDataInDB("scorm", values, ApplicationUtil.getApplicatioContext(), "id=?", new String[]{scormRow.get(0)});
    }
}
