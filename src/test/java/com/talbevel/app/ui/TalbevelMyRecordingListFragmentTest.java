/*
 * Robolectric tests for the recordings list that the Home launcher activity shows. Each test first
 * writes course, label and liveclass_recording rows through sql, then builds the activity so its
 * loader reads them, and waits with awaitList because the rows load off the main thread. Rows are
 * read back through the bindings of the RecordingListAdapter view holders. The tests cover
 * newest-first order and row texts, whether a row offers download or delete, the empty message,
 * narrowing to one course from the right drawer or from a fragment argument, the status reset when
 * the activity is destroyed, and back handling.
 */
package com.talbevel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.databinding.RecListItemBinding;
import com.talbevel.app.uilib.ListDivider;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationUtil;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.recording.list.RecordingListAdapter;

@RunWith(RobolectricTestRunner.class)
public class TalbevelMyRecordingListFragmentTest {

    /**
     * Opens its own connection, runs the statements in the given order and closes it. Callers run
     * it before building the activity, so the rows are there when the list loads.
     */
    private static void sql(String... statements) {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        for (String statement : statements) {
            db.execSQL(statement);
        }
        db.close();
    }

    // Two courses; Cells (Biology) started 1700000000, Equations (Algebra) a day later.
    private static void twoCourses() {
        // The courseId values are text ('12', '7') while course_server_id is written as a number,
        // yet the first test expects Equations to show Algebra, so the two still match.
        sql("insert into course (course_server_id, full_name) values (12, 'Biology'), (7, 'Algebra')",
                "insert into liveclass_recording (video_server_id, video_name, courseId, video_duration, timestamp, download_url, file_name, is_downloaded)"
                        + " values ('501', 'Cells', '12', 45, 1700000000, '', 'cells.mp4', 'no'),"
                        + " ('502', 'Equations', '7', 30, 1700086400, 'http://127.0.0.1/eq.mp4', 'eq.mp4', 'yes')");
    }

