/*
 * Answers any message by telling the attendance view model's observers whether
 * model.mergedStudents came out empty, after the model's static list notice has run.
 */
package app.content.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talbevel.app.util.ApplicationConstant;

/**
 * Tells observers that loadStudents built mergedStudents from the course roster.
 */
public class CompletionHandlerCallback implements Handler.Callback {

	public final AttendanceViewModel model;

	public CompletionHandlerCallback(AttendanceViewModel model) {
		this.model = model;
	}

	@Override
	public boolean handleMessage(Message msg) {
		Bundle bundle = new Bundle();
		bundle.putString(ApplicationConstant.EVENT, !model.mergedStudents.isEmpty() ? "mergedStudentsLoaded" : "mergedStudentsNotLoaded");
		AttendanceViewModel.notifyListChanged(model);
		model.notifyObservers(bundle);
		// False leaves the message unconsumed, so the Handler's own handleMessage is called after
		// this callback.
		return false;
	}
}
