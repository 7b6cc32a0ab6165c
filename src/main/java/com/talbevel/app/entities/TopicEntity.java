package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

// Topics of a course and what hangs off them, read from the local database.
public class TopicEntity {

    public TopicEntity() {
    }

    // The database is reached through ApplicationUtil, so the context is not kept.
    public TopicEntity(Context context) {
    }

    /**
     * The files attached to the topics of a course, in topic then content order. Each row: content
     * server id, name, file name, file url, file size, local file, topic name, course name.
     */
    public ArrayList<ArrayList<String>> loadTopicAttachmentsWithCourseList(String courseId) {
        String sql = "select c.server_id, c.name, c.file_name, c.file_url, c.file_size, c.file_url_local, t.topic_name, co.full_name"
                + " from content c join topic t on t.topic_server_id = c.topic_id"
                + " left join course co on co.course_server_id = t.course_server_id"
                + " where t.course_server_id = ? and c.file_name is not null and c.file_name != ''"
                + " order by t.sequence, c.sequence, c.id";
        return ApplicationUtil.getInstance().selectListFromQuery(sql, new String[]{courseId});
    }

    /**
     * Stores a SCORM package's download state: status 0 (not downloaded), 1 (downloaded, at path)
     * or 2 (downloading). A null path keeps the stored one. The row is a `scorm` row, id in
     * column 0. ownerId (the callers' course or user id) is not read: a package is found by its
     * id alone, as the delete dialog knows only the user.
     */
    public void updateScormToDB(ArrayList<String> scormRow, String path, int status, String ownerId) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        if (path != null) {
            values.put("file_url_local", path);
        }
        ApplicationUtil.getInstance().updateDataInDB("scorm", values, ApplicationUtil.getApplicatioContext(), "id=?", new String[]{scormRow.get(0)});
    }

    // The topics of a course in their sequence: topic_server_id, topic_name.
    public ArrayList<ArrayList<String>> getTopicListOfCourse(String courseId) {
        return ApplicationUtil.getInstance().selectListFromQuery("select topic_server_id, topic_name from topic"
                + " where course_server_id = ? order by sequence", new String[]{courseId});
    }
}
