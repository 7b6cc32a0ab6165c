/*
 * Reads the course's name and then its attendance marks from the local database. Each result goes
 * onto the shared AttendanceViewModel before an empty message goes to the matching handler, so the
 * callbacks read fields that are already set.
 */
package app.content.loader;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.List;

import app.content.core.entity.AttendanceRecord;

/**
 * Loads one course's name (told through courseHandler) and its saved attendance marks (told
 * through attendanceHandler). The local table has no year or term, so those ids are not kept.
 */
public class AttendanceLoaderTask implements Runnable {

	public final AttendanceViewModel model;
	public final long courseId;

	public AttendanceLoaderTask(AttendanceViewModel model, long courseId, String yearId, String termId) {
		this.model = model;
		this.courseId = courseId;
	}

	public void run() {
		try {
			// courseId becomes its decimal string, the single bind argument of both queries.
			String[] course = {courseId + ""};
			ApplicationUtil util = ApplicationUtil.getInstance();
			ArrayList<ArrayList<String>> names = util.selectListFromQuery(
					"select full_name from course where course_server_id = ?", course);
			// With no course row, courseName keeps its old value and courseHandler gets no
			// message, but the attendance still loads.
			if (names.size() > 0) {
				model.courseName = names.get(0).get(0);
				model.courseHandler.sendEmptyMessage(0);
			}

			List<AttendanceRecord> records = new ArrayList<AttendanceRecord>();
			// Marks come ordered by time, and the local id breaks ties between marks of the same
			// time.
			for (ArrayList<String> row : util.selectListFromQuery(
					"select student_id, attendance_time, attendance_status"
							+ " from common_attendance_detail where course_server_id = ?"
							+ " order by attendance_time, attendance_local_id", course)) {
				AttendanceRecord record = new AttendanceRecord();
				record.studentId = row.get(0);
				record.attendanceDate = row.get(1);
				record.attendanceStatus = row.get(2);
				records.add(record);
			}
			// The list is built whole, then assigned, so the model never holds a partly filled
			// one.
			model.attendanceRecords = records;
			// This message is sent even for an empty list.
			model.attendanceHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			// A failure is only logged; attendanceHandler then hears nothing.
			ApplicationUtil.loggerInfo(e);
		}
	}
}