    // Runs the main thread until the loader has given the list an adapter other than previous.
    private static RecyclerView awaitList(TalbevelDirectionHelpImplActivity activity, Object previous) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.listrecording);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds. The
        // loop ends once the view exists and holds an adapter other than previous. With null, any
        // adapter ends it; passing the old adapter waits for its replacement after filtering. On
        // timeout the list is returned as it is, and the test fails at its assertions.
        for (int i = 0; i < 500 && (list == null || list.getAdapter() == null || list.getAdapter() == previous); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the loader's background thread real time to finish between idles.
            Thread.sleep(10);
            list = activity.findViewById(R.id.listrecording);
        }
        // Advancing the looper clock by 100 ms also runs work posted with a delay after the
        // adapter was set, before the caller reads rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    private static RecListItemBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, and
        // that fails here with a NullPointerException, so only laid-out rows can be read. The cast
        // expects a RecordingListAdapter.
        return ((RecordingListAdapter.RecordingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Collects recordingName for every adapter position in order, so after picking Biology the
     * result prints as [Cells].
     */
    private static ArrayList<String> names(RecyclerView list) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(row(list, i).recordingName.getText().toString());
        }
        return names;
    }

    @Test
    public void launcherShowsTheRecordingsOfEveryCourseNewestFirst() throws Exception {
        twoCourses();
        // The header text comes from this row: key myrecording, English text My Recordings.
        sql("insert into module_label (label_key, en) values ('myrecording', 'My Recordings')");
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        RecyclerView list = awaitList(activity, null);

        assertEquals("My Recordings", ((android.widget.TextView) activity.findViewById(R.id.topHeaderText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchbtnmain).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noRecordingText).getVisibility());
        assertTrue(list.getItemDecorationAt(0) instanceof ListDivider);
        assertEquals(2, list.getAdapter().getItemCount());
        RecListItemBinding first = row(list, 0);
        // Equations (1700086400) is a day newer than Cells (1700000000), so it is at position 0.
        assertEquals("Equations", first.recordingName.getText().toString());
        assertEquals("Algebra", first.courseName.getText().toString());
        // The stored timestamp is in seconds, and times 1000 gives the milliseconds Date expects.
        // Expected strings use the same patterns and default locale, so the test holds in any
        // locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(1700086400000L)), first.startTimeText.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE dd MMM YYYY", Locale.getDefault()).format(new Date(1700086400000L)), first.startTimeText1.getText().toString());
        assertEquals("30 mins", first.timeText.getText().toString());
        assertEquals("Cells", row(list, 1).recordingName.getText().toString());
    }

    @Test
    public void rowsOfferDownloadForAUrlAndDeleteOnceDownloaded() throws Exception {
        // Timestamps 3, 2 and 1 fix the order Fresh, Kept, No file. No course rows are written, so
        // rows are listed without a matching course.
        sql("insert into liveclass_recording (video_server_id, video_name, courseId, video_duration, timestamp, download_url, is_downloaded)"
                + " values ('1', 'Fresh', '3', 10, 3, 'http://127.0.0.1/a.mp4', 'no'), ('2', 'Kept', '3', 10, 2, 'http://127.0.0.1/b.mp4', 'yes'),"
                + " ('3', 'No file', '3', 10, 1, null, null)");
        RecyclerView list = awaitList(Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get(), null);

        // A download URL with is_downloaded 'no' offers download only.
        assertEquals(View.VISIBLE, row(list, 0).downloadRecording.getVisibility());
        assertEquals(View.GONE, row(list, 0).deleteRecording.getVisibility());
        // Status 'yes' offers delete only, even though the row also has a URL.
        assertEquals(View.GONE, row(list, 1).downloadRecording.getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).deleteRecording.getVisibility());
        // A null URL and a null status offer neither.
        assertEquals(View.GONE, row(list, 2).downloadRecording.getVisibility());
        assertEquals(View.GONE, row(list, 2).deleteRecording.getVisibility());
    }

    @Test
    public void withoutRecordingsTheListIsEmptyAndSaysSo() throws Exception {
        sql("insert into course (course_server_id, full_name) values (12, 'Biology')");
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        RecyclerView list = awaitList(activity, null);

        // With a course but no recordings, the adapter is still set, with zero items, so awaitList
        // returns.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noRecordingText).getVisibility());
        assertEquals("No recordings", ((android.widget.TextView) activity.findViewById(R.id.noRecordingText)).getText().toString());
    }

    @Test
    public void pickingACourseClosesTheDrawerAndListsOnlyItsRecordings() throws Exception {
        twoCourses();
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        RecyclerView list = awaitList(activity, null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.END, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        ListView courses = activity.findViewById(R.id.course_list_view);

        // The drawer lists Algebra before Biology, so position 1 is Biology, course 12. The
        // clicked view is null and the id is 1.
        courses.performItemClick(null, 1, 1);
        // Passing the current adapter makes awaitList wait for the filtered adapter that replaces
        // it.
        list = awaitList(activity, list.getAdapter());
        // No frames are drawn here, so the drawer's closing slide is stepped as a draw would.
        for (int i = 0; i < 50 && drawer.isDrawerOpen(GravityCompat.END); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }

        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        // The pick is kept as the course_server_id text.
        assertEquals("12", ApplicationUtil.getInstance().courseSelected);
        assertEquals("[Cells]", names(list).toString());
        assertEquals("Biology", row(list, 0).courseName.getText().toString());
    }

    @Test
    public void aScreenOpenedForACourseSelectsItsRowAndListsItsRecordings() throws Exception {
        twoCourses();
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        RecyclerView list = awaitList(activity, null);
        Bundle parameters = new Bundle();
        parameters.putString("liveClassCourseServerId", "12");

        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, TalbevelMyRecordingListFragment.newInstance("myrecording", parameters)).commitNow();
        list = awaitList(activity, list.getAdapter());

        // Biology sits at position 1 in the drawer, so that row ends up checked.
        assertEquals(1, ((ListView) activity.findViewById(R.id.course_list_view)).getCheckedItemPosition());
        assertEquals("[Cells]", names(list).toString());
    }

    @Test
    public void leavingTheScreenResetsDownloadsLeftInProgress() throws Exception {
        // Row 1 is left mid-download ('inprogress') and row 2 is finished ('yes'); no course or
        // timestamp is needed.
        sql("insert into liveclass_recording (video_server_id, video_name, video_duration, is_downloaded) values ('1', 'A', 5, 'inprogress'), ('2', 'B', 5, 'yes')");
        ActivityController<TalbevelDirectionHelpImplActivity.Home> controller = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup();
        awaitList(controller.get(), null);

        // The activity goes through pause, stop and destroy. The reset is written off the main
        // thread, so the status is polled for up to about five seconds.
        controller.pause().stop().destroy();
        String status = "inprogress";
        for (int i = 0; i < 500 && status.equals("inprogress"); i++) {
            Thread.sleep(10);
            status = ApplicationUtil.getInstance().selectListFromQuery("select is_downloaded from liveclass_recording where video_server_id = '1'", null).get(0).get(0);
        }

        // Only the in-progress row is set back to 'no'; the downloaded row keeps 'yes'.
        assertEquals("no", status);
        assertEquals("yes", ApplicationUtil.getInstance().selectListFromQuery("select is_downloaded from liveclass_recording where video_server_id = '2'", null).get(0).get(0));
    }

    @Test
    public void backIsFirstOfferedToTheShownScreen() throws Exception {
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        awaitList(activity, null);
        // A hidden toolbar is how the shown screen looks in fullscreen before back is pressed.
        activity.findViewById(R.id.toolbar).setVisibility(View.GONE);

        activity.onBackPressed();

        // The list screen leaves fullscreen (its toolbar shows again) and lets the launcher go back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertTrue(activity.isFinishing());
    }
}
