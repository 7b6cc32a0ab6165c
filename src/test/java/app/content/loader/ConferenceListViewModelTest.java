/*
 * Tests ConferenceListViewModel in three ways. In remote mode it pages through the stub server's
 * conference list and stops asking once loadedCount exceeds pageCount. A server error or an
 * unreachable address ends in a failed worker outcome. In local mode it builds conferences from
 * the conference table, taking each organizer from the organization row that names the conference.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.content.core.model.ConferenceDetail;

@RunWith(RobolectricTestRunner.class)
public class ConferenceListViewModelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SyncTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SyncTestSupport.server.stop();
    }

    @Before
    public void useServer() {
        // Every test starts pointed at the stub server again, because the failure test rewrites
        // SERVICE_URL.
        SyncTestSupport.useServer();
    }

    @Test
    public void remoteListPagesUntilEverythingIsLoaded() throws Exception {
        SyncTestSupport.Outcome outcome = new SyncTestSupport.Outcome();
        ConferenceListViewModel model = new ConferenceListViewModel(true);
        // The first page holds two conferences; the first is checked field by field and is flagged
        // remote.
        assertTrue(outcome.await().succeeded);
        assertEquals(2, model.conferences.size());
        ConferenceDetail first = model.conferences.get(0);
        assertEquals("101", first.id);
        assertEquals("Mobile Learning Summit", first.title);
        assertEquals("MLS24", first.code);
        assertEquals("Hall A, City Campus", first.venue);
        assertEquals("Faculty of Education", first.organizerName);
        assertTrue(first.remote);
        // After its fetches have ended the model has left the worker subscribers.
        assertFalse(SyncEventManager.getInstance().workerSubscribers.contains(model));

        outcome = new SyncTestSupport.Outcome();
        model.refreshConferences("");
        outcome.await();
        assertEquals(3, model.conferences.size());
        assertEquals("Teaching with Video", model.conferences.get(2).title);
        // The second page brings the total to three while pageCount is 2, which is the state that
        // blocks a further request.
        assertEquals(3, model.loadedCount);
        assertEquals(2, model.pageCount);

        // pageCount (2) is now below loadedCount (3): a refresh asks the server nothing
        outcome = new SyncTestSupport.Outcome();
        model.refreshConferences("");
        SyncTestSupport.idleMainLooper(300);
        // No worker ran, so the Outcome never heard a service and is unregistered by hand below.
        assertNull(outcome.service);
        assertEquals(3, model.conferences.size());
        SyncEventManager.getInstance().unregisterSubscriber(outcome);
    }

    @Test
    public void serverErrorOrNoServerEndsInWorkerFailed() throws Exception {
        // One path the stub server lacks and one address nothing listens on; each must leave the
        // model empty, at count 0 and unsubscribed.
        for (String url : new String[]{ApplicationConstantBase.SERVICE_URL + "/missing", SyncTestSupport.unreachableUrl()}) {
            ApplicationConstantBase.SERVICE_URL = url;
            SyncTestSupport.Outcome outcome = new SyncTestSupport.Outcome();
            ConferenceListViewModel model = new ConferenceListViewModel(true);
            assertFalse(outcome.await().succeeded);
            // Even a failed outcome names the stub service the list asked for.
            assertEquals("/stubs/get_conference_list.json", outcome.service.getWorkerServiceName());
            assertTrue(model.conferences.isEmpty());
            assertEquals(0, model.loadedCount);
            assertFalse(SyncEventManager.getInstance().workerSubscribers.contains(model));
        }
    }

    @Test
    public void subscribeAnswersWakeWhoWaitsOnTheList() throws Exception {
        ConferenceListViewModel model = new ConferenceListViewModel(false);
        SyncTestSupport.assertSubscribeAnswersWakeTheList(model.conferences, model);
    }

    @Test
    public void localListReadsTheConferenceTable() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into conference (server_id, conference_name, conference_description, conference_start_date, conference_location)"
                + " values ('7', 'Spring Forum', 'Posters and talks', '2024-05-01', 'Aula'), ('5', 'Winter School', 'A week of courses', '2024-01-10', 'Room 4')");
        db.execSQL("insert into organization (server_id, name, conferenceId) values ('1', 'Graduate School', '5')");
        db.close();

        // Runs AsyncTask work inline so the local read completes when the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ConferenceListViewModel model = new ConferenceListViewModel(false);
        ShadowLooper.idleMainLooper();

        // Winter School (server id 5) is expected first although it was inserted second; its
        // organizer comes from the organization row whose conferenceId is 5.
        assertEquals(2, model.conferences.size());
        ConferenceDetail first = model.conferences.get(0);
        assertEquals("5", first.id);
        assertEquals("Winter School", first.title);
        assertEquals("A week of courses", first.description);
        assertEquals("Room 4", first.venue);
        assertEquals("2024-01-10", first.date);
        assertEquals("Graduate School", first.organizerName);
        assertFalse(first.remote);
        // Spring Forum has no organization row, so its organizer stays null.
        assertNull(model.conferences.get(1).organizerName);
    }
}
