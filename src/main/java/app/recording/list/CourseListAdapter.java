/*
 * Binds course rows into a RecyclerView and picks each row's header background and text colours by
 * a fixed precedence. A branded service URL comes first, then application bundle codes 2 to 5,
 * then the configured theme colour, with green as the fallback and light orange overriding it when
 * a second URL constant matches. The row whose position equals
 * ApplicationUtil.currentCourseUserPosition is drawn as selected, and its views are stored in the
 * public selected fields; every other row gets the unselected look. context is taken from the
 * parent in onCreateViewHolder, so binding and applyThemeColors rely on a holder having been
 * created first.
 */
package app.recording.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.animation.CustomAnimatedButton;
import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.bean.CourseListDTO;
import com.talbevel.app.ui.TalbevelKidsCourseListFragment;
import com.talbevel.app.ui.R;
import com.talbevel.app.ui.databinding.CourseListItemKidsBinding;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.util.List;

import core.internal.app.logging.CourseDataCallback;

/**
 * Course list whose selected row's views are kept in fields so the click listener can restyle
 * them.
 */
public class CourseListAdapter extends RecyclerView.Adapter {

    public LinearLayout selectedHeader;
    public Context context;
    public List<CourseListDTO> courses;
    public CustomAnimatedTextView selectedNumberView;
    public TextView nameView;
    public LinearLayout selectedLayout;
    public CustomAnimatedTextView selectedNameView;
    public int itemCountCalls = 0;
    public TalbevelKidsCourseListFragment fragment;

