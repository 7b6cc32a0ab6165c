package com.talbevel.app.entities;

import android.content.Context;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

/**
 * Reads the university's content (conferences, recordings) from the local database.
 */
public class UniversityEntity {

    // The database is reached through ApplicationUtil, so the context is not kept.
    public UniversityEntity(Context context) {
    }

    // Rows of id, title, code, description, venue, date and organizer name, as ConferenceDetail
    // takes them; the local table keeps no conference code, so that column is empty.
    public ArrayList<ArrayList<String>> getConferenceDetailList() {
        String sql = "SELECT c.server_id, c.conference_name, '', c.conference_description, c.conference_location,"
                + " c.conference_start_date, (SELECT o.name FROM organization o WHERE o.conferenceId = c.server_id LIMIT 1)"
                + " FROM conference c ORDER BY c.conference_start_date";
        return ApplicationUtil.getInstance().selectListFromQuery(sql, null);
    }

    /**
     * The recordings of one course ("-1" or null: of every course), newest first, as the 19
     * columns RecordingLoader reads: 0 id, 1 title, 2 part id (the local row), 3 file name,
     * 4 topic list (the course's name), 5 abstract (the live class's name), 6 file size,
     * 7 duration, 8-11 rating, rates, views, licence, 12 download location (the URL), 13 status
     * (is_downloaded), 14 language, 15-16 presenter, 17 tag (the unix start time), 18 image.
     * A live-class recording has no rating, licence, language, presenter or image.
     */
    public ArrayList<Object> getMyRecordingDetail(String courseId) {
        String sql = "select r.video_server_id, r.video_name, r.id, r.file_name,"
                + " ifnull(c.full_name, r.training_name), r.training_name, ifnull(r.video_size, 0),"
                + " ifnull(r.video_duration, 0), null, null, null, null, r.download_url, r.is_downloaded,"
                + " null, '', '', r.timestamp, null"
                + " from liveclass_recording r left join course c on c.course_server_id = r.courseId";
        String[] args = null;
        if (courseId != null && !courseId.equals("-1")) {
            sql += " where r.courseId = ?";
            args = new String[]{courseId};
        }
        sql += " order by r.timestamp desc";
        return new ArrayList<Object>(ApplicationUtil.getInstance().selectListFromQuery(sql, args));
    }
}
