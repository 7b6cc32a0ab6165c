package com.talbevel.app.entities;

import android.content.Context;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.content.core.entity.CommunityItem;

/**
 * Reads the user's communities from the local database.
 */
public class CommunityEntity {

    // The database is reached through ApplicationUtil; no context is kept.
    public CommunityEntity(Context context) {
    }

    // A joined community is a course the device holds (only the user's courses are synced) that has
    // community details; searchKey filters by its name.
    public ArrayList<CommunityItem> getCommunityJoined(String searchKey) {
        String sql = "SELECT a.community_id, c.full_name"
                + " FROM community_activity_count a JOIN course c ON c.course_server_id = a.community_id"
                + " WHERE c.full_name LIKE ? ORDER BY c.full_name";
        ArrayList<CommunityItem> communities = new ArrayList<CommunityItem>();
        for (ArrayList<String> row : ApplicationUtil.getInstance().selectListFromQuery(sql, new String[]{"%" + searchKey + "%"})) {
            CommunityItem item = new CommunityItem();
            item.id = row.get(0);
            item.name = row.get(1);
            communities.add(item);
        }
        return communities;
    }
}
