/*
 * Shows ResultDetailAdapter in a RecyclerView inside a Home activity and checks its two row
 * layouts. A result with resultType "1" shows only the TGPA summary, with code and grade. A result
 * with resultType "0" shows only the grade card, with code, a name behind a bold label, and grade.
 * The list is added to content_frame so it is laid out and binds its rows once the main looper
 * idles.
 */
package app.recording.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.bean.ResultDatabean;
import com.talbevel.app.ui.R;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultDetailAdapterTest {

    /**
     * Sets only the four fields the adapter is checked on; every other field keeps its default.
     */
    private static ResultDatabean result(String type, String code, String name, String grade) {
        ResultDatabean result = new ResultDatabean();
        result.resultType = type;
        result.courseCode = code;
        result.courseName = name;
        result.grade = grade;
        return result;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsATgpaSummaryAndAGradeCard() {
        ArrayList<ResultDatabean> results = new ArrayList<ResultDatabean>();
        // A summary row has no course name (null here) and carries "TGPA" in the course code slot.
        results.add(result("1", "TGPA", null, "8.4"));
        results.add(result("0", "BIO101", "Biology", "A"));
        TalbevelDirectionHelpImplActivity activity = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ResultDetailAdapter(activity, results));
        ((FrameLayout) activity.findViewById(R.id.content_frame)).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shadowOf(Looper.getMainLooper()).idle();

        View summary = list.getChildAt(0);
        assertEquals(View.VISIBLE, summary.findViewById(R.id.tgpa_linear_layout).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.grade_card_view).getVisibility());
        // The summary shows the course code followed by the grade, so "TGPA" and "8.4" give "TGPA
        // 8.4".
        assertEquals("TGPA 8.4", text(summary, R.id.recycler_item_course_tgpa) + " " + text(summary, R.id.recycler_item_course_tgpa_marks));

        View card = list.getChildAt(1);
        assertEquals(View.GONE, card.findViewById(R.id.tgpa_linear_layout).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.grade_card_view).getVisibility());
        // The name view reads "Course name: Biology", a fixed label followed by the course name.
        assertEquals("BIO101 Course name: Biology A", text(card, R.id.recycler_item_course_code) + " "
                + text(card, R.id.recycler_item_course_name) + " " + text(card, R.id.recycler_item_course_grades));
        Spanned name = (Spanned) ((TextView) card.findViewById(R.id.recycler_item_course_name)).getText();
        // Only the first span is checked; it must be bold and cover exactly the "Course name: "
        // label.
        StyleSpan[] bold = name.getSpans(0, name.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("Course name: ", name.subSequence(name.getSpanStart(bold[0]), name.getSpanEnd(bold[0])).toString());
    }
}
