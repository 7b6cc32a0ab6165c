/*
 * Covers CommunityListViewModel in its remote mode, which fetches pages from the stub server
 * SyncTestSupport starts once for the class, and in its local mode, which builds the user's joined
 * communities from the course and community_activity_count tables.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CommunityListViewModelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SyncTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SyncTestSupport.server.stop();
    }

    @Test
    public void remoteListAndRefreshFetchTheServersPages() throws Exception {
        // Points the service address at the stub server; an Outcome made before the model catches
        // the result of the first fetch.
        SyncTestSupport.useServer();
        SyncTestSupport.Outcome outcome = new SyncTestSupport.Outcome();
        CommunityListViewModel model = new CommunityListViewModel(true);
        assertTrue(outcome.await().succeeded);
        assertEquals(2, model.communityList.size());
        assertEquals("Biology Study Group", model.communityList.get(0).name);

        outcome = new SyncTestSupport.Outcome();
        // A refresh appends the next page, so the list grows from two to three, and the new entry
        // is not joined.
        model.refreshCommunities("");
        outcome.await();
        assertEquals(3, model.communityList.size());
        assertEquals("Alumni Network", model.communityList.get(2).name);
        assertEquals(0, model.communityList.get(2).joined);
        // Once its fetches have ended, the model no longer listens for worker results.
        assertFalse(SyncEventManager.getInstance().workerSubscribers.contains(model));
    }

    @Test
    public void subscribeAnswersWakeWhoWaitsOnTheList() throws Exception {
        CommunityListViewModel model = new CommunityListViewModel(false);
        SyncTestSupport.assertSubscribeAnswersWakeTheList(model.communityList, model);
    }

    @Test
    public void joinedListShowsTheUsersCommunitiesFromTheDatabase() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into course (course_server_id, full_name) values (12, 'Biology'), (7, 'Algebra'), (9, 'Chemistry')");
        db.execSQL("insert into community_activity_count (community_id) values ('12'), ('7'), ('99')");
        db.close();

        // Runs AsyncTask work inline, so the local load finishes once the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CommunityListViewModel model = new CommunityListViewModel(false);
        ShadowLooper.idleMainLooper();

        // Chemistry has no community details, community 99 is no course of the user's
        assertEquals(2, model.communityList.size());
        // Algebra (id 7) is expected before Biology (id 12), and both are marked joined.
        assertEquals("Algebra", model.communityList.get(0).name);
        assertEquals("7", model.communityList.get(0).id);
        assertEquals(1, model.communityList.get(0).joined);
        assertEquals("Biology", model.communityList.get(1).name);
        assertEquals(1, model.communityList.get(1).joined);
    }
}
