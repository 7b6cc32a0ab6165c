/*
 * Maps data-binding layout resource ids and root view tags to this module's binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local code. getDataBinder switches on
 * that code and checks the root view's tag to pick the binding class. InnerLayoutIdLookup turns a
 * tag back into its resource id for getLayoutId, InnerBrLookup names binding variable ids for
 * convertBrIdToString, and collectDependencies adds the base adapters mapper. Both lookup tables
 * are filled once, in static blocks, when their class loads.
 */
package com.talbevel.app.uilib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.uilib.databinding.CommonAttendanceLayoutBindingImpl;
import com.talbevel.app.uilib.databinding.CommonAttendanceLayoutBindingXlargeImpl;
import com.talbevel.app.uilib.databinding.KidListFooterBindingImpl;
import com.talbevel.app.uilib.databinding.KidsListItemBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelAttachmentLayoutBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelCommonattendaceDialogBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelCommonattendanceEditdialogBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelListRowBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelPopupDialogStudentBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelPopupDialogUniversityBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelPromotionalFragmentBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelScormWebviewBindingImpl;
import com.talbevel.app.uilib.databinding.TalbevelStickyNotesLayoutBindingImpl;
import com.talbevel.app.uilib.databinding.StickyNotesDialogBindingImpl;
import com.talbevel.app.uilib.databinding.StickyNotesListItemBindingImpl;
import com.talbevel.app.uilib.databinding.StudentattendanceListItemBindingImpl;
import com.talbevel.app.uilib.databinding.TeacherattendanceListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as an unknown layout. A new layout needs a fresh positive code, an entry
     * in both lookups and a switch case.
     */
    public static final int LAYOUT_COMMONATTENDANCELAYOUT = 1;
    public static final int LAYOUT_KIDLISTFOOTER = 2;
    public static final int LAYOUT_KIDSLISTITEM = 3;
    public static final int LAYOUT_MELIMUATTACHMENTLAYOUT = 4;
    public static final int LAYOUT_MELIMUCOMMONATTENDACEDIALOG = 5;
    public static final int LAYOUT_MELIMUCOMMONATTENDANCEEDITDIALOG = 6;
    public static final int LAYOUT_MELIMULISTROW = 7;
    public static final int LAYOUT_MELIMUPOPUPDIALOGSTUDENT = 8;
    public static final int LAYOUT_MELIMUPOPUPDIALOGUNIVERSITY = 9;
    public static final int LAYOUT_MELIMUPROMOTIONALFRAGMENT = 10;
    public static final int LAYOUT_MELIMUSCORMWEBVIEW = 11;
    public static final int LAYOUT_MELIMUSTICKYNOTESLAYOUT = 12;
    public static final int LAYOUT_STICKYNOTESDIALOG = 13;
    public static final int LAYOUT_STICKYNOTESLISTITEM = 14;
    public static final int LAYOUT_STUDENTATTENDANCELISTITEM = 15;
    public static final int LAYOUT_TEACHERATTENDANCELISTITEM = 16;

    /**
     * Sized for the 16 entries below; keys are R.layout ids and values are the local codes above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Each resource id appears once. common_attendance_layout has a single entry even though
        // it has two tag variants, because the tag, not this table, chooses between them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_attendance_layout, LAYOUT_COMMONATTENDANCELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kid_list_footer, LAYOUT_KIDLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kids_list_item, LAYOUT_KIDSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_attachment_layout, LAYOUT_MELIMUATTACHMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_commonattendace_dialog, LAYOUT_MELIMUCOMMONATTENDACEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_commonattendance_editdialog, LAYOUT_MELIMUCOMMONATTENDANCEEDITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_list_row, LAYOUT_MELIMULISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_popup_dialog_student, LAYOUT_MELIMUPOPUPDIALOGSTUDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_popup_dialog_university, LAYOUT_MELIMUPOPUPDIALOGUNIVERSITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_promotional_fragment, LAYOUT_MELIMUPROMOTIONALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_scorm_webview, LAYOUT_MELIMUSCORMWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talbevel_sticky_notes_layout, LAYOUT_MELIMUSTICKYNOTESLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_notes_dialog, LAYOUT_STICKYNOTESDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_notes_list_item, LAYOUT_STICKYNOTESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.studentattendance_list_item, LAYOUT_STUDENTATTENDANCELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacherattendance_list_item, LAYOUT_TEACHERATTENDANCELISTITEM);
    }

    /**
     * For a known layout, the root view must carry a tag. A missing tag throws RuntimeException,
     * and a tag matching no variant of that layout throws IllegalArgumentException naming the
     * layout. An unknown layoutId returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layoutId not put in the static block yields 0, the check below fails and the
        // method returns null without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Thrown before any case is chosen, so a tagless root view fails here whichever
                // known layout it belongs to.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMMONATTENDANCELAYOUT: {
                    // The tag names the resource folder and the layout with a _0 suffix. "layout/"
                    // selects the default binding and "layout-xlarge/" selects the Xlarge binding,
                    // so one resource id can lead to two classes.
                    if ("layout/common_attendance_layout_0".equals(tag)) {
                        return new CommonAttendanceLayoutBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/common_attendance_layout_0".equals(tag)) {
                        return new CommonAttendanceLayoutBindingXlargeImpl(bindingComponent, view);
                    }
                    // Reached when the tag is neither variant, for example a tag belonging to a
                    // different layout.
                    throw new IllegalArgumentException("The tag for common_attendance_layout is invalid. Received: " + tag);
                }
                // This and each later case accept exactly one tag, the one from the default layout
                // folder; any other tag throws.
                case LAYOUT_KIDLISTFOOTER: {
                    if ("layout/kid_list_footer_0".equals(tag)) {
                        return new KidListFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kid_list_footer is invalid. Received: " + tag);
                }
                case LAYOUT_KIDSLISTITEM: {
                    if ("layout/kids_list_item_0".equals(tag)) {
                        return new KidsListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kids_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUATTACHMENTLAYOUT: {
                    if ("layout/talbevel_attachment_layout_0".equals(tag)) {
                        return new TalbevelAttachmentLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_attachment_layout is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUCOMMONATTENDACEDIALOG: {
                    if ("layout/talbevel_commonattendace_dialog_0".equals(tag)) {
                        return new TalbevelCommonattendaceDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_commonattendace_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUCOMMONATTENDANCEEDITDIALOG: {
                    if ("layout/talbevel_commonattendance_editdialog_0".equals(tag)) {
                        return new TalbevelCommonattendanceEditdialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_commonattendance_editdialog is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMULISTROW: {
                    if ("layout/talbevel_list_row_0".equals(tag)) {
                        return new TalbevelListRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_list_row is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUPOPUPDIALOGSTUDENT: {
                    if ("layout/talbevel_popup_dialog_student_0".equals(tag)) {
                        return new TalbevelPopupDialogStudentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_popup_dialog_student is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUPOPUPDIALOGUNIVERSITY: {
                    if ("layout/talbevel_popup_dialog_university_0".equals(tag)) {
                        return new TalbevelPopupDialogUniversityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_popup_dialog_university is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUPROMOTIONALFRAGMENT: {
                    if ("layout/talbevel_promotional_fragment_0".equals(tag)) {
                        return new TalbevelPromotionalFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_promotional_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUSCORMWEBVIEW: {
                    if ("layout/talbevel_scorm_webview_0".equals(tag)) {
                        return new TalbevelScormWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_scorm_webview is invalid. Received: " + tag);
                }
                case LAYOUT_MELIMUSTICKYNOTESLAYOUT: {
                    if ("layout/talbevel_sticky_notes_layout_0".equals(tag)) {
                        return new TalbevelStickyNotesLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for talbevel_sticky_notes_layout is invalid. Received: " + tag);
                }
                case LAYOUT_STICKYNOTESDIALOG: {
                    if ("layout/sticky_notes_dialog_0".equals(tag)) {
                        return new StickyNotesDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sticky_notes_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_STICKYNOTESLISTITEM: {
                    if ("layout/sticky_notes_list_item_0".equals(tag)) {
                        return new StickyNotesListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sticky_notes_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_STUDENTATTENDANCELISTITEM: {
                    if ("layout/studentattendance_list_item_0".equals(tag)) {
                        return new StudentattendanceListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for studentattendance_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_TEACHERATTENDANCELISTITEM: {
                    if ("layout/teacherattendance_list_item_0".equals(tag)) {
                        return new TeacherattendanceListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for teacherattendance_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an unknown layout id, since every value stored in the lookup has a case
        // that either returns or throws.
        return null;
    }

    /**
     * The multi-root form returns null in every path. A null or empty array returns before any
     * lookup, and a known layout still throws when the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag check: returns the R.layout id for a known tag and 0 for a null or unknown
     * one. Both common_attendance_layout tags give the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A miss gives null, which the next line turns into 0 instead of unboxing it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for ids 0 to 3 and null for any other id, since SparseArray.get
     * yields null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The list holds only the base adapters mapper, so the data binding framework also consults
     * that mapper for layouts and ids not listed here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id 0 is "_all"; ids 1 to 3 are the names dataModel, sticky and student.
     */
    public static class InnerBrLookup {
        /**
         * Sized for the four ids put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "dataModel");
            sKeys.put(2, "sticky");
            sKeys.put(3, "student");
        }
    }

    /**
     * Keyed by the same tag strings that getDataBinder compares. It has 17 entries for 16 layouts
     * because common_attendance_layout has two tags.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 17 equals the number of entries put below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Both common_attendance_layout tags map to one resource id, so getLayoutId cannot
            // tell the variants apart; getDataBinder separates them by tag.
            sKeys.put("layout/common_attendance_layout_0", R.layout.common_attendance_layout);
            sKeys.put("layout-xlarge/common_attendance_layout_0", R.layout.common_attendance_layout);
            sKeys.put("layout/kid_list_footer_0", R.layout.kid_list_footer);
            sKeys.put("layout/kids_list_item_0", R.layout.kids_list_item);
            sKeys.put("layout/talbevel_attachment_layout_0", R.layout.talbevel_attachment_layout);
            sKeys.put("layout/talbevel_commonattendace_dialog_0", R.layout.talbevel_commonattendace_dialog);
            sKeys.put("layout/talbevel_commonattendance_editdialog_0", R.layout.talbevel_commonattendance_editdialog);
            sKeys.put("layout/talbevel_list_row_0", R.layout.talbevel_list_row);
            sKeys.put("layout/talbevel_popup_dialog_student_0", R.layout.talbevel_popup_dialog_student);
            sKeys.put("layout/talbevel_popup_dialog_university_0", R.layout.talbevel_popup_dialog_university);
            sKeys.put("layout/talbevel_promotional_fragment_0", R.layout.talbevel_promotional_fragment);
            sKeys.put("layout/talbevel_scorm_webview_0", R.layout.talbevel_scorm_webview);
            sKeys.put("layout/talbevel_sticky_notes_layout_0", R.layout.talbevel_sticky_notes_layout);
            sKeys.put("layout/sticky_notes_dialog_0", R.layout.sticky_notes_dialog);
            sKeys.put("layout/sticky_notes_list_item_0", R.layout.sticky_notes_list_item);
            sKeys.put("layout/studentattendance_list_item_0", R.layout.studentattendance_list_item);
            // A tag accepted by getDataBinder without a matching entry here would make getLayoutId
            // return 0 for it.
            sKeys.put("layout/teacherattendance_list_item_0", R.layout.teacherattendance_list_item);
        }
    }
}
