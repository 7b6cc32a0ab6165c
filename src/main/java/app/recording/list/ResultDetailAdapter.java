/*
 * Shows result rows in a RecyclerView, drawing each one either as a summary line or as a grade
 * card depending on its resultType. onCreateViewHolder inflates result_detail_recycler_item, and
 * ResultViewHolder looks up its views once. onBindViewHolder then switches visibility and fills
 * the chosen half from the ResultDatabean at that position.
 */
package app.recording.list;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.bean.ResultDatabean;
import com.talbevel.app.ui.R;

import java.util.ArrayList;

public class ResultDetailAdapter extends RecyclerView.Adapter {

    public ArrayList<ResultDatabean> results;
    public Context context;


    public ResultDetailAdapter(Context context,ArrayList<ResultDatabean> results) {
        this.context = context;
        this.results=results;

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ResultViewHolder mHolder=(ResultViewHolder)holder;

        // resultType "1" puts courseCode in the tgpa view and grade in tgpaMarks, while "0" fills
        // the card instead. resultType must be non-null, and any other value matches neither
        // branch, so a recycled holder keeps the visibility and text of the row it last showed.
        if(results.get(position).resultType.equalsIgnoreCase("1")) {
            mHolder.tgpaLayout.setVisibility(View.VISIBLE);
            mHolder.gradeCard.setVisibility(View.GONE);
            mHolder.tgpa.setText(results.get(position).courseCode);
            mHolder.tgpaMarks.setText(results.get(position).grade);
        }
        else if(results.get(position).resultType.equalsIgnoreCase("0")) {
            mHolder.tgpaLayout.setVisibility(View.GONE);
            mHolder.gradeCard.setVisibility(View.VISIBLE);
            mHolder.courseCode.setText(results.get(position).courseCode);
            // Only the label is wrapped in bold; courseName is appended as is, so any HTML markup
            // in it is rendered rather than shown as text.
            mHolder.courseName.setText(HtmlCompat.fromHtml(
                    "<b>" + context.getResources().getString(R.string.course_name) + " </b>" + results.get(position).courseName, Html.FROM_HTML_MODE_LEGACY));
            mHolder.grades.setText(results.get(position).grade);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // The item is inflated with a null parent, so the layout_ attributes on the XML root are
       // not applied to the returned view.
       View view= LayoutInflater.from(context).inflate(R.layout.result_detail_recycler_item,null);

        return new ResultViewHolder(view);
    }


    public class ResultViewHolder extends RecyclerView.ViewHolder{

        public CustomAnimatedTextView courseName;
        public CustomAnimatedTextView courseCode;
        public CustomAnimatedTextView grades;
        public CustomAnimatedTextView tgpa;
        public CustomAnimatedTextView tgpaMarks;
        public LinearLayout tgpaLayout;
        public CardView gradeCard;

        public ResultViewHolder(View itemView) {
            super(itemView);

            // The fields require these ids to exist in result_detail_recycler_item with exactly
            // these view types.
            courseCode=itemView.findViewById(R.id.recycler_item_course_code);
            courseName=itemView.findViewById(R.id.recycler_item_course_name);
            grades=itemView.findViewById(R.id.recycler_item_course_grades);
            tgpa=itemView.findViewById(R.id.recycler_item_course_tgpa);
            tgpaMarks=itemView.findViewById(R.id.recycler_item_course_tgpa_marks);
            tgpaLayout=itemView.findViewById(R.id.tgpa_linear_layout);
            gradeCard=itemView.findViewById(R.id.grade_card_view);
        }
    }
}
