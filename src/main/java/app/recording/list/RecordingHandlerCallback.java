package app.recording.list;

import android.os.Handler;
import android.os.Message;

import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Turns the recording list's download messages into row refreshes and alerts: 1 and 2 the row
 * under "position" changed, 3 no connection, 4 a recording without a file URL.
 */
public class RecordingHandlerCallback implements Handler.Callback {
    public final RecordingListAdapter adapter;

    public RecordingHandlerCallback(RecordingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1 || msg.what == 2) {
            adapter.notifyItemChanged(adapter.positionBundle.getInt("position"));
        } else if (msg.what == 3) {
            ApplicationUtil.showAlertInternet(adapter.context, adapter.context.getString(R.string.NO_INTERNET));
        } else if (msg.what == 4) {
            ApplicationUtil.showAlertInternet(adapter.context, adapter.context.getString(R.string.no_recording_file));
        }
        return true;
    }
}
