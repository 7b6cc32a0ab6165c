package com.talbevel.app.uilib;

// The same discussion list opened from the launcher; its add dialog does not reload it.
public class TalbevelLauncherForumDiscussionListActivity extends TalbevelForumDiscussionListActivity {

    public TalbevelLauncherForumDiscussionListActivity(String forumId) {
        super(forumId);
    }
}
