package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.recording.model.AttendanceStudent;

/**
 * The teacher's attendance marks in the local common_attendance_detail table: one row per student
 * and session (course, group, date, subject). The session's subject is kept in attendance_code.
 */
public class CommonAttendanceEntity {

    public static final String TABLE = "common_attendance_detail";
    public static final String SESSION = "course_server_id = ? and group_server_id = ? and attendance_time = ? and attendance_code = ?";

    public CommonAttendanceEntity(Context context) {
    }

    // Stored and searched values are never null, so a missing value still matches itself.
    public static String text(String value) {
        return value == null ? "" : value;
    }

    // An empty date is stored as "0" (AttendanceClickListener), so it is looked up that way too.
    public static String date(String value) {
        return value == null || value.length() == 0 ? "0" : value;
    }

    /**
     * Saves the student's mark for its session: updates the student's row when there is one,
     * inserts it otherwise. Returns the rows updated or the new row id; -1 when nothing was saved.
     */
    public long updateStudentAttendanceInDB(AttendanceStudent student, Location location) {
        ContentValues values = new ContentValues();
        values.put("student_id", text(student.studentId));
        values.put("course_server_id", text(student.classId));
        values.put("group_server_id", text(student.sectionId));
        values.put("attendance_time", date(student.attendanceDate));
        values.put("attendance_code", text(student.subject));
        values.put("attendance_status", student.present + "");
        values.put("is_sync", student.syncStatus + "");
        values.put("created_date", student.createdTimestamp);
        values.put("modified_time", student.modifiedTimestamp);
        values.put("attendance_modified_time", student.lastUpdatedTime);
        if (location != null) {
            values.put("lat_lng", location.getLatitude() + "," + location.getLongitude());
        }
        String[] args = {text(student.studentId), text(student.classId), text(student.sectionId),
                date(student.attendanceDate), text(student.subject)};
        SQLiteDatabase database = ApplicationUtil.openDatabase();
        try {
            int updated = database.update(TABLE, values, "student_id = ? and " + SESSION, args);
            if (updated > 0) {
                return updated;
            }
            return database.insert(TABLE, null, values);
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
            return -1;
        } finally {
            database.close();
        }
    }

    /**
     * Counts the session's marks: {present, absent}.
     */
    public int[] getAttendanceStatus(String classId, String date, String sectionId, String subject) {
        int[] counts = new int[2];
        ArrayList<ArrayList<String>> rows = ApplicationUtil.getInstance().selectListFromQuery(
                "select attendance_status, count(*) from " + TABLE + " where " + SESSION + " group by attendance_status",
                new String[]{text(classId), text(sectionId), date(date), text(subject)});
        for (ArrayList<String> row : rows) {
            if ("1".equals(row.get(0))) {
                counts[0] += Integer.parseInt(row.get(1));
            } else {
                counts[1] += Integer.parseInt(row.get(1));
            }
        }
        return counts;
    }

    /**
     * Every saved mark of the course group, oldest session first. The table has no year or term,
     * so those ids select nothing here, and it keeps no remarks. A click on the student's row sets
     * the session's fields again before it saves.
     */
    public ArrayList<AttendanceStudent> getStudentList(String courseId, String groupId, String yearId, String termId) {
        ArrayList<AttendanceStudent> students = new ArrayList<AttendanceStudent>();
        ArrayList<ArrayList<String>> rows = ApplicationUtil.getInstance().selectListFromQuery(
                "select student_id, attendance_status from " + TABLE
                        + " where course_server_id = ? and group_server_id = ? order by attendance_time, attendance_local_id",
                new String[]{text(courseId), text(groupId)});
        for (ArrayList<String> row : rows) {
            AttendanceStudent student = new AttendanceStudent();
            student.studentId = row.get(0);
            student.admissionNumber = row.get(0);
            student.attendanceStatus = row.get(1);
            student.present = "1".equals(row.get(1)) ? 1 : 0;
            students.add(student);
        }
        return students;
    }
}
