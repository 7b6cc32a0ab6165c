/*
 * Shows one student's name and present mark on a checkbox. setStudent stores the student, sets bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock, then writes the checkbox when either bit is set. The switch is only
 * found, never written.
 */
package com.talbevel.app.uilib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.app.uilib.R;

import app.recording.model.AttendanceStudent;

public class TeacherattendanceListItemBindingImpl extends TeacherattendanceListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the bound checkbox (tag binding_1); the switch is found by id.
        sViewsWithIds.put(R.id.switch1, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public TeacherattendanceListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the checkbox and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TeacherattendanceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the checkbox's tag removes its binding tag once it has been mapped.
        this.checkbox1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit and 0x1 the student bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the student (InnerBrLookup of the uilib mapper).
        if (3 == variableId) {
            setStudent((AttendanceStudent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(AttendanceStudent Student) {
        // The reference is stored before the bit is set, so a pass that sees 0x1 reads this
        // student.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told first, then a rebind is scheduled that runs
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the views are written outside
            // it. A setStudent arriving meanwhile sets a new bit and requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceStudent student = mStudent;
        java.lang.String studentName = null;
        boolean studentPresent = false;

        // Mask 0x3 covers both bits: 0x2 after invalidateAll or 0x1 after setStudent each pass
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {
            if (student != null) {
                studentName = student.studentName;
                // Only present == 1 checks the box; 0 or any other value leaves it unchecked, and
                // a null student gives null text and an unchecked box.
                studentPresent = student.present == 1;
            }
            // the checkbox shows the student's name and the saved mark
            TextViewBindingAdapter.setText(this.checkbox1, studentName);
            this.checkbox1.setChecked(studentPresent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
