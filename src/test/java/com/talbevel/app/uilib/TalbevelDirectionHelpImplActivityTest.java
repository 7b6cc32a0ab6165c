/*
 * Checks that launching Home fills the right drawer's course ListView from the course table, and
 * registers the activity and its toolbar with ApplicationUtil. With courses 12 Biology and 7
 * Algebra, Algebra is item 0, and each item is a list whose element 1 is the course_server_id.
 */
package com.talbevel.app.uilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;


import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalbevelDirectionHelpImplActivityTest {

    @Test
    public void launcherListsTheCoursesOfTheCourseTableInTheRightDrawer() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into course (course_server_id, full_name) values (12, 'Biology'), (7, 'Algebra')");
        db.close();

        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        ListView courses = activity.findViewById(R.id.course_list_view);
        assertEquals(2, courses.getAdapter().getCount());
        assertEquals("Algebra", ((TextView) courses.getAdapter().getView(0, null, courses)).getText().toString());
        // course_server_id was written as the number 7 but comes back here as the string "7".
        assertEquals("7", ((java.util.ArrayList<?>) courses.getItemAtPosition(0)).get(1));
        assertSame(activity, ApplicationUtil.getHomeInstance());
        assertSame(activity.findViewById(R.id.toolbar), ApplicationUtil.getInstance().getToolBar());
    }
}
