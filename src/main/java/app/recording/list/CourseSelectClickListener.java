/*
 * Highlights a tapped course header in a course list and loads that course's topics. The adapter
 * holds the current selection in shared fields (header, number view, name view, layout and a
 * second name view). This listener first resets those fields' views to unselected colours, then
 * points them at the tapped row's views, so one header at a time is styled as selected. Tapping a
 * header that is already selected only records its position. The new row's colours come from one
 * of three branches, chosen by the service URL, the application bundle check and the configured
 * theme colour.
 */
package app.recording.list;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

public class CourseSelectClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseListAdapter.CourseViewHolder holder;
    public final int position;

    public CourseSelectClickListener(CourseListAdapter adapter, int position, CourseListAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The global position is written before the selection check, so it changes even when the
        // tapped header is already selected; the topic loader below also receives it.
        ApplicationUtil.currentCourseUserPosition = position;
        if (!v.isSelected()) {
            // The previous selection is cleared here before the new header takes over.
            if (adapter.selectedHeader != null) {
                adapter.selectedHeader.setSelected(false);
                adapter.selectedHeader.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.course_selected_kids_unselected));
                // The two text colours are reset only when both views were recorded; the layout
                // and the name view are checked separately because either may still be null.
                if (adapter.selectedNumberView != null && adapter.selectedNameView != null) {
                    adapter.selectedNumberView.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
                    adapter.selectedNameView.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
                }
                if (adapter.selectedLayout != null)
                    adapter.selectedLayout.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.white));
                if (adapter.nameView != null)
                    adapter.nameView.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
            }
            v.setSelected(true);
            holder.binding.courseFullName.setTextColor(ContextCompat.getColor(adapter.context, R.color.white));
            // The cast assumes v is the header LinearLayout, and its first child is taken as the
            // number text view.
            adapter.selectedHeader = (LinearLayout) v;
            adapter.selectedNumberView = (CustomAnimatedTextView) adapter.selectedHeader.getChildAt(0);
            adapter.selectedNameView = holder.binding.courseFullName;
            // Topics are requested with the course id found at this position in the adapter's
            // course list.
            adapter.fragment.loadTopicListOnCourseSelection(adapter.courses.get(position).getCourseId(),
                    ApplicationUtil.currentCourseUserPosition);

            adapter.selectedLayout = holder.binding.courseLayout;
            adapter.nameView = holder.binding.courseFullName;

            // Branch order decides the colours: the URL check wins over the bundle check. In the
            // last branch the FES URL check runs after the theme or green colour is set, so it
            // overrides both.
            if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.MAVERICKS)) {
                holder.binding.courseLayout.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.mav_color));
                holder.binding.numberTopic.setTextColor(ContextCompat.getColor(adapter.context, R.color.mav_color));
                holder.binding.courseHeader.setBackground(adapter.context
                        .getDrawable(R.drawable.course_selected_mav));
            } else {
                // Bundle values 2, 3, 4 and 5 share one style; checkApplicationBundle is called
                // once for each compared value.
                if (ApplicationUtil.checkApplicationBundle(adapter.context) == 3 || ApplicationUtil.checkApplicationBundle(adapter.context) == 2 || ApplicationUtil.checkApplicationBundle(adapter.context) == 4 || ApplicationUtil.checkApplicationBundle(adapter.context) == 5) {
                    holder.binding.courseLayout.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.edcoach_dark));
                    holder.binding.numberTopic.setTextColor(ContextCompat.getColor(adapter.context, R.color.edcoach_dark));
                    holder.binding.courseHeader.setBackground(adapter.context
                            .getDrawable(R.drawable.course_selection_edcoach));
                } else {
                    // An empty theme string falls back to the green resource; a non-empty one goes
                    // to Color.parseColor, which throws IllegalArgumentException on text it cannot
                    // parse.
                    if (!ApplicationConstantBase.APPLICATION_COLOR_THEME.isEmpty()) {
                        holder.binding.courseLayout.setBackgroundColor(Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME));
                        holder.binding.numberTopic.setTextColor(Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME));
                    } else {
                        holder.binding.courseLayout.setBackgroundColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
                        holder.binding.numberTopic.setTextColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
                    }
                    if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.FES)) {
                        holder.binding.courseLayout.setBackgroundColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.light_orange));
                        holder.binding.numberTopic.setTextColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.light_orange));
                    }
                    holder.binding.courseHeader.setBackground(adapter.context.getDrawable(R.drawable.course_selected_kids));
                    // This branch alone also sets the tapped view's own background and calls
                    // applyThemeColors; the other two style only the layout, the number text and
                    // the header binding.
                    v.setBackground(adapter.context.getDrawable(R.drawable.course_selected_kids));
                    adapter.applyThemeColors();
                }
            }
        }
    }
}
