/*
 * Tests the sticky-notes flow. A NotesLoaderTask, run on its own thread, fills a NotesViewModel
 * for a course and topic given by name. The model notifies observers with a Bundle whose keys are
 * recorded in told. The loaded entries go into a StickyNotesAdapter inside a RecyclerView that is
 * measured and laid out at a fixed size, so rows exist without a window. Other tests cover editing
 * and deleting through the row buttons, link rendering in note text, and the adapter leaving
 * SyncEventManager once a sticky-notes worker succeeds.
 */
package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.loader.NotesLoaderTask;
import app.content.loader.NotesViewModel;

import com.talbevel.app.bean.NotesDTO;
import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.interfaces.MessagesAdapaterEntity;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.uilib.R;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickyNotesTest {

    /**
     * Home activity, rebuilt before each test. It supplies the context for the model, the adapters
     * and the views.
     */
    private Activity home;
    /**
     * Keys of every Bundle the view model sent, in arrival order. Each test compares it with a
     * single expected key.
     */
    private final List<String> told = new ArrayList<String>();

    @Before
    public void startApp() {
        home = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // Course 12 has topics 101 (Cells) and 102 (Genes). Notes refer to both by server id: two
        // under Cells, one of them with is_teacher 1, and one under Genes.
        db.execSQL("insert into course (course_id, course_server_id, full_name) values (1, 12, 'Biology')");
        db.execSQL("insert into topic (topic_id, topic_server_id, course_server_id, topic_name) values (1, 101, 12, 'Cells'), (2, 102, 12, 'Genes')");
        // The modified_time values 100, 200 and 300 differ, and the first test expects note 2 to
        // be listed before note 1.
        db.execSQL("insert into notes (id, description, course_id, topic_id, is_teacher, modified_time) values"
                + " (1, 'Read chapter 2', 12, 101, 1, 100), (2, 'My own note', 12, 101, 0, 200), (3, 'Genes note', 12, 102, 0, 300)");
        db.close();
    }

    private NotesViewModel load(String course, String module) throws InterruptedException {
        NotesViewModel model = new NotesViewModel(home);
        // Records the keys of each notification. The cast assumes the model always notifies with a
        // Bundle.
        model.addObserver((o, bundle) -> told.addAll(((Bundle) bundle).keySet()));
        NotesListDTO request = new NotesListDTO();
        request.courseName = course;
        request.moduleName = module;
        // Running the task on a plain thread and joining it makes loading finish first. Idling the
        // main looper afterwards then runs any work queued for the main thread.
        Thread task = new Thread(new NotesLoaderTask(model, request));
        task.start();
        task.join();
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    private RecyclerView show(ArrayList<MessagesAdapaterEntity> notes) {
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        // With no item animator, edits and deletes show on the next layout pass without animation
        // delays.
        list.setItemAnimator(null);
        list.setAdapter(new StickyNotesAdapter(home, notes));
        return layout(list);
    }

    /**
     * Idles pending work, then measures and lays out the list at 480 by 800, since it is never
     * attached to a window. It is called again after each edit or delete to refresh the children.
     */
    private RecyclerView layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private TextView text(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.descriptionId);
    }

    // The row changes at once, the database on the listener's thread: wait for it.
    private int countNotes(String description, int expected) throws InterruptedException {
        int count = -1;
        // Polls up to 500 times at 10 ms (about five seconds) and stops as soon as the count
        // equals expected. It returns the last count seen, so on timeout the caller's assertEquals
        // reports the mismatch.
        for (int i = 0; i < 500 && count != expected; i++) {
            Thread.sleep(10);
            count = ApplicationUtil.getInstance().selectListFromQuery("select id from notes where description = ?", new String[]{description}).size();
        }
        return count;
    }

    @Test
    public void showsTheNotesOfTheTopicAndEditsAndDeletesThem() throws Exception {
        // Only Cells is loaded, so the Genes note stays out and exactly two rows remain.
        RecyclerView list = show(load("Biology", "Cells").messages);
        assertEquals(Arrays.asList("stickyNotesLoaded"), told);
        assertEquals(2, list.getChildCount());
        assertEquals("My own note", text(list, 0).getText().toString());
        assertEquals("Read chapter 2", text(list, 1).getText().toString());
        // In the student app a teacher's note (flag "1") can't be changed.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.delete).getVisibility());

        // Edit opens an AlertDialog whose view is an EditText. Pressing the positive button saves
        // whatever text it holds.
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        android.app.AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("My note, changed");
        edit.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // layout(list) lays the list out again so that row 0 shows the edited text.
        assertEquals("My note, changed", text(layout(list), 0).getText().toString());
        assertEquals(1, countNotes("My note, changed", 1));

        // Deleting row 0 leaves one row and removes only that note. The teacher note and the Genes
        // note keep the table at two rows.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(1, layout(list).getChildCount());
        assertEquals("Read chapter 2", text(list, 0).getText().toString());
        assertEquals(0, countNotes("My note, changed", 0));
        assertEquals(2, ApplicationUtil.getInstance().selectListFromQuery("select id from notes", null).size());
    }

    @Test
    public void aTopicWithoutNotesIsNotLoaded() throws Exception {
        // Plants matches no topic row, so nothing loads and the model sends a different key,
        // spelled as shown.
        assertEquals(0, load("Biology", "Plants").messages.size());
        assertEquals(Arrays.asList("StickNotesNotLoaded"), told);
    }

    @Test
    public void aNoteWithALinkShowsItAsTypedWithTheLinkClickable() {
        NotesDTO note = new NotesDTO();
        // The text mixes a URL containing query characters with angle brackets. The row must show
        // it unchanged, yet carry a URLSpan covering just the URL and a LinkMovementMethod so the
        // link can be tapped.
        note.messageText = "See https://example.org/a?b=1&c=2 <soon>";
        // Flag "0" makes the note editable, unlike a teacher's "1".
        note.editableFlag = "0";
        TextView row = text(show(new ArrayList<MessagesAdapaterEntity>(Arrays.asList(note))), 0);
        assertEquals("See https://example.org/a?b=1&c=2 <soon>", row.getText().toString());
        URLSpan[] links = ((Spanned) row.getText()).getSpans(0, row.length(), URLSpan.class);
        assertEquals("https://example.org/a?b=1&c=2", links[0].getURL());
        assertTrue(row.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void unsubscribesWhenAStickyNotesWorkerSucceeds() {
        // A null note list is enough, because only the subscriber callbacks are exercised.
        StickyNotesAdapter adapter = new StickyNotesAdapter(home, null);
        SyncEventManager manager = SyncEventManager.getInstance();
        // Added both as a worker subscriber and to syncSubscribers, so the test can check that
        // success removes it from each list.
        manager.registerSubscriber(adapter);
        manager.syncSubscribers.add(adapter);
        // A worker with another service name leaves both subscriptions in place.
        adapter.workerSucceed(worker("/stubs/get_conference_list.json"));
        assertTrue(manager.workerSubscribers.contains(adapter));
        // Only the sticky-notes service name makes the adapter unsubscribe.
        adapter.workerSucceed(worker(ApplicationConstantBase.ADD_STICKY_NOTES_SERVER));
        assertFalse(manager.workerSubscribers.contains(adapter));
        assertFalse(manager.syncSubscribers.contains(adapter));
    }

    /**
     * Minimal worker where only the name varies. The response is null and the entity id is fixed
     * at 2.
     */
    private ISyncWorkerService worker(final String name) {
        return new ISyncWorkerService() {
            public Object getWorkerReponse() {
                return null;
            }

            public String getWorkerServiceName() {
                return name;
            }

            public String getworkerEntityID() {
                return "2";
            }
        };
    }
}
