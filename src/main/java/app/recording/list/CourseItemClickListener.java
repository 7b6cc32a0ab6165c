/*
 * Handles a tap on a recording row by starting a background thread. For a row with a non-empty
 * file URL, that thread marks the row "inprogress", checks connectivity and then starts a second
 * thread running ScormZipDownloadRunnable. Every change goes through the adapter's shared
 * recordings list, positionBundle and uiHandler. The row index is put in positionBundle before
 * each message 1, while messages 3 and 4 are sent for the failure cases.
 */
package app.recording.list;

import android.util.Log;
import android.view.View;

import com.talbevel.app.util.ApplicationUtil;

public class CourseItemClickListener implements View.OnClickListener {
    public final RecordingListAdapter adapter;
    public final RecordingListAdapter.RecordingViewHolder viewHolder;

    public CourseItemClickListener(final RecordingListAdapter adapter, final RecordingListAdapter.RecordingViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Read on the click, so a second tap's thread can't change which recording this one takes.
        final int position = viewHolder.getAdapterPosition();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is
                    // no longer bound to a row, so such a tap does nothing.
                    if (position >= 0) {
                        if (adapter.recordings.get(position).fileUrl != null && !adapter.recordings.get(position).fileUrl.isEmpty()) {

                            adapter.recordings.get(position).downloadStatus = "inprogress";
                            adapter.positionBundle.putInt("position", position);
                            adapter.uiHandler.sendEmptyMessage(1);
                            ApplicationUtil.checkInternetStatus(adapter.context, 0);
                            // With no connection the row goes straight back to "no": message 3 is
                            // sent before that reset and message 1 after it.
                            if (ApplicationUtil.checkInternetConn(adapter.context)) {
                                try {
                                    new Thread(new ScormZipDownloadRunnable(adapter, adapter.recordings.get(position).itemId, adapter.recordings.get(position).fileUrl, adapter.recordings.get(position).fileName, String.valueOf(adapter.recordings.get(position).courseId), false, position)).start();
                                } catch (Exception e) {
                                    // Only a failure to build or start the download thread reaches
                                    // this block; an exception thrown later inside the runnable's
                                    // run is on its own thread and is not caught here.
                                    ApplicationUtil.loggerInfo(e);
                                    Log.d("Jordan Exception1", e.getMessage());
                                    adapter.recordings.get(position).downloadStatus = "no";
                                    adapter.positionBundle.putInt("position", position);
                                    adapter.uiHandler.sendEmptyMessage(1);
                                }
                            } else {
                                adapter.uiHandler.sendEmptyMessage(3);
                                Log.d("Jordan Exception2", "2");
                                adapter.recordings.get(position).downloadStatus = "no";
                                adapter.positionBundle.putInt("position", position);
                                adapter.uiHandler.sendEmptyMessage(1);
                            }
                        } else {
                            // A null or empty file URL leaves downloadStatus untouched and sends
                            // only message 4.
                            adapter.uiHandler.sendEmptyMessage(4);
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            // This catch likewise covers only creating and starting the outer thread; exceptions
            // inside its run method are not caught here.
            ApplicationUtil.loggerInfo(e);
        }
    }
}
