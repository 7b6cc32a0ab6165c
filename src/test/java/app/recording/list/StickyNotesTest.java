package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import app.content.loader.NotesLoaderTask;
import app.content.loader.NotesViewModel;

import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickyNotesTest {

    private Activity home;
    private final List<String> told = new ArrayList<String>();

    @Before
    public void startApp() {
        home = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into course (course_id, course_server_id, full_name) values (1, 12, 'Biology')");
        db.execSQL("insert into topic (topic_id, topic_server_id, course_server_id, topic_name) values (1, 101, 12, 'Cells'), (2, 102, 12, 'Genes')");
        db.execSQL("insert into notes (id, description, course_id, topic_id, is_teacher, modified_time) values"
                + " (1, 'Read chapter 2', 12, 101, 1, 100), (2, 'My own note', 12, 101, 0, 200), (3, 'Genes note', 12, 102, 0, 300)");
        db.close();
    }

    private NotesViewModel load(String course, String module) throws InterruptedException {
        NotesViewModel model = new NotesViewModel(home);
        model.addObserver((o, bundle) -> told.addAll(((Bundle) bundle).keySet()));
        NotesListDTO request = new NotesListDTO();
        request.courseName = course;
        request.moduleName = module;
        Thread task = new Thread(new NotesLoaderTask(model, request));
        task.start();
        task.join();
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    @Test
    public void loadsTheNotesOfTheTopic() throws Exception {
        NotesViewModel model = load("Biology", "Cells");
        assertEquals(Arrays.asList("stickyNotesLoaded"), told);
        assertEquals(2, model.messages.size());
        assertEquals("My own note", model.messages.get(0).getMessageText());
        assertEquals("1", model.messages.get(1).getEditableFlag());
    }

    @Test
    public void aTopicWithoutNotesIsNotLoaded() throws Exception {
        assertEquals(0, load("Biology", "Plants").messages.size());
        assertEquals(Arrays.asList("StickNotesNotLoaded"), told);
    }
}
