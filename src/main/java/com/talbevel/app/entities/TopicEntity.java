package com.talbevel.app.entities;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

// Reads and writes the local topic table.
public class TopicEntity {

    public TopicEntity() {
    }

    // The topics of a course in their sequence: topic_server_id, topic_name, topic_summury.
    public ArrayList<ArrayList<String>> getTopicListOfCourse(String courseId) {
        return ApplicationUtil.getInstance().selectListFromQuery("select topic_server_id, topic_name, topic_summury from topic"
                + " where course_server_id = ? order by sequence", new String[]{courseId});
    }
}
