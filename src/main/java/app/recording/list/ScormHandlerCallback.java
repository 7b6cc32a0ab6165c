package app.recording.list;

import android.os.Handler;
import android.os.Message;

// Redraws the SCORM rows after a download changed one (messages 0 finished, 1 started, 2 failed).
public class ScormHandlerCallback implements Handler.Callback {

    public final ScormCourseController controller;

    public ScormHandlerCallback(ScormCourseController controller) {
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Another download's event may have overwritten positionBundle before this message runs.
        controller.notifyDataSetChanged();
        return true;
    }
}
