/*
 * Drives the recording screen of the home activity against a local HTTP server that serves files
 * from stubs/server, with the service URL pointed at the server's port. Each test inserts one
 * liveclass_recording row and lets the activity list it. It then clicks row buttons to download,
 * delete or play, and checks the adapter's recording state, the stored is_downloaded value, the
 * file in internal storage, alerts, and the player fragment inside the draggable panel. Loading
 * and downloads finish off the main thread, so await alternates idling the main looper with real
 * sleeps until its condition holds.
 */
package com.talbevel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.sync.syncmanager.FileDownloadService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.ui.databinding.RecListItemBinding;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.recording.list.FileDownloadAdapter;
import app.recording.list.RecordingListAdapter;
import app.recording.model.Recording;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class RecordingDownloadAndPlayTest {

    PlatformServer server;
    TalbevelDirectionHelpImplActivity activity;
    RecyclerView list;
    File file;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, which is read back to build the service URL.
        server = new PlatformServer(0, Paths.get("stubs/server"));
        ApplicationConstantBase.SERVICE_URL = "http://127.0.0.1:" + server.port();
        // Where a downloaded lecture1.wav is expected to land and a deleted one to disappear.
        file = new File(ApplicationUtil.getInternalStoragePath(), "Talbevel/content/lecture1.wav");
    }

    @After
    public void stop() {
        // SyncEventManager is a shared singleton. Clearing its lists keeps adapters from one test
        // from receiving events in the next.
        SyncEventManager.getInstance().subscribers.clear();
        SyncEventManager.getInstance().internalSubscribers.clear();
        server.stop();
    }

    // One recording of lecture1.wav, downloaded or not, listed by the launcher.
    void show(String downloadUrl, String isDownloaded) throws Exception {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // download_url is relative, while streaming_url is absolute and carries id 31. The
        // download URL and is_downloaded ("yes" or "no") come from the caller.
        db.execSQL("insert into liveclass_recording (video_server_id, video_name, video_duration, timestamp, download_url, streaming_url, file_name, is_downloaded)"
                + " values ('31', 'Week 1', 20, 5, ?, ?, 'lecture1.wav', ?)", new Object[]{downloadUrl, ApplicationConstantBase.SERVICE_URL + "/files/lecture1.wav?id=31", isDownloaded});
        db.close();
        activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        // The list and its adapter appear only after the activity loads its data, so the test
        // waits for both. The assignment inside the lambda keeps the list for the later helpers.
        await(() -> (list = activity.findViewById(R.id.listrecording)) != null && list.getAdapter() != null);
    }

    static void await(Callable<Boolean> done) throws Exception {
        // Up to 1000 rounds, each of 10 ms of main-looper time plus 10 ms of real sleep, ending
        // once done returns true. Otherwise the final assert fails with "not in time". A last 100
        // ms idle lets follow-up UI work settle.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("not in time", done.call());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    RecListItemBinding row() {
        // Binding of the first and only row, reached through the adapter's view holder.
        return ((RecordingListAdapter.RecordingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
    }

    String stored() {
        // is_downloaded of the single recording row.
        return ApplicationUtil.getInstance().selectListFromQuery("select is_downloaded from liveclass_recording", null).get(0).get(0);
    }

    String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null until an AlertDialog has been shown.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    TalbevelMyRecordingListFragment screen() {
        return (TalbevelMyRecordingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    String playing() {
        // The URI given to the player's VideoView, read through its shadow.
        return shadowOf(screen().placeFragment.videoView).getVideoURIString();
    }

    @Test
    public void downloadFromTheRowEndsDownloadedWithDeleteShown() throws Exception {
        show("/files/lecture1.wav", "no");
        // A second adapter whose statusText is checked afterwards. Its view holder is created
        // before the click.
        FileDownloadAdapter downloads = new FileDownloadAdapter();
        downloads.onCreateViewHolder(new FrameLayout(activity), 0);
        RecordingListAdapter adapter = (RecordingListAdapter) list.getAdapter();

        // the row is "inprogress" only while the file comes, which on loopback may be too short to see
        row().downloadRecording.performClick();
        // Both the in-memory status and the stored column must reach "yes".
        await(() -> "yes".equals(adapter.recordings.get(0).downloadStatus) && "yes".equals(stored()));

        assertEquals(View.VISIBLE, row().deleteRecording.getVisibility());
        assertEquals(View.GONE, row().downloadRecording.getVisibility());
        assertEquals(100, adapter.recordings.get(0).downloadProgress);
        assertTrue(adapter.progressText.endsWith("Week 1"));
        assertEquals("Downloading 1 out of 1 Week 1", downloads.statusText);
        // The downloaded file must match the served file byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/server/files/lecture1.wav")), Files.readAllBytes(file.toPath())));
    }

    @Test
    public void aFailedDownloadEndsAsNotDownloaded() throws Exception {
        // The server has no missing.wav, so the download fails.
        show("/files/missing.wav", "no");
        FileDownloadAdapter downloads = new FileDownloadAdapter();
        downloads.onCreateViewHolder(new FrameLayout(activity), 0);
        RecordingListAdapter adapter = (RecordingListAdapter) list.getAdapter();

        row().downloadRecording.performClick();
        // The status text is set even for the failed attempt, so it signals that the attempt has
        // run.
        await(() -> "Downloading 1 out of 1 Week 1".equals(downloads.statusText));

        assertEquals("no", adapter.recordings.get(0).downloadStatus);
        assertEquals(View.VISIBLE, row().downloadRecording.getVisibility());
        assertEquals("no", stored());
        assertFalse(file.exists());
    }

    @Test
    public void withoutConnectionOrFileUrlTheDownloadAlerts() throws Exception {
        show("/files/lecture1.wav", "no");
        RecordingListAdapter adapter = (RecordingListAdapter) list.getAdapter();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the download path treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // the alert comes before the row goes back to "no": wait for all of it
        row().downloadRecording.performClick();
        await(() -> activity.getString(R.string.NO_INTERNET).equals(alert()) && "no".equals(adapter.recordings.get(0).downloadStatus)
                && row().downloadRecording.getVisibility() == View.VISIBLE);

        // An empty fileUrl triggers the second alert, and still no file appears.
        adapter.recordings.get(0).fileUrl = "";
        row().downloadRecording.performClick();
        await(() -> activity.getString(R.string.no_recording_file).equals(alert()));
        assertFalse(file.exists());
    }

    @Test
    public void aServiceWithNoNameIsPassedOverByBothDownloadLists() {
        // A service whose name is null. Both adapters must pass over it without failing, leaving
        // statusText unset.
        FileDownloadService unnamed = new FileDownloadService() {
            @Override
            public String getServiceName() {
                return null;
            }
        };
        FileDownloadAdapter downloads = new FileDownloadAdapter();
        downloads.internalNetworkSucceed(unnamed);
        // Built with nulls, since only the callback is called.
        new RecordingListAdapter(null, new ArrayList<Recording>(), null).internalNetworkSucceed(unnamed);
        assertNull(downloads.statusText);
    }

    @Test
    public void deleteRemovesTheFileAndOffersTheDownloadAgain() throws Exception {
        file.getParentFile().mkdirs();
        // Puts the file in place before the row reports "yes", matching the state a finished
        // download leaves.
        Files.copy(Paths.get("stubs/server/files/lecture1.wav"), file.toPath());
        show("/files/lecture1.wav", "yes");

        row().deleteRecording.performClick();
        await(() -> "no".equals(stored()));

        assertFalse(file.exists());
        assertEquals(View.VISIBLE, row().downloadRecording.getVisibility());
        assertEquals(View.GONE, row().deleteRecording.getVisibility());
    }

    @Test
    public void aRecordingNotDownloadedIsStreamedWithTheTokenOrAlertsOffline() throws Exception {
        show("/files/lecture1.wav", "no");
        // The token is appended to the streaming URL as a parameter, so "...?id=31" becomes
        // "...?id=31&token=t0k".
        ApplicationUtil.accessToken = "t0k";

        row().surveylistdatalinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ApplicationConstantBase.SERVICE_URL + "/files/lecture1.wav?id=31&token=t0k", playing());
        // Playing shows the draggable panel maximized and hides the toolbar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.draggablePanel).getVisibility());
        assertTrue(screen().draggablePanel.isMaximized());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());

        // Once offline, tapping a row that is not downloaded shows the settings alert instead of
        // streaming.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row().surveylistdatalinear.performClick();
        assertEquals(activity.getString(R.string.settings_dialog_msg), alert());
    }

    @Test
    public void openingTheLeftDrawerClosesThePlayerAndTheNextRecordingStillPlays() throws Exception {
        show("/files/lecture1.wav", "no");
        row().surveylistdatalinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Opening the left drawer removes the player fragment. A later tap must add it again and
        // maximize the panel.
        screen().onLeftDrawerClicked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen().placeFragment.isAdded());

        row().surveylistdatalinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen().placeFragment.isAdded());
        assertTrue(screen().draggablePanel.isMaximized());
    }

    @Test
    public void aDownloadedRecordingPlaysItsFileAndTheViewIsLogged() throws Exception {
        file.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/server/files/lecture1.wav"), file.toPath());
        show("/files/lecture1.wav", "yes");

        row().surveylistdatalinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A downloaded recording plays from its local file path rather than from the stream.
        assertEquals("file://" + file.getAbsolutePath(), playing());
        // The player fragment's arguments carry the file info list, with the name first.
        assertEquals("Week 1", screen().placeFragment.getArguments().getStringArrayList("INFO_REGARDING_FILE").get(0));
        // Playing also writes a device_report_log row with the event name and the module type
        // "view".
        assertEquals("[\\mod_resource\\event\\course_module_viewed, view]", ApplicationUtil.getInstance()
                .selectListFromQuery("select event_name, module_type from device_report_log", null).get(0).toString());
    }

    @Test
    public void backMinimizesThenRemovesThePlayerAndASwipeClosesIt() throws Exception {
        show("/files/lecture1.wav", "no");
        row().surveylistdatalinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TalbevelMyRecordingListFragment screen = screen();
        View toolbar = activity.findViewById(R.id.toolbar);

        // The first back minimizes the panel and restores the toolbar without finishing the
        // activity.
        activity.onBackPressed();
        assertTrue(screen.draggablePanel.isMinimized());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertFalse(activity.isFinishing());

        // Clicking the minimized player maximizes it again.
        screen.draggablePanel.getDraggableView().performClick();
        assertTrue(screen.draggablePanel.isMaximized());
        assertEquals(View.GONE, toolbar.getVisibility());

        // Of these two backs, the first minimizes and the second removes the player fragment.
        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.placeFragment.isAdded());
        // the emptied player lets touches through to the list
        assertFalse(screen.draggablePanel.getDraggableView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 100, 0)));

        // Played again, minimized and swiped off to the left.
        row().surveylistdatalinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.draggablePanel.getDraggableView().minimize();
        View player = screen.draggablePanel.getDraggableView();
        // A drag from x 900 through 500 to 100 at a constant y, within 20 ms, swipes the minimized
        // player off to the left. Afterwards the fragment is gone and the panel holds no draggable
        // view.
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 100, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500, 100, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.placeFragment.isAdded());
        assertNull(screen.draggablePanel.getDraggableView());
    }
}
