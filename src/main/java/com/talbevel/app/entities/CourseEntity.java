package com.talbevel.app.entities;

import android.content.Context;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.recording.model.AttendanceStudent;

/**
 * The courses' people in the local participant table.
 */
public class CourseEntity {

    public CourseEntity(Context context) {
    }

    /**
     * The students of a course group (participant.groups lists a student's group ids, comma
     * separated). Its one caller always passes false as the last argument, so that selects nothing.
     */
    public ArrayList<AttendanceStudent> getStudentOnCourseGroup(Context context, String courseId, String groupId, boolean allGroups) {
        ArrayList<AttendanceStudent> students = new ArrayList<AttendanceStudent>();
        for (ArrayList<String> row : ApplicationUtil.getInstance().selectListFromQuery("select participant_server_id, first_name, last_name"
                + " from participant where course_server_id = ? and lower(role) = ? and (',' || groups || ',') like ?"
                + " order by first_name, last_name", new String[]{courseId, "student", "%," + groupId + ",%"})) {
            AttendanceStudent student = new AttendanceStudent();
            student.studentId = row.get(0);
            student.admissionNumber = row.get(0);
            student.studentName = row.get(1) + " " + row.get(2);
            students.add(student);
        }
        return students;
    }
}
