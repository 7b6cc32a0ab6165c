package app.recording.list;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the recording list's download messages into row refreshes and alerts. Not written yet
 * (recording download and play): only downloads send these messages.
 */
public class RecordingHandlerCallback implements Handler.Callback {
    public final RecordingListAdapter adapter;

    public RecordingHandlerCallback(RecordingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        throw new UnsupportedOperationException("not written yet: recording download and play");
    }
}
