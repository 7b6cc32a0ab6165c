/*
 * Turns handler messages into updates on the file download adapter. Codes 1, 2 and 6 refresh the
 * whole list, code 3 shows the no-internet alert, and any other code does nothing here.
 */
package app.recording.list;

import android.os.Handler;
import android.os.Message;

import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationUtil;

public class DownloadMessageCallback implements Handler.Callback {
    public final FileDownloadAdapter adapter;

    public DownloadMessageCallback(FileDownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            adapter.notifyDataSetChanged();
        } else if (msg.what == 2) {
            adapter.notifyDataSetChanged();
        } else if (msg.what == 3) {
            ApplicationUtil.showAlertInternet(adapter.context, adapter.context.getString(R.string.NO_INTERNET));
        } else if (msg.what == 6) {
            adapter.notifyDataSetChanged();
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }
}
