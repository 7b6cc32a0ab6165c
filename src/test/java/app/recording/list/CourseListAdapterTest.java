/*
 * Drives TalbevelKidsCourseListFragment inside a Home activity to test the course list. It checks
 * one row per course with its topic count, one selected header at a time, and the selected
 * course's topics in sequence order. It also checks colours, which follow APPLICATION_COLOR_THEME,
 * or an orange when SERVICE_URL is the fes URL used below. Each test inserts course and topic rows
 * and resets the static selected position to 0. The @After method restores the static URL and
 * theme.
 */
package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talbevel.app.ui.R;
import com.talbevel.app.ui.TalbevelKidsCourseListFragment;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseListAdapterTest {

    /**
     * Captured when the test instance is built, so restore can put back whatever SERVICE_URL held
     * before the test changed it.
     */
    private final String serviceUrl = ApplicationConstantBase.SERVICE_URL;
    private TalbevelKidsCourseListFragment fragment;

    @Before
    public void rows() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // Course 12 has two topics stored against sequence order (202 with sequence 2 comes before
        // 201 with sequence 1), which lets the tests check sorting; course 13 has no topics.
        db.execSQL("insert into course (course_server_id, full_name) values (11, 'Art'), (12, 'Biology'), (13, 'Chemistry')");
        db.execSQL("insert into topic (topic_id, topic_server_id, course_server_id, topic_name, sequence) values"
                + " (1, 101, 11, 'Colours', 1), (2, 202, 12, 'Plants', 2), (3, 201, 12, 'Cells', 1)");
        db.close();
        // Without this reset, a position left over from another test would start the list on a
        // different course.
        ApplicationUtil.currentCourseUserPosition = 0;
    }

    @After
    public void restore() {
        ApplicationConstantBase.SERVICE_URL = serviceUrl;
        ApplicationConstantBase.APPLICATION_COLOR_THEME = "";
    }

    private void open() {
        // Each call builds a new activity and fragment and replaces the field, so row lookups
        // after a second open read the new list.
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        fragment = new TalbevelKidsCourseListFragment();
        ApplicationUtil.openClass(fragment, activity);
        // Idling lets anything the fragment posted to the main thread run before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        return fragment.courseListView.getChildAt(position);
    }

    private int textColor(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getCurrentTextColor();
    }

    private int layoutColor(int position) {
        return ((ColorDrawable) row(position).findViewById(R.id.courseLayout).getBackground()).getColor();
    }

    private String topics() {
        StringBuilder names = new StringBuilder();
        // Each name gets a trailing ';', so an empty adapter gives "" and a single topic gives
        // "Colours;".
        for (int i = 0; i < fragment.topicNames.getCount(); i++) {
            names.append(fragment.topicNames.getItem(i)).append(';');
        }
        return names.toString();
    }

    @Test
    public void showsTheCoursesAndTappingAHeaderLoadsItsTopics() {
        open();
        assertEquals(3, fragment.courseListView.getChildCount());
        assertEquals("Biology", ((TextView) row(1).findViewById(R.id.courseFullName)).getText().toString());
        // Biology's count is 2, matching its two topic rows.
        assertEquals("2", ((TextView) row(1).findViewById(R.id.numberTopic)).getText().toString());
        assertTrue(row(0).findViewById(R.id.courseHeader).isSelected());
        // Position 0, Art, is selected at start, so only its topic is listed.
        assertEquals("Colours;", topics());

        row(1).findViewById(R.id.courseHeader).performClick();

        assertEquals(1, ApplicationUtil.currentCourseUserPosition);
        assertTrue(row(1).findViewById(R.id.courseHeader).isSelected());
        assertFalse(row(0).findViewById(R.id.courseHeader).isSelected());
        // Topics are listed by sequence, so Cells (1) comes before Plants (2) even though Plants
        // was inserted first. The first topic's entry starts with its server id, 201.
        assertEquals("Cells;Plants;", topics());
        assertEquals("201", fragment.topics.get(0).get(0));
    }

    @Test
    public void selectedRowTakesTheThemeColourWithWhiteNameAndFesTurnsItOrange() {
        // The default colour is expected on the selected row's background and topic count.
        int green = 0xFF2E7D32;
        open();
        assertEquals(green, layoutColor(0));
        assertEquals(green, textColor(0, R.id.numberTopic));
        assertEquals(Color.WHITE, textColor(0, R.id.courseFullName));
        // Unselected rows have a white background and a black name, the reverse of the selected
        // row's white name.
        assertEquals(Color.WHITE, layoutColor(1));
        assertEquals(Color.BLACK, textColor(1, R.id.courseFullName));

        // A hex theme string replaces the default; open rebuilds the fragment so the new value is
        // read.
        ApplicationConstantBase.APPLICATION_COLOR_THEME = "#123456";
        open();
        assertEquals(0xFF123456, layoutColor(0));
        // The theme colour also colours the topic count of unselected row 1, not only the selected
        // row.
        assertEquals(0xFF123456, textColor(1, R.id.numberTopic));

        // The URL changes without reopening the fragment, and the click on row 2 that follows must
        // already use the orange.
        ApplicationConstantBase.SERVICE_URL = "https://fes.example.org";
        row(2).findViewById(R.id.courseHeader).performClick();
        assertEquals(0xFFEF6C00, layoutColor(2));
        assertEquals(0xFFEF6C00, textColor(2, R.id.numberTopic));
        assertEquals(Color.WHITE, textColor(2, R.id.courseFullName));
        assertEquals(Color.WHITE, layoutColor(0));
        assertEquals(Color.BLACK, textColor(0, R.id.courseFullName));
    }

    @Test
    public void reTappingTheSelectedHeaderLoadsNothing() {
        open();
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // An extra Art topic is added after the list has loaded. Because re-tapping the selected
        // header reloads nothing, the topics stay "Colours;".
        db.execSQL("insert into topic (topic_id, topic_server_id, course_server_id, topic_name, sequence) values (4, 102, 11, 'Shapes', 2)");
        db.close();

        row(0).findViewById(R.id.courseHeader).performClick();

        assertEquals("Colours;", topics());
        assertTrue(row(0).findViewById(R.id.courseHeader).isSelected());
        assertEquals(0, ApplicationUtil.currentCourseUserPosition);
    }
}
