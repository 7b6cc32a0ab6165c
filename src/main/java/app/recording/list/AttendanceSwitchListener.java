/*
 * On each switch change, fills the student from the adapter's class, section, subject, date and
 * timestamp, and sets the new present flag. It then mirrors the mark on the checkbox and writes
 * the student through the entity. Only when that write reports changed rows are the counts read
 * back and the totals redrawn.
 */
package app.recording.list;

import android.widget.CompoundButton;

import com.talbevel.app.entities.CommonAttendanceEntity;
import com.talbevel.app.uilib.CommonAttendanceSystem;
import com.talbevel.app.util.ApplicationUtil;

import app.recording.model.AttendanceStudent;

/**
 * Saves one student's attendance when its switch is turned (on present, off absent), shows the
 * same mark on the row's checkbox, then refreshes the attendance totals on screen. Unlike the
 * checkbox, the switch may be turned again: the student's row is updated.
 */
public class AttendanceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TeacherAttendanceAdapter adapter;
    public final TeacherAttendanceAdapter.TeacherAttendanceViewHolder viewHolder;
    public final int position;
    public final CommonAttendanceEntity entity;
    public final CommonAttendanceSystem attendanceSystem;

    public AttendanceSwitchListener(TeacherAttendanceAdapter adapter, TeacherAttendanceAdapter.TeacherAttendanceViewHolder viewHolder,
                                    int position, CommonAttendanceEntity entity, CommonAttendanceSystem attendanceSystem) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
        this.entity = entity;
        this.attendanceSystem = attendanceSystem;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // position is fixed when the listener is made, so it names the row bound at that time.
        AttendanceStudent student = adapter.students.get(position);
        // Only this stamp takes the current time; the created and modified stamps both copy the
        // adapter's one timestamp.
        student.lastUpdatedTime = "" + ApplicationUtil.getCurrentUnixTime();
        student.sectionId = adapter.sectionId;
        student.createdTimestamp = adapter.timestamp + "";
        student.modifiedTimestamp = adapter.timestamp + "";
        // A null or empty date is stored as "0", yet the count query below still passes
        // adapter.date unchanged.
        student.attendanceDate = adapter.date != null && adapter.date.length() > 0 ? adapter.date : "0";
        student.classId = adapter.classId;
        student.subject = adapter.subject;
        student.present = isChecked ? 1 : 0;
        // Every change sets syncStatus back to 0.
        student.syncStatus = 0;
        viewHolder.binding.checkbox1.setChecked(isChecked);
        // If no row was updated, the totals on screen stay as they were.
        if (entity.updateStudentAttendanceInDB(student, adapter.location) > 0) {
            int[] attendanceCount = entity.getAttendanceStatus(adapter.classId, adapter.date, adapter.sectionId, adapter.subject);
            // The size of the student list is passed as the total.
            attendanceSystem.setUpStatus(attendanceCount, adapter.layoutBinding, adapter.students.size());
        }
    }
}
