/*
 * Looks up the row's current position through its view holder and deletes the recording's file
 * under <storage>/<FOLDER_NAME>/content. It then sets the status to "no" both on the in-memory
 * recording and through the adapter, and redraws just that row.
 */
package app.recording.list;

import android.view.View;

import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import app.recording.model.Recording;

/**
 * Deletes the downloaded file of the clicked recording and marks it not downloaded again.
 */
public class DeleteRecordingClickListener implements View.OnClickListener {
    public final RecordingListAdapter adapter;
    public final RecordingListAdapter.RecordingViewHolder viewHolder;

    public DeleteRecordingClickListener(RecordingListAdapter adapter, RecordingListAdapter.RecordingViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION: the row is gone.
        if (position < 0) {
            return;
        }
        Recording recording = adapter.recordings.get(position);
        // The result of delete is ignored, so a file that is already missing still leads to the
        // status reset.
        new File(ApplicationUtil.getInternalStoragePath() + File.separator + ApplicationConstant.FOLDER_NAME
                + File.separator + "content" + File.separator + recording.fileName).delete();
        // The in-memory copy is the one the row is redrawn from.
        recording.downloadStatus = "no";
        adapter.updateDownloadStatus(recording.videoServerId, "no");
        // Only this row is rebound; the other rows keep their views.
        adapter.notifyItemChanged(position);
    }
}
