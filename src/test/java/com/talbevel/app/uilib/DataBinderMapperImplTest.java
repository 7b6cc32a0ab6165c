/*
 * Checks the data binding of the uilib layouts: each layout, inflated through DataBindingUtil with
 * no parent, must give its own generated binding class, and a binding field must hold the view
 * with the matching id. On an xlarge screen, the attendance totals layout must give its xlarge
 * binding, which setUpStatus then fills.
 */
package com.talbevel.app.uilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.uilib.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private ViewDataBinding inflate(int layout) {
        // Inflates from the application context with no parent and without attaching, and returns
        // whatever binding DataBindingUtil picks for the layout id.
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    @Test
    public void eachLayoutInflatesToItsBinding() {
        // layouts and bindings are parallel arrays: entry i of one pairs with entry i of the
        // other, so a new layout needs its binding at the same index.
        int[] layouts = {R.layout.common_attendance_layout, R.layout.kid_list_footer, R.layout.kids_list_item,
                R.layout.talbevel_attachment_layout, R.layout.talbevel_commonattendace_dialog,
                R.layout.talbevel_commonattendance_editdialog, R.layout.talbevel_list_row,
                R.layout.talbevel_popup_dialog_student, R.layout.talbevel_popup_dialog_university,
                R.layout.talbevel_promotional_fragment, R.layout.talbevel_scorm_webview,
                R.layout.talbevel_sticky_notes_layout, R.layout.sticky_notes_dialog, R.layout.sticky_notes_list_item,
                R.layout.studentattendance_list_item, R.layout.teacherattendance_list_item};
        Class<?>[] bindings = {CommonAttendanceLayoutBindingImpl.class, KidListFooterBindingImpl.class, KidsListItemBindingImpl.class,
                TalbevelAttachmentLayoutBindingImpl.class, TalbevelCommonattendaceDialogBindingImpl.class,
                TalbevelCommonattendanceEditdialogBindingImpl.class, TalbevelListRowBindingImpl.class,
                TalbevelPopupDialogStudentBindingImpl.class, TalbevelPopupDialogUniversityBindingImpl.class,
                TalbevelPromotionalFragmentBindingImpl.class, TalbevelScormWebviewBindingImpl.class,
                TalbevelStickyNotesLayoutBindingImpl.class, StickyNotesDialogBindingImpl.class, StickyNotesListItemBindingImpl.class,
                StudentattendanceListItemBindingImpl.class, TeacherattendanceListItemBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            // assertSame on the class demands the exact Impl class, not a subclass or the abstract
            // binding type.
            assertSame(bindings[i], inflate(layouts[i]).getClass());
        }
        TeacherattendanceListItemBinding row = (TeacherattendanceListItemBinding) inflate(R.layout.teacherattendance_list_item);
        // The binding's switch1 field must be the very view found under R.id.switch1.
        assertSame(row.getRoot().findViewById(R.id.switch1), row.switch1);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void xlargeScreensGetTheXlargeAttendanceTotals() {
        CommonAttendanceLayoutBinding totals = (CommonAttendanceLayoutBinding) inflate(R.layout.common_attendance_layout);
        assertSame(CommonAttendanceLayoutBindingXlargeImpl.class, totals.getClass());
        new CommonAttendanceSystem().setUpStatus(new int[]{4, 1}, totals, 6);
        // setUpStatus writes its counts into the xlarge binding's text views; with these inputs
        // the absent line reads Absent: 1.
        assertEquals("Absent: 1", totals.absentStudents.getText().toString());
    }
}
