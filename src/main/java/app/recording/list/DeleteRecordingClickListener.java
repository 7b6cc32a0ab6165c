package app.recording.list;

import android.view.View;

/**
 * Deletes the downloaded file of the clicked recording. Not written yet (recording download and play).
 */
public class DeleteRecordingClickListener implements View.OnClickListener {
    public final RecordingListAdapter topicAdapter;
    public final RecordingListAdapter.RecordingViewHolder viewHolder;

    public DeleteRecordingClickListener(RecordingListAdapter topicAdapter, RecordingListAdapter.RecordingViewHolder viewHolder) {
        this.topicAdapter = topicAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        throw new UnsupportedOperationException("not written yet: recording download and play");
    }
}
