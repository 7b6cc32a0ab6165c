/*
 * Sends observers courseLoaded for every message, with no check of the model's state, after
 * notifyCourseChanged has run.
 */
package app.content.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talbevel.app.util.ApplicationConstant;

/**
 * Tells observers that AttendanceLoaderTask found the course's name.
 */
public class CourseHandlerCallback implements Handler.Callback {

	public final AttendanceViewModel model;

	public CourseHandlerCallback(AttendanceViewModel model) {
		this.model = model;
	}

	@Override
	public boolean handleMessage(Message msg) {
		Bundle bundle = new Bundle();
		// No list is checked here, so unlike the attendance and student callbacks there is no "not
		// loaded" event.
		bundle.putString(ApplicationConstant.EVENT, "courseLoaded");
		AttendanceViewModel.notifyCourseChanged(model);
		model.notifyObservers(bundle);
		return false;
	}
}
