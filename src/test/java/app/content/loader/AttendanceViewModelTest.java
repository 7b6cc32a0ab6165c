/*
 * Exercises AttendanceViewModel against participant, course and attendance rows inserted before
 * each test. The model starts loading students as soon as it is built and reports each step to its
 * observers as a Bundle event, which the tests wait for by idling the main looper. The two builds
 * differ: a package name containing "professional" makes the model merge saved marks onto the
 * group's roster, while the student build shows the saved marks alone and sends no completion
 * event.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recording.model.AttendanceStudent;

@RunWith(RobolectricTestRunner.class)
public class AttendanceViewModelTest {

    private final List<String> events = new ArrayList<String>();

    @Before
    public void rows() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // Three students of course 12 in groups "3,4", "3" and "5", plus a teacher; one role is
        // spelled "Student", yet all three students are expected on the roster and the teacher is
        // not.
        db.execSQL("insert into participant (participant_server_id, course_server_id, first_name, last_name, role, groups) values"
                + " (31, 12, 'Asha', 'Rao', 'student', '3,4'), (32, 12, 'Ben', 'Okafor', 'Student', '3'),"
                + " (33, 12, 'Chen', 'Li', 'student', '5'), (40, 12, 'Dora', 'Teach', 'teacher', '3')");
        db.execSQL("insert into course (course_server_id, full_name) values (12, 'Biology')");
        // Course 12, group 3 has status 1 for admission 31 and 0 for 33; the third row is course
        // 13's and must not appear in course 12's results.
        db.execSQL("insert into common_attendance_detail (student_id, course_server_id, group_server_id, attendance_time, attendance_code, attendance_status)"
                + " values ('31', '12', '3', '2024-05-10', 'Maths', '1'), ('33', '12', '3', '2024-05-10', 'Maths', '0'),"
                + " ('31', '13', '3', '2024-05-10', 'Maths', '0')");
        db.close();
    }

    // Runs the main looper until the model has told its observers the event (or the loaders end).
    private void await(String event) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, because the loaders work on other threads
        // and post their events back to the main looper.
        for (int i = 0; i < 500 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events + " lacks " + event, events.contains(event));
    }

    private AttendanceViewModel model(Context context) throws InterruptedException {
        AttendanceViewModel model = new AttendanceViewModel(context);
        model.addObserver((o, arg) -> events.add(((Bundle) arg).getString(ApplicationConstant.EVENT)));
        // Building the model starts the student load, so every model is handed out only after
        // studentsLoaded.
        await("studentsLoaded");
        return model;
    }

    private static String names(ArrayList<AttendanceStudent> students) {
        StringBuilder text = new StringBuilder();
        for (AttendanceStudent student : students) {
            text.append(student.studentName).append(' ').append(student.admissionNumber).append(':').append(student.attendanceStatus).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void loadsTheStudentsAtStartAndACoursesAttendanceOnRequest() throws Exception {
        AttendanceViewModel model = model(RuntimeEnvironment.getApplication());
        // Each student shows first and last name, the participant server id as admission number,
        // and no status yet.
        assertEquals("Asha Rao 31:null Ben Okafor 32:null Chen Li 33:null", names(model.allStudents));

        model.loadCourseData(12, "2024", "1");
        await("attendanceLoaded");
        assertEquals("Biology", model.courseName);
        assertTrue(events.contains("courseLoaded"));
        // Only course 12's two marks come back; the second belongs to admission 33 with status 0.
        assertEquals(2, model.attendanceRecords.size());
        assertEquals("33", model.attendanceRecords.get(1).studentId);
        assertEquals("0", model.attendanceRecords.get(1).attendanceStatus);
    }

    @Test
    public void theTeacherAppOverlaysTheSavedMarksOnTheGroupsRoster() throws Exception {
        // Overriding getPackageName makes ApplicationUtil.checkApplicationPackage see the teacher
        // build inside the same test app.
        Context teacherApp = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.talbevel.professional";
            }
        };
        AttendanceViewModel model = model(teacherApp);
        // Course 12, group 3; the merged roster holds only that group's students.
        model.loadStudents("12", "3", "2024", "1");
        await("mergedStudentsLoaded");
        // Chen (group 5) and the teacher are not on group 3's roster; Chen's mark is left out
        assertEquals("Asha Rao 31:1 Ben Okafor 32:null", names(model.mergedStudents));
    }

    @Test
    public void mergeCopiesStatusAndRemarksOntoTheStudentWithThatAdmissionNumber() throws Exception {
        AttendanceViewModel model = model(RuntimeEnvironment.getApplication());
        // A copy of the roster, so the assertSame below shows that merge edits and returns the
        // very list it is given.
        ArrayList<AttendanceStudent> roster = new ArrayList<AttendanceStudent>(model.allStudents);
        ArrayList<AttendanceStudent> marks = new ArrayList<AttendanceStudent>();
        // Admission 32 gets status 1 and the remark "late"; 99 matches no student and must change
        // nothing.
        for (String[] mark : new String[][]{{"32", "1", "late"}, {"99", "0", "gone"}}) {
            AttendanceStudent student = new AttendanceStudent();
            student.admissionNumber = mark[0];
            student.attendanceStatus = mark[1];
            student.remarks = mark[2];
            marks.add(student);
        }
        assertSame(roster, model.mergeStudentDetails(roster, marks));
        assertEquals("Asha Rao 31:null Ben Okafor 32:1 Chen Li 33:null", names(roster));
        assertEquals("late", roster.get(1).remarks);
    }

    @Test
    public void theStudentAppShowsTheSavedMarksAloneAndSendsNoCompletion() throws Exception {
        AttendanceViewModel model = model(RuntimeEnvironment.getApplication());
        model.loadStudents("12", "3", "2024", "1");
        // No completion event comes in the student build, so the test polls the field itself
        // before idling.
        for (int i = 0; i < 500 && (model.mergedStudents == null || model.mergedStudents.isEmpty()); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Marks alone carry no first name, hence "null"; course 13's mark for 31 is left out.
        assertEquals("null 31:1 null 33:0", names(model.mergedStudents));
        assertFalse(events.contains("mergedStudentsLoaded"));
    }
}
