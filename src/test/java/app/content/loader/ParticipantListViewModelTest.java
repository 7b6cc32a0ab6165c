/*
 * Verifies that ParticipantListViewModel, built after participant rows are written straight into
 * the app database, lists the other participants but leaves out the current user and the manager.
 * Those with an online status come before those without, and each photo is resolved to a local
 * path. The shared participantCache must end up equal to the model's list.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.content.data.model.ParticipantItem;

@RunWith(RobolectricTestRunner.class)
public class ParticipantListViewModelTest {

    @Test
    public void listsOthersOnlineFirstWithoutAdmin() {
        // Any AsyncTask work runs inline on the calling thread, so whatever the model loads is
        // finished when its constructor returns and no looper idling is needed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into participant (participant_server_id, first_name, last_name, role, photo_url, designation) values"
                + " (5, 'Me', 'Self', 'student', null, null), (6, 'Admin', 'User', 'manager', null, null),"
                + " (7, 'Ben', 'Okafor', 'student', 'http://host/files/ben.png', 'Pupil'), (8, 'Chen', 'Li', 'teacher', 'c.jpg', 'Tutor'),"
                + " (9, 'Dara', 'Nunez', 'student', null, 'Pupil')");
        // away sorts between online and none, so the row without a photo comes between two with one
        db.execSQL("insert into participant_online (participant_id, type) values (8, 'online'), (9, 'away')");
        db.close();
        // Id 5 is the device user and must not appear. The cache is cleared so that a list left by
        // an earlier test cannot pass the final equality.
        ApplicationUtil.userId = "5";
        ParticipantListViewModel.participantCache.clear();

        ParticipantListViewModel model = new ParticipantListViewModel();

        StringBuilder shown = new StringBuilder();
        for (ParticipantItem item : model.participants) {
            shown.append(item.participantId).append(' ').append(item.firstName).append(' ').append(item.role)
                    .append(' ').append(item.onlineType).append(' ').append(item.designation).append(' ').append(item.association).append(';');
        }
        // The expected order is 8 (online), then 9 (away), then 7 (no status row). The string
        // "Association" appears for every row although no such column was inserted.
        assertEquals("8 Chen teacher online Tutor Association;9 Dara student away Pupil Association;7 Ben student null Pupil Association;",
                shown.toString());
        // A null photo_url still gives a path, made of the directory plus the bare id, so 9 ends
        // in /participant/9. With a URL, the id is joined directly to the file name after the last
        // slash, so 7 and ben.png give 7ben.png.
        assertEquals("/" + DBAdapter.storagePath + "/Talbevel/participant/9", model.participants.get(1).photoPath);
        assertEquals("/" + DBAdapter.storagePath + "/Talbevel/participant/7ben.png", model.participants.get(2).photoPath);
        assertEquals(model.participants, ParticipantListViewModel.participantCache);
    }
}
