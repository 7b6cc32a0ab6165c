package com.talbevel.app.uilib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// The xlarge common_attendance_layout holds the same views as the default one.
public class CommonAttendanceLayoutBindingXlargeImpl extends CommonAttendanceLayoutBindingImpl {

    public CommonAttendanceLayoutBindingXlargeImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
