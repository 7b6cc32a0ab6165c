/*
 * Data-binding lookup for this module. getDataBinder maps a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag against that layout's
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from such a tag to the resource id, and convertBrIdToString names two binding variable ids.
 * collectDependencies adds the base adapters library's mapper.
 */
package com.talbevel.app.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.databinding.RecListItemBindingImpl;
import com.talbevel.app.ui.databinding.TalbevelRecordingListBindingImpl;
import com.talbevel.app.ui.databinding.QuizAssignTabScreenBindingImpl;
import com.talbevel.app.ui.databinding.MergedCourseListItemBindingImpl;
import com.talbevel.app.ui.databinding.CourseListItemKidsBindingImpl;
import com.talbevel.app.ui.databinding.LiveClassesRecordingSepratorItemBindingImpl;
import com.talbevel.app.ui.databinding.RowItemFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources and root view tags to their binding classes. Layouts it
 * does not know yield null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // 0 stays free: SparseIntArray.get gives 0 for a layout that is not ours.
    public static final int LAYOUT_RECLISTITEM = 1;
    public static final int LAYOUT_TALBEVELRECORDINGLIST = 2;
    public static final int LAYOUT_QUIZASSIGNTABSCREEN = 3;
    public static final int LAYOUT_MERGEDCOURSELISTITEM = 4;
    public static final int LAYOUT_COURSELISTITEMKIDS = 5;
    public static final int LAYOUT_LIVECLASSESRECORDINGSEPRATORITEM = 6;
    public static final int LAYOUT_ROWITEMFILTER = 7;

    /**
     * The capacity of 2 is only a starting size; the array grows to hold all seven entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // Keys are R.layout resource ids and values the local constants above; a new layout needs
        // an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_list_item, LAYOUT_RECLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_recording_list, LAYOUT_TALBEVELRECORDINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_assign_tab_screen, LAYOUT_QUIZASSIGNTABSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merged_course_list_item, LAYOUT_MERGEDCOURSELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_list_item_kids, LAYOUT_COURSELISTITEMKIDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_classes_recording_seprator_item, LAYOUT_LIVECLASSESRECORDINGSEPRATORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_filter, LAYOUT_ROWITEMFILTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a layout id not put above, which fails the check below
        // and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched to a binding, so this throws rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_RECLISTITEM: {
                    // The tag must match exactly; a view of a known layout with any other tag
                    // throws IllegalArgumentException, whereas an unknown layout id gives null.
                    if ("layout/rec_list_item_0".equals(tag)) {
                        return new RecListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_TALBEVELRECORDINGLIST: {
                    if ("layout/talbevel_recording_list_0".equals(tag)) {
                        return new TalbevelRecordingListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_recording_list is invalid. Received: " + tag);
                }
                case LAYOUT_QUIZASSIGNTABSCREEN: {
                    if ("layout/quiz_assign_tab_screen_0".equals(tag)) {
                        return new QuizAssignTabScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_assign_tab_screen is invalid. Received: " + tag);
                }
                case LAYOUT_MERGEDCOURSELISTITEM: {
                    if ("layout/merged_course_list_item_0".equals(tag)) {
                        return new MergedCourseListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for merged_course_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_COURSELISTITEMKIDS: {
                    if ("layout/course_list_item_kids_0".equals(tag)) {
                        return new CourseListItemKidsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for course_list_item_kids is invalid. Received: " + tag);
                }
                case LAYOUT_LIVECLASSESRECORDINGSEPRATORITEM: {
                    if ("layout/live_classes_recording_seprator_item_0".equals(tag)) {
                        return new LiveClassesRecordingSepratorItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for live_classes_recording_seprator_item is invalid. Received: " + tag);
                }
                case LAYOUT_ROWITEMFILTER: {
                    if ("layout/row_item_filter_0".equals(tag)) {
                        return new RowItemFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_filter is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id this module does not map.
        return null;
    }

    // No layout here has more than one root.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout id and every array of views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the value used here for no layout.
            return 0;
        }
        // Tags are matched exactly: "layout/rec_list_item_0" gives R.layout.rec_list_item, while
        // "layout/rec_list_item_1" is not a key and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key returns 0 instead of unboxing null, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 33 and 34 are known; SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters library's mapper is the only dependency listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable ids to names, e.g. sKeys.get(33) is "recording".
     */
    public static class InnerBrLookup {
        // The ids the rec_list_item binding dispatches on.
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(33, "recording");
            sKeys.put(34, "recordingListAdapter");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Tag to layout resource id, the inverse of the tag checks in getDataBinder; the capacity
         * of 2 is a starting size and the map grows to hold all seven.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/rec_list_item_0", R.layout.rec_list_item);
            sKeys.put("layout/talbevel_recording_list_0", R.layout.talbevel_recording_list);
            sKeys.put("layout/quiz_assign_tab_screen_0", R.layout.quiz_assign_tab_screen);
            sKeys.put("layout/merged_course_list_item_0", R.layout.merged_course_list_item);
            sKeys.put("layout/course_list_item_kids_0", R.layout.course_list_item_kids);
            sKeys.put("layout/live_classes_recording_seprator_item_0", R.layout.live_classes_recording_seprator_item);
            sKeys.put("layout/row_item_filter_0", R.layout.row_item_filter);
        }
    }
}
