package app.recording.list;

import android.view.View;

import com.talbevel.app.interfaces.IOnVideoPlay;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.recording.model.Recording;

/**
 * Plays the clicked recording in the list's screen: its downloaded file when there is one,
 * otherwise its stream.
 */
public class RecordingItemClickListener implements View.OnClickListener {
    public final RecordingListAdapter adapter;
    public final RecordingListAdapter.RecordingViewHolder viewHolder;

    public RecordingItemClickListener(RecordingListAdapter adapter, RecordingListAdapter.RecordingViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        Recording recording = adapter.recordings.get(position);
        // onVideoPlay's last argument is true for a local file.
        boolean downloaded = "yes".equals(recording.downloadStatus) && RecordingListAdapter.hasContentFile(adapter, recording.fileName);
        String streamingUrl = "";
        if (!downloaded) {
            // The stream's address is kept in the recording's row only.
            ArrayList<ArrayList<String>> rows = ApplicationUtil.getInstance().selectListFromQuery(
                    "select ifnull(streaming_url, '') from liveclass_recording where video_server_id = ?", new String[]{recording.videoServerId});
            if (!rows.isEmpty()) {
                streamingUrl = rows.get(0).get(0);
            }
        }
        ((IOnVideoPlay) adapter.playerScreen).onVideoPlay(recording, "", streamingUrl, downloaded);
    }
}
