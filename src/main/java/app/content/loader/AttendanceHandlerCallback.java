/*
 * Turns any message into an event for the attendance screen's observers, named by whether
 * model.attendanceRecords holds rows; the message's own fields are never read.
 */
package app.content.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talbevel.app.util.ApplicationConstant;

/**
 * Tells observers that a course's attendance (AttendanceLoaderTask) was loaded.
 */
public class AttendanceHandlerCallback implements Handler.Callback {

	public final AttendanceViewModel model;

	public AttendanceHandlerCallback(AttendanceViewModel model) {
		this.model = model;
	}

	@Override
	public boolean handleMessage(Message msg) {
		Bundle bundle = new Bundle();
		bundle.putString(ApplicationConstant.EVENT, !model.attendanceRecords.isEmpty() ? "attendanceLoaded" : "attendanceNotLoaded");
		AttendanceViewModel.notifyAttendanceChanged(model);
		model.notifyObservers(bundle);
		// Returning false leaves the message unhandled, so the Handler's own handleMessage still
		// runs afterwards.
		return false;
	}
}
