/*
 * Checks that deleting a survey goes through a confirmation alert and then updates both storage
 * and screen. Two surveys, ids 3 and 8, are seeded, and the survey list fragment is committed into
 * the home activity's content frame. The delete button of the second row is clicked. After the
 * alert's positive button is pressed and the main looper idled, only survey 3 is left in the table
 * and the adapter shows it alone.
 */
package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.R;
import com.talbevel.app.ui.TalbevelSurveyListFragment;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveyDeleteClickListenerTest {

    @Test
    public void confirmingTheDeleteAlertRemovesTheSurveyFromTheTableAndTheList() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        db.execSQL("insert into survey (id, survey_name) values (3, 'Course feedback'), (8, 'Lab safety')");
        db.close();
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        TalbevelSurveyListFragment fragment = new TalbevelSurveyListFragment();
        // commitNow attaches the fragment immediately. The idle that follows lets its list load
        // and lay out.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's root view is itself the RecyclerView.
        RecyclerView list = (RecyclerView) fragment.getView();

        // Position 1 holds Lab safety (id 8), which the test expects to be the survey removed.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.surveyDelete).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Archive this survey?", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The query returns a list of rows of strings, so a single remaining id prints as [[3]].
        assertEquals("[[3]]", ApplicationUtil.getInstance().selectListFromQuery("select id from survey", null).toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Course feedback", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.surveyName)).getText().toString());
    }
}
