/*
 * Runs UniversitySyncWorker against a PlatformServer started once for the class. The first test
 * checks that a successful sync fills the universities list from the server, notifies observers
 * once, and removes the worker from SyncEventManager's subscribers. The second checks that a later
 * failed run also notifies once and leaves the earlier list in place.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniversitySyncWorkerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SyncTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SyncTestSupport.server.stop();
    }

    @Test
    public void workerListsTheCentralServersUniversities() throws Exception {
        SyncTestSupport.useServer();
        ArrayList<Object> notified = new ArrayList<Object>();
        // This is made before the worker, so its await returns only after the worker's answer has
        // been dispatched.
        SyncTestSupport.Outcome outcome = new SyncTestSupport.Outcome();
        UniversitySyncWorker worker = new UniversitySyncWorker(ApplicationUtil.getApplicatioContext());
        // The observer is added after construction, and the count of exactly one below shows that
        // the notification arrives after this point.
        worker.addObserver((observable, arg) -> notified.add(observable));
        assertTrue(outcome.await().succeeded);

        assertEquals(1, notified.size());
        assertEquals(3, worker.universities.size());
        assertEquals("City University", worker.universities.get(0).fullname);
        assertEquals("Riverside College", worker.universities.get(1).fullname);
        assertEquals("Northern Institute of Technology", worker.universities.get(2).fullname);
        // clientReceived and totalCount both equal 3, the number of universities returned.
        assertEquals(3, worker.clientReceived);
        assertEquals(3, worker.totalCount);
        assertFalse(SyncEventManager.getInstance().workerSubscribers.contains(worker));
    }

    @Test
    public void failureNotifiesObserversAndKeepsTheList() throws Exception {
        SyncTestSupport.useServer();
        SyncTestSupport.Outcome outcome = new SyncTestSupport.Outcome();
        UniversitySyncWorker worker = new UniversitySyncWorker(ApplicationUtil.getApplicatioContext());
        // The first, successful run is awaited before the observer is added, so only the failed
        // run below is counted.
        outcome.await();

        ArrayList<Object> notified = new ArrayList<Object>();
        worker.addObserver((observable, arg) -> notified.add(observable));
        // A port with no listener makes the second run fail. SERVICE_URL is static, and useServer
        // sets it again at the start of each test.
        ApplicationConstantBase.SERVICE_URL = SyncTestSupport.unreachableUrl();
        outcome = new SyncTestSupport.Outcome();
        // UniversitySyncTask starts a second sync for the same worker on a plain thread.
        new Thread(new UniversitySyncTask(worker)).start();
        assertFalse(outcome.await().succeeded);

        assertEquals(1, notified.size());
        // The three universities from the first run are still there after the failure.
        assertEquals(3, worker.universities.size());
        assertFalse(SyncEventManager.getInstance().workerSubscribers.contains(worker));
    }
}
