package app.recording.list;

import android.util.Log;
import android.view.View;

import com.talbevel.app.util.ApplicationUtil;

/**
 * Starts the download of the clicked recording on a background thread.
 */
public class CourseItemClickListener implements View.OnClickListener {
    public final RecordingListAdapter topicAdapter;
    public final RecordingListAdapter.RecordingViewHolder viewHolder;

    public CourseItemClickListener(final RecordingListAdapter topicAdapter, final RecordingListAdapter.RecordingViewHolder viewHolder) {
        this.topicAdapter = topicAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Read on the click, so a second tap's thread can't change which recording this one takes.
        final int position = viewHolder.getAdapterPosition();
        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // getAdapterPosition returns -1 (NO_POSITION) when the holder isn't bound, and
                    // the click is then ignored.
                    if (position >= 0) {
                        if (topicAdapter.recordings.get(position).fileUrl != null && !topicAdapter.recordings.get(position).fileUrl.isEmpty()) {

                            // The row shows "inprogress" before connectivity is checked. Both
                            // failure paths below reset it to "no" and refresh the row.
                            topicAdapter.recordings.get(position).downloadStatus = "inprogress";
                            topicAdapter.positionBundle.putInt("position", position);
                            topicAdapter.uiHandler.sendEmptyMessage(1);
                            ApplicationUtil.checkInternetStatus(topicAdapter.context, 0);
                            if (ApplicationUtil.checkInternetConn(topicAdapter.context)) {
                                try {
                                    new Thread(new ScormZipDownloadRunnable(topicAdapter, topicAdapter.recordings.get(position).itemId, topicAdapter.recordings.get(position).fileUrl, topicAdapter.recordings.get(position).fileName, String.valueOf(topicAdapter.recordings.get(position).courseId), false, position)).start();
                                } catch (Exception e) {
                                    ApplicationUtil.loggerInfo(e);
                                    Log.d("Jordan Exception1", e.getMessage());
                                    topicAdapter.recordings.get(position).downloadStatus = "no";
                                    topicAdapter.positionBundle.putInt("position", position);
                                    topicAdapter.uiHandler.sendEmptyMessage(1);
                                }
                            } else {
                                // Message 3 reports no connection. Message 4 reports a recording
                                // without a file URL.
                                topicAdapter.uiHandler.sendEmptyMessage(3);
                                Log.d("Jordan Exception2", "2");
                                topicAdapter.recordings.get(position).downloadStatus = "no";
                                topicAdapter.positionBundle.putInt("position", position);
                                topicAdapter.uiHandler.sendEmptyMessage(1);
                            }
                        } else {
                            topicAdapter.uiHandler.sendEmptyMessage(4);
                        }
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            // This catch covers only creating and starting the thread. Exceptions thrown inside
            // run() do not reach it.
            ApplicationUtil.loggerInfo(e);
        }
    }
}
