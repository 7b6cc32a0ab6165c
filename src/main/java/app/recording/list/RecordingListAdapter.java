/*
 * Shows a list of recordings and keeps each row's download state in step with file-download
 * network callbacks. When the first view holder is created, the adapter adds itself to the
 * SyncEventManager subscribers. Start, progress, success and failure callbacks for the
 * file-download service find the recording whose videoServerId matches the service's entity id.
 * They change that recording's status in place, put its index in positionBundle and send message 2
 * to uiHandler, which is rebuilt on each bind. Success and failure also write is_downloaded to the
 * database on a background thread. Any callback that reaches the send step needs at least one bind
 * to have happened first, so that uiHandler is not null.
 */
package app.recording.list;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.sync.interfaces.IFileDownloadNetworkService;
import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.interfaces.ISyncInternalNetworkSubscriber;
import com.talbevel.app.sync.interfaces.ISyncNotifyResponseIDService;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.ui.R;
import com.talbevel.app.ui.databinding.RecListItemBinding;
import com.talbevel.app.uilib.TalbevelModuleSearchImplActivity;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;
import app.recording.model.Recording;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the recordings in a Recycler View and tracks their downloads.
 */
public class RecordingListAdapter extends RecyclerView.Adapter implements ISyncNotifyResponseIDService, ISyncInternalNetworkSubscriber , ISyncWorkerSubscriber {

    /**
     * Set in onBindViewHolder and null until the first bind; download callbacks send empty message
     * 2 here after storing the changed row index in positionBundle.
     */
    public Handler uiHandler;
    /**
     * Last status line built by whichever download callback ran most recently; each callback
     * overwrites it.
     */
    public String progressText = "";
    /**
     * Percent from the latest start or progress callback, kept between calls.
     */
    public int progressPercent = 0;
    public int retryCount = 0;
    /**
     * Under the key "position" it holds the index of the last row a callback changed; the one
     * bundle is shared, so a later callback replaces the earlier index.
     */
    public Bundle positionBundle = new Bundle();
    /**
     * Held by reference from the constructor, so callbacks that change items here change the
     * caller's list too.
     */
    public ArrayList<Recording> recordings;
    public Context context;
    // The screen that plays a clicked recording.
    public TalbevelModuleSearchImplActivity playerScreen;

    public RecordingListAdapter(Context context, ArrayList<Recording> recordings, TalbevelModuleSearchImplActivity playerScreen) {
        this.recordings = recordings;
        this.context = context;
        this.playerScreen = playerScreen;
    }

    /**
     * Returns whether a file named fileName exists under the internal storage path, then
     * FOLDER_NAME, then "content"; the result depends only on fileName and nothing else passed in.
     */
    public static boolean hasContentFile(RecordingListAdapter recordingListAdapter, String fileName) {
        String path = ApplicationUtil.getInternalStoragePath() +
                File.separator +
                ApplicationConstant.FOLDER_NAME +
                File.separator +
                "content" +
                File.separator +
                fileName;
        return new File(path).exists();
    }

    /**
     * Sets is_downloaded on every liveclass_recording row whose video_server_id equals
     * videoServerId. The write runs on a new thread, so this returns before the row changes. Two
     * calls for the same id run on separate threads with no set order, and errors are only logged.
     */
    public final void updateDownloadStatus(String videoServerId, String isDownloaded) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                ContentValues cv = new ContentValues();
                cv.put("is_downloaded", isDownloaded);

