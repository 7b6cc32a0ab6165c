/*
 * Declares the three attendance-count TextViews as final fields that the constructor sets once, so
 * the implementation must find every view before calling it. This layout declares no variables.
 */
package com.talbevel.app.uilib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

 /**
  * Abstract binding for common_attendance_layout (default and xlarge): the session's totals,
  * filled by CommonAttendanceSystem.setUpStatus.
  */
 public abstract class CommonAttendanceLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView absentStudents;
    public final android.widget.TextView presentStudents;
    public final android.widget.TextView totalStudents;

    /**
     * The views arrive in the order absent, present, total, and the implementation's slot casts
     * must follow that order.
     */
    public CommonAttendanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView absentStudents
        , android.widget.TextView presentStudents
        , android.widget.TextView totalStudents
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.absentStudents = absentStudents;
        this.presentStudents = presentStudents;
        this.totalStudents = totalStudents;
    }
}
