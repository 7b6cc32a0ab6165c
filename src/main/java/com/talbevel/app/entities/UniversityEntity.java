package com.talbevel.app.entities;

import android.content.Context;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

/**
 * Reads the university's content (conferences, recordings) from the local database.
 */
public class UniversityEntity {

    public Context context;

    public UniversityEntity(Context context) {
        this.context = context;
    }

    // Rows of id, title, code, description, venue, date and organizer name, as ConferenceDetail
    // takes them; the local table keeps no conference code, so that column is empty.
    public ArrayList<ArrayList<String>> getConferenceDetailList() {
        String sql = "SELECT c.server_id, c.conference_name, '', c.conference_description, c.conference_location,"
                + " c.conference_start_date, (SELECT o.name FROM organization o WHERE o.conferenceId = c.server_id LIMIT 1)"
                + " FROM conference c ORDER BY c.conference_start_date";
        return ApplicationUtil.getInstance().selectListFromQuery(sql, null);
    }
}