                ApplicationUtil
                        .getInstance()
                        .updateDataInDB(
                                "liveclass_recording",
                                cv,
                                context,
                                "video_server_id=?",
                                new String[]{videoServerId});

            } catch (Exception e) {
                ApplicationUtil.loggerInfo(e);
            }
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so the RecyclerView binds nothing.
        int size = 0;
        if (recordings != null && recordings.size() > 0) {
            size = recordings.size();
        }
        return size;
    }

    @Override
    public void internalNetworkFailed(INetworkService networkService) {
        try {
            // Only the file-download service is handled, matched without regard to case; a null
            // service name throws here and is logged by the catch.
            if (networkService.getServiceName().equalsIgnoreCase(ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL)) {
                Log.d("Abhi Exception", "6");
                // The database is marked "no" before the in-memory row, and the database write
                // finishes later on its own thread.
                updateDownloadStatus(networkService.getEntityId(), "no");
                // Assumes any service with this name implements IFileDownloadNetworkService; a
                // failed cast lands in the catch below.
                IFileDownloadNetworkService fileDownloadNetworkService = (IFileDownloadNetworkService) networkService;

                fileDownloadNetworkService.getDownloadStatus();

                fileDownloadNetworkService.getDownloadedFilePosition();

                // For example, file position 2 of 5 with display name "Week 1" gives "Downloading
                // 2 out of 5 Week 1".
                progressText = "Downloading " + fileDownloadNetworkService.getDownloadedFilePosition()
                        + " out of " + fileDownloadNetworkService.getTotalFileCount()
                        + " " + fileDownloadNetworkService.getDisplayName();
                Log.i("file download failed=", progressText);
                if (recordings != null && recordings.size() > 0) {
                    // Linear scan for the first recording whose videoServerId equals the entity
                    // id; the break means only that one row is changed, and a recording with a
                    // null videoServerId throws.
                    for (int i = 0; i < recordings.size(); i++) {
                        if (recordings.get(i).videoServerId
                                .equals(networkService.getEntityId())) {
                            Log.i("updateFileFailed==>  ", i + "");
                            recordings.get(i).downloadStatus = "no";
                            // The index must be in the bundle before the message is sent, because
                            // the handler reads the row index from it.
                            positionBundle.putInt("position", i);
                            uiHandler.sendEmptyMessage(2);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
    }

    @Override
    public void internalNetworkSucceed(INetworkService networkService) {
        // Same flow as the failure handler, but the row is marked "yes" in both the database and
        // the list. A service with no name is passed over.
        if (ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL.equalsIgnoreCase(networkService.getServiceName())) {

            // Stores "yes" for this entity, matching the in-memory change below.
            updateDownloadStatus(networkService.getEntityId(), "yes");

            IFileDownloadNetworkService fileDownloadNetworkService = (IFileDownloadNetworkService) networkService;

            fileDownloadNetworkService.getDownloadStatus();

            fileDownloadNetworkService.getDownloadedFilePosition();


            // Same format as the failure text: position, total count, then display name.
            progressText = "Downloading " + fileDownloadNetworkService.getDownloadedFilePosition() + " out of "
                    + fileDownloadNetworkService.getTotalFileCount() + " "
                    + fileDownloadNetworkService.getDisplayName();
            Log.i("file download succeed=", progressText);

            if (recordings != null && recordings.size() > 0) {
                for (int i = 0; i < recordings.size(); i++) {
                    if (recordings.get(i).videoServerId
                            .equals(networkService.getEntityId())) {
                        Log.w("start ===>  ", recordings.get(i).videoServerId);
                        recordings.get(i).downloadStatus = "yes";
                        positionBundle.putInt("position", i);
                        uiHandler.sendEmptyMessage(2);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        RecListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.rec_list_item,
                parent,
                false);

        // Register once for sync events
        SyncEventManager manager = SyncEventManager.getInstance();
        // This runs for every new view holder, so the contains check keeps the adapter in the
        // subscriber list only once.
        if (!manager.subscribers.contains(this)) {
            manager.subscribers.add(this);
        }

        return new RecordingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecordingViewHolder viewHolder = (RecordingViewHolder) holder;

        // With no Looper given, the Handler uses the binding thread's looper. Each bind replaces
        // the previous handler, and messages already queued stay with the old one.
        uiHandler = new Handler(new RecordingHandlerCallback(this));

        Log.d("List Checking--", position + " " + recordings.get(position).downloadStatus);

        // Three states: "yes" shows only the delete button; "inprogress" shows the progress ring
        // and percent; any other value, null included, falls to the last branch.
        if(recordings.get(position).downloadStatus != null && recordings.get(position).downloadStatus.equals("yes")){

            viewHolder.binding.circularProgressBar.setVisibility(View.GONE);
            viewHolder.binding.circularProgressBarPercentage.setVisibility(View.GONE);
            viewHolder.binding.deleteRecording.setVisibility(View.VISIBLE);
            viewHolder.binding.downloadRecording.setVisibility(View.GONE);

        } else if (recordings.get(position).downloadStatus != null && recordings.get(position).downloadStatus.equals("inprogress")){

            viewHolder.binding.circularProgressBar.setVisibility(View.VISIBLE);
            viewHolder.binding.circularProgressBarPercentage.setVisibility(View.VISIBLE);

           // Zero or negative progress shows as 0%; for example 37 gives "37%" and -1 gives "0%".
           if (recordings.get(position).downloadProgress > 0){
               viewHolder.binding.circularProgressBarPercentage.setText(recordings.get(position).downloadProgress+"%");
           } else {
               viewHolder.binding.circularProgressBarPercentage.setText(0+"%");
           }

            if (recordings.get(position).downloadProgress > 0){
                viewHolder.binding.circularProgressBar.setProgress(recordings.get(position).downloadProgress);
            } else {
                viewHolder.binding.circularProgressBar.setProgress(0);
            }


            viewHolder.binding.deleteRecording.setVisibility(View.GONE);
            viewHolder.binding.downloadRecording.setVisibility(View.GONE);

        } else {
            viewHolder.binding.circularProgressBarPercentage.setVisibility(View.GONE);
            viewHolder.binding.circularProgressBar.setVisibility(View.GONE);
            // An empty downloadUrl hides the download button, so such a row offers no action.
            if (!recordings.get(viewHolder.getAdapterPosition()).downloadUrl.isEmpty()) {
                viewHolder.binding.downloadRecording.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.downloadRecording.setVisibility(View.GONE);
            }
            viewHolder.binding.deleteRecording.setVisibility(View.GONE);
        }

        // The start timestamp is shown with the pattern "EEEE dd MMM yyyy": full weekday name,
        // two-digit day, short month, four-digit year.
        viewHolder.binding.startTimeText1.setText(
                ApplicationUtil.getInstance().getDateTimeFromTimeStamp(
                        String.valueOf(
                                recordings.get(viewHolder.getAdapterPosition()).startTime
                                ), "EEEE dd MMM yyyy"));

        // Listeners are created again on every bind and get both the adapter and the holder,
        // replacing whatever a recycled view held before.
        viewHolder.binding.downloadRecording.setOnClickListener(
                new CourseItemClickListener(this, viewHolder));

        viewHolder.binding.deleteRecording.setOnClickListener(
                new DeleteRecordingClickListener(this, viewHolder));

        viewHolder.binding.surveylistdatalinear.setOnClickListener(
                new RecordingItemClickListener(this, viewHolder));

        if (recordings != null && recordings.size() > 0) {
            try {
                // Sets the binding variable and applies it at once, so a recycled row does not
                // briefly show its previous recording.
                viewHolder.binding.setRecording(recordings.get(viewHolder.getAdapterPosition()));
                viewHolder.binding.executePendingBindings();
            } catch (Exception e) {
                ApplicationUtil.loggerInfo(e);
            }
        }
    }

    @Override
    public void startInternalNetworkHit(INetworkService networkService) {
        // A null name does nothing; unlike the other handlers, the match here is case-sensitive.
        if (networkService.getServiceName() == null) {
        } else if (networkService.getServiceName().equals(ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL)) {
            IFileDownloadNetworkService downloadNetworkService = (IFileDownloadNetworkService) networkService;
            // Only progressPercent and progressText change here; no row is updated and no message
            // is sent.
            progressPercent = downloadNetworkService.getProgress();

            downloadNetworkService.getDownloadStatus();

            // The start text has no file name, for example "Downloading 1 out of 3".
            progressText = "Downloading " + downloadNetworkService.getDownloadedFilePosition() + " out of "
                    + downloadNetworkService.getTotalFileCount();
            Log.i("file download start=", downloadNetworkService.getProgress()
                    + " downloading file name is === " + progressText);
        }
    }

    @Override
    public void updateFileProgress(INetworkService networkService, boolean isDownloading) {
        // Progress is only applied when isDownloading is true; otherwise the call does nothing.
        if (isDownloading) {
            // for download management
            try {
                // A failed cast or a null file name is caught below and printed, not logged
                // through ApplicationUtil.
                IFileDownloadNetworkService downloadNetworkService = (IFileDownloadNetworkService) networkService;
                progressPercent = downloadNetworkService.getProgress();

                downloadNetworkService.getDownloadStatus();

                downloadNetworkService.getDownloadedFilePosition();
                String file = "";

                // Builds the shown name from the display name plus the last dot-separated part
                // of the file name. For example, "lecture.mp4" with display name "Week 1" gives
                // "Week 1.mp4", and so does "a.b.mp4". A name with no dot leaves the shown name
                // empty.
                String[] parts = downloadNetworkService.getFileName().split("\\.");

                if (parts.length > 1) {
                    file = downloadNetworkService.getDisplayName() + "." + parts[parts.length - 1];
                }

                // For example, position 1 of 3 with the file "Week 1.mp4" gives "Downloading 1 out
                // of 3: Week 1.mp4".
                progressText = "Downloading " + downloadNetworkService.getDownloadedFilePosition()
                        + " out of " + downloadNetworkService.getTotalFileCount()
                        + ": " + file;

                Log.i("file download progress=",
                        downloadNetworkService.getProgress()
                                + " downloading file name is === "
                                + progressText);

                if (recordings != null && recordings.size() > 0) {
                    for (int i = 0; i < recordings.size(); i++) {
                        if (recordings.get(i).videoServerId.equals(networkService.getEntityId())) {
                            Log.i("updateFileProgress==>  ", "position-" + i + " " + progressPercent + "%");
                            // Setting "inprogress" together with the percent makes the next bind
                            // of this row show the progress ring with that value.
                            recordings
                                    .get(i).downloadStatus = "inprogress";
                            recordings.get(i).downloadProgress = progressPercent;
                            positionBundle.putInt("position", i);
                            uiHandler.sendEmptyMessage(2);
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Worker callbacks have no effect on this adapter; they are empty bodies required by the
     * worker subscriber interface.
     */
    @Override
    public void startWorker(ISyncWorkerService workerService, boolean isServiceStarted) {

    }

    @Override
    public void workerFailed(ISyncWorkerService workerService) {

    }

    @Override
    public void workerSucceed(ISyncWorkerService workerService) {

    }

    // Holds the bound views of one list item.
    public class RecordingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for rec_list_item; onBindViewHolder reaches every row view through it.
         */
        public RecListItemBinding binding;

        public RecordingViewHolder(RecListItemBinding binding) {
            // The binding's root becomes the holder's item view, which RecyclerView recycles along
            // with the binding.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
