package app.recording.list;

import android.os.Handler;
import android.os.Message;

// Redraws the SCORM row a download changed (messages 0 finished, 1 started, 2 failed).
public class ScormHandlerCallback implements Handler.Callback {

    public final ScormCourseController controller;

    public ScormHandlerCallback(ScormCourseController controller) {
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        controller.notifyItemChanged(controller.positionBundle.getInt("position"));
        return true;
    }
}
