package com.talbevel.app.uilib;

import android.content.res.Resources;

import com.talbevel.app.uilib.databinding.CommonAttendanceLayoutBinding;

/**
 * Shows an attendance session's totals in common_attendance_layout.
 */
public class CommonAttendanceSystem {

    // counts is {present, absent} as CommonAttendanceEntity.getAttendanceStatus gives them.
    public void setUpStatus(int[] counts, CommonAttendanceLayoutBinding layoutBinding, int total) {
        Resources res = layoutBinding.getRoot().getResources();
        layoutBinding.totalStudents.setText(res.getString(R.string.attendance_total, total));
        layoutBinding.presentStudents.setText(res.getString(R.string.attendance_present, counts[0]));
        layoutBinding.absentStudents.setText(res.getString(R.string.attendance_absent, counts[1]));
    }
}
