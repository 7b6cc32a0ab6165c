/*
 * Checks ParticipantLoader, which takes a participant server id and publishes that participant's
 * profile through observableParticipant. Before each test, AsyncTask work is forced inline so the
 * value is ready when the constructor returns, and three participant rows are inserted. Each test
 * then reads one row's fields back, including its derived local photo path.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.content.data.model.ParticipantItem;

@RunWith(RobolectricTestRunner.class)
public class ParticipantLoaderTest {

    @Before
    public void rows() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // The second row's id is the text x'1, because the doubled quote escapes a single quote
        // inside an SQL literal; the last test looks that row up. Note the column is spelled
        // user_detatil and surfaces as userDetail.
        db.execSQL("insert into participant (participant_server_id, first_name, last_name, photo_url, designation, linkedin_url,"
                + " facebook_url, twitter_url, country, user_detatil, email) values"
                + " (7, 'Asha', 'Rao', 'http://host/files/asha.jpg', 'Professor', 'li', 'fb', 'tw', 'India', 'Teaches maths', 'asha@example.org'),"
                + " ('x''1', 'Quote', 'Id', 'q.png', null, null, null, null, null, null, null),"
                + " (9, 'Dara', 'Nunez', null, 'Lecturer', null, null, null, 'Kenya', 'Runs the lab', 'dara@example.org')");
        db.close();
    }

    @Test
    public void publishesTheParticipantsProfile() {
        ParticipantItem item = new ParticipantLoader("7").observableParticipant.get();

        // The association field is expected to read "association" even though no such column is
        // inserted; the other fields map one to one from the columns above.
        assertEquals("7 Asha Rao Professor association India Teaches maths asha@example.org li fb tw",
                item.participantId + " " + item.firstName + " " + item.lastName + " " + item.designation + " " + item.association
                        + " " + item.country + " " + item.userDetail + " " + item.email + " " + item.linkedinUrl
                        + " " + item.facebookUrl + " " + item.twitterUrl);
        // The photo path is the storage root, then Talbevel/participant, then the id joined
        // directly to the URL's last segment: 7 plus asha.jpg gives 7asha.jpg.
        assertEquals("/" + DBAdapter.storagePath + "/Talbevel/participant/7asha.jpg", item.photoPath);
    }

    @Test
    public void aParticipantWithoutAPhotoStillHasAProfile() {
        ParticipantItem item = new ParticipantLoader("9").observableParticipant.get();

        assertEquals("Dara Nunez Lecturer Kenya dara@example.org Runs the lab",
                item.firstName + " " + item.lastName + " " + item.designation + " " + item.country + " " + item.email + " " + item.userDetail);
        // With a null photo_url the path still exists but ends in the bare id, with no file name.
        assertEquals("/" + DBAdapter.storagePath + "/Talbevel/participant/9", item.photoPath);
    }

    @Test
    public void aQuoteInTheIdStaysInsideTheLiteral() {
        // The id x'1 must match the row inserted above; if the quote were left unescaped in a
        // literal query, it would end the string early and the lookup would miss the row.
        assertEquals("Quote", new ParticipantLoader("x'1").observableParticipant.get().firstName);
    }
}
