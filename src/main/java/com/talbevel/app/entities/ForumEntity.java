package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.util.ApplicationUtil;

// A forum of a course in the local database.
public class ForumEntity {

    public String courseId;

    // addForumDiscussion is given the forum again, so only the course is kept.
    public ForumEntity(String courseId, String forumId, Context context) {
        this.courseId = courseId;
    }

    /**
     * Saves a discussion made on the device and its opening post. Both have no server id yet
     * (0) and the post a sent_status of 0, so a sync can find and send them.
     */
    public void addForumDiscussion(String subject, String name, String forumId) {
        long now = ApplicationUtil.getCurrentUnixTime();
        SQLiteDatabase database = ApplicationUtil.openDatabase();
        try {
            database.beginTransaction();
            ContentValues discussion = new ContentValues();
            discussion.put("server_discussion_id", 0);
            discussion.put("course", courseId);
            discussion.put("forum", forumId);
            discussion.put("name", name);
            discussion.put("userid", ApplicationUtil.userId);
            discussion.put("message", subject);
            discussion.put("modified_time", now);
            long discussionId = database.insertOrThrow("forum_discusstion", null, discussion);

            ContentValues post = new ContentValues();
            post.put("server_post_id", 0);
            post.put("discussion", discussionId);
            post.put("parent", 0);
            post.put("from_user_id", ApplicationUtil.userId);
            post.put("created", now);
            post.put("modified_time", now);
            post.put("subject", name);
            post.put("message", subject);
            post.put("sent_status", 0);
            post.put("forum_id", forumId);
            database.insertOrThrow("forum_post", null, post);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
