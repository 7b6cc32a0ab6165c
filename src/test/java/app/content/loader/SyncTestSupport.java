/*
 * Helpers shared by this package's sync tests. They start a PlatformServer on a port the system
 * picks and point SERVICE_URL at it, build a loopback URL with no listener, pump the Robolectric
 * main looper for a set time, and fake finished ISyncWorkerService events. Outcome registers with
 * SyncEventManager, records the success or failure it is told of, then unregisters itself. A test
 * creates it before the worker so that await can poll until the worker's run has been answered.
 */
package app.content.loader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationConstantBase;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import standin.PlatformServer;

// The stand-in server on a free loopback port, and a subscriber that waits for a service to end.
final class SyncTestSupport {

    /**
     * The field is static so one server can serve a whole test class; startServer must run before
     * useServer, which reads its port.
     */
    static PlatformServer server;

    static void startServer() throws IOException {
        // Port 0 lets the system choose a free port; stubs/server is the path handed to the
        // server.
        server = new PlatformServer(0, Paths.get("stubs/server"));
    }

    static void useServer() {
        ApplicationConstantBase.SERVICE_URL = "http://127.0.0.1:" + server.port();
    }

    // A loopback port nobody listens on.
    static String unreachableUrl() throws IOException {
        // The socket takes a free port and is closed by try-with-resources after the URL is built,
        // so the URL names a port with no listener at that moment.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    static void idleMainLooper(long millis) throws InterruptedException {
        // This idles repeatedly with 10 ms sleeps for the whole period, so work that background
        // threads post during that time still runs on the main looper.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // A finished service of the given name, as a worker subscriber is told of it.
    static ISyncWorkerService finished(final String name) {
        // Only the service name carries meaning; response and entity id are null, so any
        // subscriber that reads them must cope with null.
        return new ISyncWorkerService() {
            public Object getWorkerReponse() {
                return null;
            }

            public String getWorkerServiceName() {
                return name;
            }

            public String getworkerEntityID() {
                return null;
            }
        };
    }

    // A (un)subscribe answer, failed or not, wakes a thread that waits on the model's list.
    static void assertSubscribeAnswersWakeTheList(final Object list, ISyncWorkerSubscriber model) throws Exception {
        // For both the subscribe and the unsubscribe event, a failure is reported first. Then a
        // thread waits on the list's monitor, and the success that follows must wake it with
        // notify or notifyAll well before the 5 s timeout.
        for (String event : new String[]{ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT, ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT}) {
            model.workerFailed(finished(event));
            // The latch is counted down while the waiter holds the monitor, and wait releases it.
            // So workerSucceed can take the lock only once the waiter is already waiting, and a
            // notify cannot be missed.
            final CountDownLatch waiting = new CountDownLatch(1);
            final long[] waited = new long[1];
            Thread waiter = new Thread(() -> {
                synchronized (list) {
                    waiting.countDown();
                    long start = System.currentTimeMillis();
                    try {
                        list.wait(5000);
                    } catch (InterruptedException e) {
                    }
                    waited[0] = System.currentTimeMillis() - start;
                }
            });
            waiter.start();
            waiting.await();
            model.workerSucceed(finished(event));
            waiter.join();
            // A wait shorter than 5000 ms shows it ended early rather than timing out; the event
            // name labels any failing assertion.
            assertTrue(event, waited[0] < 5000);
        }
    }

    // Registered before the view model, so it is told first, in the same main-thread message.
    static class Outcome implements ISyncWorkerSubscriber {
        ISyncWorkerService service;
        boolean succeeded;

        Outcome() {
            SyncEventManager.getInstance().registerSubscriber(this);
        }

        /**
         * Polls for up to 10 s, idling the main looper each round so the answer can be dispatched
         * there. The test fails if no answer arrives by the deadline.
         */
        Outcome await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (service == null) {
                assertTrue("no answer in time", System.currentTimeMillis() < end);
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }

        @Override
        public void workerSucceed(ISyncWorkerService service) {
            this.service = service;
            succeeded = true;
            // Unregistering after the first answer stops later events from overwriting the
            // recorded service.
            SyncEventManager.getInstance().unregisterSubscriber(this);
        }

        @Override
        public void workerFailed(ISyncWorkerService service) {
            // succeeded stays false here, which is how callers of await tell a failure from a
            // success.
            this.service = service;
            SyncEventManager.getInstance().unregisterSubscriber(this);
        }

        @Override
        public void startWorker(ISyncWorkerService service, boolean startWorker) {
        }
    }
}