    /**
     * Only courses and fragment are kept; context stays null until onCreateViewHolder assigns it.
     */
    public CourseListAdapter(Context context, List<CourseListDTO> courses,
                             final CourseDataCallback callback, TalbevelKidsCourseListFragment fragment, CustomAnimatedButton resumeCourseButton, RecyclerView recyclerView) throws Exception {
        this.courses = courses;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single view type 1, so all holders are interchangeable course rows.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseListItemKidsBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R
                        .layout.course_list_item_kids, parent, false);
        this.context = parent.getContext();
        return new CourseViewHolder(binding);

    }

    @Override
    public long getItemId(int itemPosition) {
        // The id is the row's position, so it changes whenever rows move.
        return itemPosition;
    }

    @Override
    public int getItemCount() {
        // itemCountCalls counts every call RecyclerView makes here and is logged each time; the
        // value returned is simply the size of courses.
        itemCountCalls++;
        Log.e("count", String.valueOf(itemCountCalls));
        return courses.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CourseViewHolder viewHolder = (CourseViewHolder) holder;
        Log.d("Morgan_position", " " + ApplicationUtil.currentCourseUserPosition);
        viewHolder.binding.setCourse(courses.get(position));
        viewHolder.binding.executePendingBindings();
        // The header is tagged with its bind-time position, so code that reads the tag gets the
        // index this holder had when it was last bound.
        viewHolder.binding.courseHeader.setTag(position);
        // This precedence holds throughout the method: the URL check wins over the bundle codes,
        // and the theme colours apply only when neither of them matches.
        if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.MAVERICKS)) {
            viewHolder.binding.courseHeader.setBackground(ContextCompat.getDrawable(context, R.drawable.course_selection_mav));
        } else if (ApplicationUtil.checkApplicationBundle(context) == 3 || ApplicationUtil.checkApplicationBundle(context) == 2 || ApplicationUtil.checkApplicationBundle(context) == 4 || ApplicationUtil.checkApplicationBundle(context) == 5) {
            viewHolder.binding.courseHeader.setBackground(ContextCompat.getDrawable(context, R.drawable.course_selection_edcoach));

        } else {
            // applyThemeColors sets no view itself; it tints course_selected_kids, which the
            // selected branch below then loads as the header background.
            applyThemeColors();
        }

        // Exactly one row matches when currentCourseUserPosition is a valid index; if it is -1 or
        // past the end, every row is drawn unselected.
        if (position == ApplicationUtil.currentCourseUserPosition) {
            viewHolder.binding.courseHeader.setSelected(true);
            if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.MAVERICKS)) {
                viewHolder.binding.numberTopic.setTextColor(ContextCompat.getColor(context, R.color.mav_color));
            } else if (ApplicationUtil.checkApplicationBundle(context) == 3 || ApplicationUtil.checkApplicationBundle(context) == 2 || ApplicationUtil.checkApplicationBundle(context) == 4 || ApplicationUtil.checkApplicationBundle(context) == 5) {
                viewHolder.binding.numberTopic.setTextColor(ContextCompat.getColor(context, R.color.edcoach_dark));
            } else {

                // Color.parseColor requires APPLICATION_COLOR_THEME to be a colour string it
                // accepts, such as "#1E88E5"; an unparseable value throws IllegalArgumentException
                // and the bind fails.
                if (!ApplicationConstantBase.APPLICATION_COLOR_THEME.isEmpty()) {
                    viewHolder.binding.numberTopic.setTextColor(Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME));
                } else {
                    viewHolder.binding.numberTopic.setTextColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
                }

                // This check runs after the theme choice, so a match overrides it: a theme of
                // "#1E88E5" plus a matching URL ends as light orange.
                if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.FES)) {
                    viewHolder.binding.numberTopic.setTextColor(ContextCompat.getColor(context, R.color.light_orange));
                }
                viewHolder.binding.courseHeader.setBackground(ContextCompat.getDrawable(context, R.drawable.course_selected_kids));
            }

            // These fields are overwritten each time the selected position is bound, so they point
            // at the views of the holder that last showed it, even after that holder is recycled
            // for another row.
            selectedHeader = viewHolder.binding.courseHeader;
            selectedNumberView = viewHolder.binding.numberTopic;
            selectedNameView = viewHolder.binding.courseFullName;
            selectedNameView.setSelected(true);
            selectedLayout = viewHolder.binding.courseLayout;
            if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.MAVERICKS)) {
                selectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mav_color));
            } else if (ApplicationUtil.checkApplicationBundle(context) == 3 || ApplicationUtil.checkApplicationBundle(context) == 2 || ApplicationUtil.checkApplicationBundle(context) == 4 || ApplicationUtil.checkApplicationBundle(context) == 5) {
                selectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.edcoach_dark));
            } else {
                if (!ApplicationConstantBase.APPLICATION_COLOR_THEME.isEmpty()) {
                    int color = Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME);
                    selectedLayout.setBackgroundColor(color);
                } else {
                    selectedLayout.setBackgroundColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
                }

                if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.FES)) {
                    selectedLayout.setBackgroundColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.light_orange));
                }
            }

            // nameView is reassigned on every bind, in both branches, so it refers to the most
            // recently bound row rather than the selected one.
            nameView = viewHolder.binding.courseFullName;
            nameView.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            viewHolder.binding.courseHeader.setSelected(false);

            if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.MAVERICKS)) {
                viewHolder.binding.numberTopic.setTextColor(ContextCompat.getColor(context, R.color.mav_color));
            } else if (ApplicationUtil.checkApplicationBundle(context) == 3 || ApplicationUtil.checkApplicationBundle(context) == 2 || ApplicationUtil.checkApplicationBundle(context) == 4 || ApplicationUtil.checkApplicationBundle(context) == 5) {
                viewHolder.binding.numberTopic.setTextColor(ContextCompat.getColor(context, R.color.edcoach_dark));
            } else {
                if (!ApplicationConstantBase.APPLICATION_COLOR_THEME.isEmpty()) {
                    int color = Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME);
                    viewHolder.binding.numberTopic.setTextColor(color);
                } else {
                    viewHolder.binding.numberTopic.setTextColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
                }

                if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.FES)) {
                    viewHolder.binding.numberTopic.setTextColor(ContextCompat.getColor(context, R.color.light_orange));
                }
                viewHolder.binding.courseHeader.setBackground(ContextCompat.getDrawable(context, R.drawable.course_selected_kids_unselected));
            }
            // Unselected rows reset the layout to white and the name to black, so a recycled
            // holder that once showed the selected row loses its selected colours.
            viewHolder.binding.courseLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            nameView = viewHolder.binding.courseFullName;
            nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // A new listener is attached on every bind with the bind-time position, replacing the one
        // a recycled holder carried.
        viewHolder.binding.courseHeader.setOnClickListener(new CourseSelectClickListener(this, position, viewHolder));
    }

    // Tints the layers of the shared selected-course drawable with the theme colour.
    public final void applyThemeColors() {

        // The casts require course_selected_kids to be a layer list whose item1 and item2 layers
        // are shapes; getDrawable is given context, so onCreateViewHolder must have run first.
        LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.course_selected_kids);
        GradientDrawable item1 = (GradientDrawable) drawable.findDrawableByLayerId(R.id.item1);
        GradientDrawable item2 = (GradientDrawable) drawable.findDrawableByLayerId(R.id.item2);
        // The colour order matches onBindViewHolder: theme colour, else green, then light orange
        // when the second URL constant matches. item1 is filled and item2 gets a 3-pixel stroke in
        // the same colour.
        if (!ApplicationConstantBase.APPLICATION_COLOR_THEME.isEmpty()) {
            int color = Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME);

            // No mutate() call is made, so these colours go onto the drawable's shared constant
            // state; that is how later loads of the same resource pick them up.
            item1.setColor(color);
            item2.setStroke(3, color);
        } else {
            item1.setColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
            item2.setStroke(3, ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
        }


        if (ApplicationConstantBase.SERVICE_URL.contains(ApplicationConstantBase.FES)) {
            item1.setColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.light_orange));
            item2.setStroke(3, ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.light_orange));
        }


    }

    /**
     * Holds the data binding of one course_list_item_kids row; onBindViewHolder reaches every view
     * through it.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseListItemKidsBinding binding;

        public CourseViewHolder(CourseListItemKidsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
