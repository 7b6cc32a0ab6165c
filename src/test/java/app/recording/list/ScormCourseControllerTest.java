/*
 * Tests ScormCourseController, a RecyclerView adapter over scorm rows, against a PlatformServer
 * started for each test. While a row's status is 0 its arrow shows the download icon. Tapping it
 * sets status 2 at once. A finished download stores the file under Talbevel/scorm as the row id
 * plus .zip, with status 1 and a delete icon, while a package the server lacks returns the row to
 * 0. With status 1, the arrow opens a dialog whose positive button deletes the file and resets the
 * row.
 */
package app.recording.list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.R;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class ScormCourseControllerTest {

    private PlatformServer server;
    private RecyclerView list;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server on a free port, and SERVICE_URL is pointed at it.
        server = new PlatformServer(0, Paths.get("stubs/server"));
        ApplicationConstantBase.SERVICE_URL = "http://127.0.0.1:" + server.port();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void showCourse(String rows) {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // rows is a literal VALUES list for id, name, path, course, sequence, file_url_local and
        // status; the tests give every row course 5, the id the controller is built with.
        db.execSQL("insert into scorm (id, name, path, course, sequence, file_url_local, status) values " + rows);
        db.close();
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ScormCourseController(activity, "5"));
        ((FrameLayout) activity.findViewById(R.id.content_frame)).addView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View arrow(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this is
        // called only after the list is attached and idled.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.activtynxtarrow);
    }

    private int arrowArt(int position) {
        // getCreatedFromResId gives the resource the arrow background came from, which tells the
        // download icon from the delete icon.
        return shadowOf(arrow(position).getBackground()).getCreatedFromResId();
    }

    private ArrayList<String> stored(String id) {
        // Returns file_url_local at index 0 and status at index 1 for the given id; get(0) expects
        // the row to exist.
        return ApplicationUtil.getInstance().selectListFromQuery("select file_url_local, status from scorm where id = ?", new String[]{id}).get(0);
    }

    private void waitFor(String id, String status) throws Exception {
        // Polls up to 500 times at 10 ms each, about 5 s, idling the main looper between reads. It
        // returns quietly on timeout and leaves the failure to the caller's assertions.
        for (int i = 0; i < 500 && !status.equals(stored(id).get(1)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tappingTheArrowDownloadsThePackageAndMarksItsRowDownloaded() throws Exception {
        showCourse("(41, 'Safety', '/files/safety-scorm.zip', 5, 1, null, 0)");
        assertEquals(R.drawable.download_icon, arrowArt(0));

        arrow(0).performClick();
        // Status 2 is already stored right after the tap, before any download result.
        assertEquals("2", stored("41").get(1));

        waitFor("41", "1");
        File file = new File(stored("41").get(0));
        // The stored file must equal, byte for byte, the server's copy under stubs/server/files.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/safety-scorm.zip")), Files.readAllBytes(file.toPath()));
        assertTrue(file.getPath().endsWith("Talbevel/scorm/41.zip"));
        assertEquals(android.R.drawable.ic_menu_delete, arrowArt(0));
    }

    @Test
    public void aPackageTheServerLacksIsMarkedNotDownloadedAgain() throws Exception {
        showCourse("(41, 'Safety', '/files/safety-scorm.zip', 5, 1, null, 0), (42, 'Gone', '/files/none.zip', 5, 2, null, 0)");
        arrow(1).performClick();
        assertEquals("2", stored("42").get(1));
        waitFor("42", "0");
        // One more idle lets any pending main-thread update to row 1 run before its icon is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.download_icon, arrowArt(1));
        assertFalse(new File(ApplicationUtil.getInternalStoragePath(), "Talbevel/scorm/42.zip").exists());
    }

    @Test
    public void confirmingTheDeleteDialogRemovesTheFileAndResetsTheRow() throws Exception {
        // An empty file is created so the row can start with status 1 and a real path to delete.
        File file = new File(ApplicationUtil.getInternalStoragePath(), "41.zip");
        new FileOutputStream(file).close();
        showCourse("(41, 'Safety', '/files/safety-scorm.zip', 5, 1, '" + file.getPath() + "', 1)");

        arrow(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog; the file and status 1 stay as they were.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertEquals("1", stored("41").get(1));

        arrow(0).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button deletes the file, sets file_url_local to an empty string and status
        // to 0, and the arrow shows the download icon again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(file.exists());
        assertEquals("", stored("41").get(0));
        assertEquals("0", stored("41").get(1));
        assertEquals(R.drawable.download_icon, arrowArt(0));
    }
}
