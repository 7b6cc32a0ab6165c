package app.recording.download;

import android.os.Handler;
import android.os.Message;

// Passes a DownloadTask's events from its thread to its listener on the main thread.
public class DownloadHandlerCallback implements Handler.Callback {

    public static final int PROGRESS = 1;
    public static final int FINISHED = 2;
    public static final int FAILED = 3;

    public final DownloadTask task;

    public DownloadHandlerCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case PROGRESS:
                task.listener.onProgressUpdate(task);
                break;
            case FINISHED:
                task.listener.onDownloadFinished(task, true, task.position);
                break;
            case FAILED:
                // A failed download also finishes, with result false.
                task.listener.onDownloadFailed(task, task.error);
                task.listener.onDownloadFinished(task, false, task.position);
                break;
            default:
                break;
        }
        return true;
    }
}
