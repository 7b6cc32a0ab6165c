package com.talbevel.app.uilib;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

/**
 * The discussions of one forum (not an Android activity: the add-discussion dialog calls it back).
 * Each row: local id, name, message, user id, modified time; newest first.
 */
public class TalbevelForumDiscussionListActivity {

    public String forumId;
    public ArrayList<ArrayList<String>> discussions;

    public TalbevelForumDiscussionListActivity(String forumId) {
        this.forumId = forumId;
    }

    public void loadForumDiscussionList() {
        try {
            discussions = ApplicationUtil.getInstance().selectListFromQuery(
                    "select id, name, message, userid, modified_time from forum_discusstion where forum = ? order by modified_time desc, id desc",
                    new String[]{forumId});
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
    }
}
