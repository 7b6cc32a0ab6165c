/*
 * Checks that AttachmentLoader, run by TopicAttachmentTask on a thread of its own, collects the
 * files of a course's topics and tells its observers by an event. Each run joins the task and then
 * idles the main looper, so the event has reached the observer before the asserts run.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttachmentLoaderTest {

    private final List<String> told = new ArrayList<String>();

    private void run(AttachmentLoader loader, String courseId) throws InterruptedException {
        Thread task = new Thread(new TopicAttachmentTask(loader, courseId));
        task.start();
        task.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AttachmentLoader loader() {
        AttachmentLoader loader = new AttachmentLoader(RuntimeEnvironment.getApplication());
        // Keeps only each bundle's EVENT string, so both the count and the order of notifications
        // can be asserted.
        loader.addObserver((o, bundle) -> told.add(((Bundle) bundle).getString(ApplicationConstant.EVENT)));
        return loader;
    }

    @Test
    public void loadsTheFilesOfTheCourseTopicsAndANullCourseKeepsThem() throws Exception {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into course (course_id, course_server_id, full_name) values (1, 12, 'Biology')");
        db.execSQL("insert into topic (topic_id, topic_server_id, course_server_id, topic_name, sequence) values"
                + " (1, 101, 12, 'Cells', 1), (2, 102, 12, 'Genes', 2), (3, 201, 7, 'Sums', 1)");
        db.execSQL("insert into content (topic_id, name, file_name, file_url, file_size, server_id) values"
                + " (102, 'Genes notes', 'genes.pdf', 'http://127.0.0.1/genes.pdf', 300, 8),"
                + " (101, 'Slides', 'cells.pdf', 'http://127.0.0.1/cells.pdf', 2048, 9),"
                + " (101, 'Quiz', null, null, null, 10), (201, 'Sheet', 'sums.pdf', 'u', 5, 11)");
        db.close();

        AttachmentLoader loader = loader();
        run(loader, "12");
        // Topic 201 belongs to course 7, and the Quiz row has no file, so two rows remain;
        // cells.pdf (sequence 1) is expected before genes.pdf (sequence 2) even though genes was
        // inserted first.
        assertEquals(Arrays.asList("attachmentLoaded"), told);
        // Expected row layout: content server id, name, file name, URL, size as text, a null
        // column, topic name, course name.
        assertEquals(Arrays.asList("9", "Slides", "cells.pdf", "http://127.0.0.1/cells.pdf", "2048", null, "Cells", "Biology"),
                loader.attachments.get(0));
        assertEquals("genes.pdf", loader.attachments.get(1).get(2));
        assertEquals(2, loader.attachments.size());

        ArrayList<ArrayList<String>> kept = loader.attachments;
        // A null course still fires attachmentLoaded but leaves the earlier list object in place.
        run(loader, null);
        assertEquals(Arrays.asList("attachmentLoaded", "attachmentLoaded"), told);
        assertSame(kept, loader.attachments);
    }

    @Test
    public void aCourseWithoutFilesIsNotLoaded() throws Exception {
        AttachmentLoader loader = loader();
        run(loader, "12");
        assertEquals(0, loader.attachments.size());
        assertEquals(Arrays.asList("attachmentNotLoaded"), told);
    }
}
