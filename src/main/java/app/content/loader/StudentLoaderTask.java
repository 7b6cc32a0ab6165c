/*
 * Reads one row per participant_server_id whose role is "student" in any letter case, sorted by
 * first and then last name. Each row becomes an AttendanceStudent. The raw rows and the students
 * are then stored on the model before studentHandler is messaged.
 */
package app.content.loader;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.recording.model.AttendanceStudent;

/**
 * The model's first load: every student the local participant table knows, as rows and as
 * students. Observers are told through the model's studentHandler.
 */
public class StudentLoaderTask implements Runnable {

	public final AttendanceViewModel model;

	public StudentLoaderTask(AttendanceViewModel model) {
		this.model = model;
	}

	public void run() {
		try {
			ArrayList<ArrayList<String>> rows = ApplicationUtil.getInstance().selectListFromQuery(
					"select participant_server_id, first_name, last_name from participant where lower(role) = ?"
							+ " group by participant_server_id order by first_name, last_name",
					new String[]{"student"});
			ArrayList<AttendanceStudent> students = new ArrayList<AttendanceStudent>();
			for (ArrayList<String> row : rows) {
				AttendanceStudent student = new AttendanceStudent();
				student.studentId = row.get(0);
				// The admission number is a copy of the server id.
				student.admissionNumber = row.get(0);
				// First name "Ana" and last name "Lee" give "Ana Lee".
				student.studentName = row.get(1) + " " + row.get(2);
				students.add(student);
			}
			// Both lists are set before the message, so the callback sees them together.
			model.studentRows = rows;
			model.allStudents = students;
			model.studentHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			// On failure nothing is stored and no message is sent.
			ApplicationUtil.loggerInfo(e);
		}
	}
}
