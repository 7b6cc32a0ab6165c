/*
 * Loads a course group's students and attendance on background threads and reports back through
 * Handlers bound to the thread that built the model. The constructor builds four handlers and
 * starts a student loader. loadCourseData and loadStudents each start a new thread per call.
 * loadStudents rebuilds three student lists, merges roster and attendance through
 * mergeStudentDetails, and then messages completionHandler. The static notify methods only mark
 * the model changed, and observers are called only by a later notifyObservers.
 */
package app.content.loader;

import android.content.Context;
import android.os.Handler;

import com.talbevel.app.entities.CommonAttendanceEntity;
import com.talbevel.app.entities.CourseEntity;
import com.talbevel.app.util.ApplicationUtil;

import app.content.core.entity.AttendanceRecord;
import app.recording.model.AttendanceStudent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class AttendanceViewModel extends Observable {

	public List<AttendanceRecord> attendanceRecords = new ArrayList<AttendanceRecord>();
	public ArrayList<AttendanceStudent> courseStudents;
	public ArrayList<ArrayList<String>> studentRows = new ArrayList<ArrayList<String>>();

	public Handler courseHandler;
	public Handler studentHandler;
	public Handler attendanceHandler;
	public Handler completionHandler;

	public Context context;

	public ArrayList<AttendanceStudent> allStudents = new ArrayList<AttendanceStudent>();
	public ArrayList<AttendanceStudent> studentList = new ArrayList<AttendanceStudent>();
	public ArrayList<AttendanceStudent> mergedStudents = new ArrayList<AttendanceStudent>();
	public String courseName;
	public ArrayList<String> headerNames = new ArrayList<String>();
	public ArrayList<String> rowKeys = new ArrayList<String>();
	public ArrayList<String> columnNames = new ArrayList<String>();

	public String selectedDate;


	public AttendanceViewModel(Context context) {
		this.context = context;
		ApplicationUtil.getCurrentDate();
		ApplicationUtil.getCurrentUnixTime();
		// Handler(Callback) binds to the current thread's Looper, so the constructor must run on a
		// thread that has one, such as the main thread.
		this.courseHandler = new Handler(new CourseHandlerCallback(this));
		this.studentHandler = new Handler(new StudentHandlerCallback(this));
		this.attendanceHandler = new Handler(new AttendanceHandlerCallback(this));
		this.completionHandler = new Handler(new CompletionHandlerCallback(
				this));

		new Thread(new StudentLoaderTask(this)).start();

	}

	public void loadCourseData(long courseId, String yearId, String termId) {
		AttendanceLoaderTask attendance = new AttendanceLoaderTask(this, courseId,
				yearId, termId);
		new Thread(attendance).start();
	}

	public void loadStudents(final String courseId, final String groupId,
			final String yearId, final String termId) {
		Runnable r = new Runnable() {
			public void run() {
				try {
					CourseEntity courseEntity = new CourseEntity(context);
					CommonAttendanceEntity commonAttendance = new CommonAttendanceEntity(
							context);

					// After an earlier call, mergedStudents may be the same list object that
					// studentList or courseStudents held, so clearing one empties that shared list
					// for every holder.
					if (courseStudents != null) {
						courseStudents.clear();
						courseStudents = null;
					}

					if (studentList != null) {
						studentList.clear();
						studentList = null;
					}

					if (mergedStudents != null) {
						mergedStudents.clear();
						mergedStudents = null;
					}
					courseStudents = new ArrayList<AttendanceStudent>();
					studentList = new ArrayList<AttendanceStudent>();
					mergedStudents = new ArrayList<AttendanceStudent>();

					// When the package check returns false, only saved attendance rows are used.
					// Otherwise the course roster is the base and attendance is merged onto it.
					if (!ApplicationUtil.checkApplicationPackage(context)) {
						studentList = commonAttendance
								.getStudentList(courseId, groupId, yearId,
										termId);
						if (studentList != null && studentList.size() > 0) {
							mergedStudents = studentList;
						}
					} else {
						courseStudents = courseEntity
								.getStudentOnCourseGroup(context, courseId,
										groupId, false);
						if (courseStudents != null && courseStudents.size() > 0) {
							studentList = commonAttendance.getStudentList(
									courseId, groupId, yearId, termId);
							if (studentList != null && studentList.size() > 0) {
								mergedStudents = mergeStudentDetails(
										courseStudents, studentList);
							} else {
								mergedStudents = courseStudents;
							}
						}
						// The message is sent only on this branch and only if nothing above threw;
						// the completion callback then runs on the handler's thread.
						completionHandler.sendEmptyMessage(0);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					ApplicationUtil.loggerInfo(ex);
				}
			}
		};
		new Thread(r).start();
	}

	// Copies attendance status and remarks onto the matching course students.
	public ArrayList<AttendanceStudent> mergeStudentDetails(
			ArrayList<AttendanceStudent> roster,
			ArrayList<AttendanceStudent> attendanceStudents) {
		// Each attendance row updates the first roster entry whose studentId equals its
		// admissionNumber. The roster is changed in place and returned as the same list, and null
		// or empty input returns it unchanged. Example: a roster of A1 and A2 with one row for A2
		// with status P sets A2 to P and leaves A1 as it was.
		if (roster != null && roster.size() > 0) {
			if (attendanceStudents != null && attendanceStudents.size() > 0) {
				for (int i = 0; i < attendanceStudents.size(); i++) {
					for (int j = 0; j < roster.size(); j++) {
						if (roster.get(j).studentId
								.equals(attendanceStudents.get(i).admissionNumber)) {
							roster.get(j).attendanceStatus = attendanceStudents
									.get(i).attendanceStatus;
							roster.get(j).remarks = attendanceStudents
									.get(i).remarks;
							break;
						}
					}
				}
			}
		}
		return roster;
	}

	/**
	 * Only sets the changed flag. notifyObservers calls no observer unless the flag is set, and it
	 * clears the flag afterwards. Each notify method below does the same.
	 */
	public static void notifyCourseChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyStudentsChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyAttendanceChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyHeaderChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyListChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyGroupChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyRowsChanged(AttendanceViewModel model) {
		model.setChanged();
	}

	public static void notifyRecordsChanged(AttendanceViewModel model) {
		model.setChanged();
	}

}
