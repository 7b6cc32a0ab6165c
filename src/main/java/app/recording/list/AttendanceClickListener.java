/*
 * Saves one student's attendance mark when its checkbox is tapped. The listener is built for one
 * row position and writes into the adapter's shared students list at that index. It copies
 * section, class, subject, date and timestamps from the adapter, then sets present from the
 * checkbox state. The row is persisted through the entity with the adapter's location. On success
 * the entity's per-class counts are reloaded and handed to setUpStatus, together with the
 * adapter's binding and the student count.
 */
package app.recording.list;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.talbevel.app.entities.CommonAttendanceEntity;
import com.talbevel.app.uilib.CommonAttendanceSystem;
import com.talbevel.app.util.ApplicationUtil;

public class AttendanceClickListener implements View.OnClickListener {
    public final TeacherAttendanceAdapter adapter;
    public final int position;
    public final CommonAttendanceEntity entity;
    public final CommonAttendanceSystem attendanceSystem;

    public AttendanceClickListener(TeacherAttendanceAdapter adapter, int position, CommonAttendanceEntity entity, CommonAttendanceSystem attendanceSystem) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.attendanceSystem = attendanceSystem;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the listener is attached only to a CheckBox; by the time onClick runs
        // the box has already toggled, so isChecked gives the new state.
        CheckBox attendanceCheckBox = (CheckBox) v;

        // lastUpdatedTime is the current Unix time, while the created and modified timestamps both
        // take the adapter's single timestamp, so every row marked through the same adapter shares
        // those two values.
        adapter.students.get(position).lastUpdatedTime = "" + ApplicationUtil.getCurrentUnixTime();
        adapter.students.get(position).sectionId = adapter.sectionId;

        adapter.students.get(position).createdTimestamp = adapter.timestamp + "";
        adapter.students.get(position).modifiedTimestamp = adapter.timestamp + "";
        // A null or empty adapter date is stored on the row as "0", but the counts query below
        // still receives adapter.date unchanged.
        if (adapter.date != null && adapter.date.length() > 0) {
            adapter.students.get(position).attendanceDate = adapter.date;
        } else {
            adapter.students.get(position).attendanceDate = "0";
        }
        adapter.students.get(position).classId = adapter.classId;
        adapter.students.get(position).subject = adapter.subject;
        // A checked box gives present 1 and an unchecked one gives 0; there is no third state.
        if (attendanceCheckBox.isChecked()) {
            adapter.students.get(position).present = 1;
        } else {
            adapter.students.get(position).present = 0;
        }
        adapter.students.get(position).syncStatus = 0;
        // A result above zero counts as saved; zero or a negative result takes the revert branch.
        long result = entity.updateStudentAttendanceInDB(adapter.students.get(position), adapter.location);
        if (result > 0) {
            int[] attendanceCount = entity.getAttendanceStatus(adapter.classId,
                    adapter.date, adapter.sectionId,
                    adapter.subject);
            attendanceSystem.setUpStatus(attendanceCount,
                    adapter.layoutBinding,
                    adapter.students.size());
        } else {
            Log.d("Not Updated", "Not Updated");
            // Nothing was saved: the box goes back and stays clickable, so the mark can be tried
            // again.
            attendanceCheckBox.setChecked(!attendanceCheckBox.isChecked());
            return;
        }

        // The checkbox stops taking clicks once the update succeeded, so each row is saved
        // through this listener at most once.
        attendanceCheckBox.setClickable(false);
    }
}
