/*
 * Exercises TeacherAttendanceAdapter with two students and a totals header bound from
 * common_attendance_layout. The header and the list share one vertical LinearLayout inside the
 * content frame. Each row carries a checkbox and a switch that mark the student present. The test
 * clicks them, reads the three totals after each click, and finally reads common_attendance_detail
 * to confirm one row per student holding that student's last mark.
 */
package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.uilib.R;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.uilib.databinding.CommonAttendanceLayoutBinding;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.recording.model.AttendanceStudent;

@RunWith(RobolectricTestRunner.class)
public class TeacherAttendanceAdapterTest {

    /**
     * Builds a student with only the id and name set.
     */
    private static AttendanceStudent student(String id, String name) {
        AttendanceStudent student = new AttendanceStudent();
        student.studentId = id;
        student.studentName = name;
        return student;
    }

    /**
     * Joins the three total labels with spaces, so each state is checked in one comparison.
     */
    private static String text(CommonAttendanceLayoutBinding totals) {
        return totals.totalStudents.getText() + " " + totals.presentStudents.getText() + " " + totals.absentStudents.getText();
    }

    @Test
    public void checkboxAndSwitchSaveTheStudentsMarkAndShowTheTotals() {
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // attachToParent true puts the header first in screen, above the list added after it.
        CommonAttendanceLayoutBinding totals = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.common_attendance_layout, screen, true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<AttendanceStudent> students = new ArrayList<AttendanceStudent>();
        students.add(student("31", "Asha Rao"));
        students.add(student("32", "Ben Okafor"));
        // no date: the marks are saved under "0"
        list.setAdapter(new TeacherAttendanceAdapter(activity, totals, students, "12", "3", "", "Maths", 1700000000L, null));
        screen.addView(list);
        ((FrameLayout) activity.findViewById(com.talbevel.app.ui.R.id.content_frame)).addView(screen);
        shadowOf(Looper.getMainLooper()).idle();

        CheckBox asha = list.getChildAt(0).findViewById(R.id.checkbox1);
        assertEquals("Asha Rao", asha.getText().toString());
        // Checking Asha gives 1 present. Absent stays 0 while Ben is unmarked, and Asha's checkbox
        // then stops accepting clicks.
        asha.performClick();
        assertEquals("Students: 2 Present: 1 Absent: 0", text(totals));
        assertFalse(asha.isClickable());

        Switch ben = list.getChildAt(1).findViewById(R.id.switch1);
        // Ben's switch counts him present as well, giving 2 present.
        ben.performClick();
        assertEquals("Students: 2 Present: 2 Absent: 0", text(totals));
        // turned off again: Ben's row is updated, not added
        ben.performClick();
        // Switching off moves Ben to absent, and his checkbox is unchecked to match.
        assertEquals("Students: 2 Present: 1 Absent: 1", text(totals));
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.checkbox1)).isChecked());

        // Expected columns per row: student id, course 12, group 3, an attendance time of 0, code
        // Maths, status 1 for Asha and 0 for Ben, is_sync 0, and the created date passed to the
        // constructor.
        assertEquals("[[31, 12, 3, 0, Maths, 1, 0, 1700000000], [32, 12, 3, 0, Maths, 0, 0, 1700000000]]",
                ApplicationUtil.getInstance().selectListFromQuery("select student_id, course_server_id, group_server_id, attendance_time,"
                        + " attendance_code, attendance_status, is_sync, created_date from common_attendance_detail order by student_id", null).toString());
    }
}
