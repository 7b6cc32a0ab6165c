/*
 * Checks the speaker list adapter end to end under Robolectric. A participant row is written
 * straight to the database and a 10-pixel PNG is saved where the adapter is expected to look for
 * photos. Two speaker entries are then bound into a RecyclerView placed in the home activity's
 * content frame. The test asserts the row text, which picture each row loads, and that clicking a
 * row shows a profile fragment filled from the stored participant. Async work runs inline, and the
 * main looper is idled after each UI step so the assertions see settled state.
 */
package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.ui.ConferenceSpeakerProfile;
import com.talbevel.app.ui.R;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SpeakerListAdapterTest {

    /**
     * Reads the width of the bitmap behind a row's sepaker_pic image. The width tells the 10-pixel
     * saved file apart from the default image. The cast assumes the adapter set a BitmapDrawable.
     */
    private static int pictureWidth(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.sepaker_pic)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void showsSpeakersAndTappingOneOpensTheirProfile() throws Exception {
        // Runs AsyncTask work on the calling thread, so picture loading has finished by the time
        // the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into participant (participant_server_id, first_name, last_name, photo_url, designation, country, user_detatil, email)"
                + " values (21, 'Asha', 'Rao', 'http://host/files/asha.png', 'Professor', 'India', 'Teaches maths', 'asha@example.org')");
        db.close();
        // The saved name is the server id followed by the photo URL's last segment (21 + asha.png
        // = 21asha.png). Ben's entry (22, ben.png) gets no file, which forces his row onto the
        // default picture.
        File picture = new File(DBAdapter.storagePath + "/Talbevel/participant/21asha.png");
        // mkdirs creates the whole folder chain; without it FileOutputStream would fail on a fresh
        // storage path.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each entry is [server id, photo URL or file name, display name], in the order the rows
        // appear.
        ArrayList<ArrayList<String>> speakers = new ArrayList<ArrayList<String>>();
        speakers.add(new ArrayList<String>(Arrays.asList("21", "http://host/files/asha.png", "Asha Rao")));
        speakers.add(new ArrayList<String>(Arrays.asList("22", "ben.png", "Ben Okafor")));

        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SpeakerListAdapter(activity, speakers, "speakers", "12"));
        ((FrameLayout) activity.findViewById(R.id.content_frame)).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Idling lets layout and the posted image work finish, so both rows exist as children 0
        // and 1.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ben Okafor", ((TextView) list.getChildAt(1).findViewById(R.id.speaker)).getText().toString());
        // the saved picture for Asha, user_default (48 px) for Ben, whose file is missing
        assertEquals(10, pictureWidth(list.getChildAt(0)));
        assertEquals(48, pictureWidth(list.getChildAt(1)));

        // main_layout is the row's click target. The click commits a fragment transaction, which
        // needs another idle before the fragment can be found.
        list.getChildAt(0).findViewById(R.id.main_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ConferenceSpeakerProfile profile = (ConferenceSpeakerProfile) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Joins the five profile fields with spaces, so one comparison checks that each field came
        // from the inserted participant row, in the order name, designation, country, email,
        // details.
        assertEquals("Asha Rao Professor India asha@example.org Teaches maths", profile.nameView.getText() + " " + profile.designationView.getText()
                + " " + profile.countryView.getText() + " " + profile.emailView.getText() + " " + profile.detailsView.getText());
    }
}
