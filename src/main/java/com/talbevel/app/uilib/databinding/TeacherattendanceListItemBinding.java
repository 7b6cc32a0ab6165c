package com.talbevel.app.uilib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recording.model.AttendanceStudent;

 /**
  * Abstract binding for teacherattendance_list_item: the student's checkbox (labelled with the
  * name) and switch, plus the student variable.
  */
 public abstract class TeacherattendanceListItemBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkbox1;
    public final android.widget.Switch switch1;
    public AttendanceStudent mStudent;

    public TeacherattendanceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox1
        , android.widget.Switch switch1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox1 = checkbox1;
        this.switch1 = switch1;
    }
    public abstract void setStudent(AttendanceStudent Student);
}
