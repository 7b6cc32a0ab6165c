/*
 * Turns a message into studentsLoaded or studentsNotLoaded for the attendance view model's
 * observers, chosen by whether model.allStudents is empty.
 */
package app.content.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talbevel.app.util.ApplicationConstant;

/**
 * Tells observers that the first student load (StudentLoaderTask) ended.
 */
public class StudentHandlerCallback implements Handler.Callback {

	public final AttendanceViewModel model;

	public StudentHandlerCallback(AttendanceViewModel model) {
		this.model = model;
	}

	@Override
	public boolean handleMessage(Message msg) {
		Bundle bundle = new Bundle();
		// The list is read when the handler runs the message, so it is seen as it is then, not as
		// when the message was sent.
		bundle.putString(ApplicationConstant.EVENT, !model.allStudents.isEmpty() ? "studentsLoaded" : "studentsNotLoaded");
		AttendanceViewModel.notifyStudentsChanged(model);
		model.notifyObservers(bundle);
		return false;
	}
}
