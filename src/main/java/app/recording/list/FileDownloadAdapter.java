/*
 * Tracks file download progress from the sync manager as a RecyclerView adapter. Creating a view
 * holder registers the adapter once as an internal network subscriber, and it also replaces the
 * handler with one that routes messages to DownloadMessageCallback. The start and progress
 * callbacks store the downloading index and a "Downloading N out of M" status text. The success
 * and failure callbacks rebuild that text and also start a background thread that writes "yes" or
 * "no" into is_downloaded for the matching liveclass_recording row. View type 1 gets a separator
 * row and any other type gets a recording row.
 */
package app.recording.list;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.sync.interfaces.IFileDownloadNetworkService;
import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.interfaces.ISyncInternalNetworkSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.ui.R;
import com.talbevel.app.ui.databinding.LiveClassesRecordingSepratorItemBinding;
import com.talbevel.app.ui.databinding.RecListItemBinding;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

public class FileDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecordingSeparatorViewHolder.Listener, ISyncInternalNetworkSubscriber {

    /**
     * Set from the parent in onCreateViewHolder; updateDownloadStatus passes it to the database
     * call, and it stays null until a holder has been created.
     */
    public Context context;
    /**
     * A new Handler is made on every onCreateViewHolder call, bound to the looper of the thread
     * that calls it.
     */
    public Handler handler;

    /**
     * Holds the index last reported by the start or progress callback; success and failure leave
     * it unchanged.
     */
    public int downloadingIndex;
    /**
     * Each callback rebuilds this text; within this class it is only logged.
     */
    public String statusText;

    @Override
    public int getItemCount() {
        return 0;
    }

    private static final int ITEM_SEPRATOR_VIEW_TYPE = 1;

    @Override
    public int getItemViewType(int position) {
        // the list is always empty, so no item has a view type
        throw new NullPointerException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the list is always empty, so nothing is ever bound
        throw new NullPointerException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        SyncEventManager syncEventManager = SyncEventManager.getInstance();
        // The contains check means that creating several holders still adds this adapter to the
        // subscriber list only once.
        if (!syncEventManager.internalSubscribers.contains(this)) {
            syncEventManager.internalSubscribers.add(this);
        }
        handler = new Handler(new DownloadMessageCallback(this));
        RecListItemBinding listItemBinding;
        LiveClassesRecordingSepratorItemBinding sepratorItemBinding;
        // Only ITEM_SEPRATOR_VIEW_TYPE inflates the separator item; every other type falls through
        // to the recording item.
        switch (viewType) {
            case ITEM_SEPRATOR_VIEW_TYPE:
                sepratorItemBinding = LiveClassesRecordingSepratorItemBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecordingSeparatorViewHolder(sepratorItemBinding, this);
        }
        listItemBinding = RecListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecordingViewHolder(listItemBinding);
    }

    @Override
    public void updateFileProgress(INetworkService iNetworkService, boolean isDownloading) {
        try {
            // When isDownloading is false, nothing is updated.
            if (isDownloading) {
                // No service name is checked here, so the cast assumes every progress update comes
                // from a file download service; any other type throws, and the catch below prints
                // it.
                IFileDownloadNetworkService fileDownloadNetworkService = (IFileDownloadNetworkService) iNetworkService;
                downloadingIndex = fileDownloadNetworkService.getDownloadingIndex();
                fileDownloadNetworkService.getTapTotalFile();
                fileDownloadNetworkService.getCurrentFileNumber();
                String name = fileDownloadNetworkService.getFileName();
                String fileName = "";
                // The extension is the second dot-separated part of the server file name.
                // "clip.mp4" gives "mp4", so the shown name is the title plus ".mp4". "a.b.mp4"
                // takes "b", and a name with no dot leaves fileName empty.
                String fileExt[] = name.split("\\.");
                if (fileExt.length > 1) {
                    fileName = fileDownloadNetworkService.getFileTitle() + "." + fileExt[1];
                }
                // For example, file 2 of 5 titled "Intro" from "clip.mp4" gives "Downloading 2 out
                // of 5: Intro.mp4".
                statusText = "Downloading " + fileDownloadNetworkService.getCurrentFileNumber() + " out of " + fileDownloadNetworkService.getTotalFileCount() + ": " + fileName;
                Log.i("file download progress=", fileDownloadNetworkService.getDownloadingIndex() + " downloading file name is === " + statusText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startInternalNetworkHit(INetworkService iNetworkService) {
        // Only the dummy-detail service name updates the state, compared case-sensitively here; a
        // null name is skipped.
        if (iNetworkService.getServiceName() != null
                && iNetworkService.getServiceName().equals(
                ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL)) {
            IFileDownloadNetworkService fileDownloadNetworkService = (IFileDownloadNetworkService) iNetworkService;
            downloadingIndex = fileDownloadNetworkService.getDownloadingIndex();
            fileDownloadNetworkService.getTapTotalFile();
            statusText = "Downloading " + fileDownloadNetworkService.getCurrentFileNumber() + " out of " + fileDownloadNetworkService.getTotalFileCount();
            Log.i("file download start=", fileDownloadNetworkService.getDownloadingIndex() + " downloading file name is === " + statusText);
        }
    }

    @Override
    public void internalNetworkSucceed(INetworkService iNetworkService) {
        // Name matching here ignores case. The recording is marked "yes" by its entity id before
        // the status text is built.
        // A service with no name is no file download, and is passed over as in the other callbacks.
        if (ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL.equalsIgnoreCase(iNetworkService.getServiceName())) {
            // The database write runs on its own thread and may finish after the status text below
            // is built.
            updateDownloadStatus(iNetworkService.getEntityId(), "yes");
            IFileDownloadNetworkService fileDownloadNetworkService = (IFileDownloadNetworkService) iNetworkService;
            fileDownloadNetworkService.getTapTotalFile();
            fileDownloadNetworkService.getCurrentFileNumber();

            // Unlike the progress text, the title follows after a space, with no colon and no
            // extension, e.g. "Downloading 3 out of 5 Intro".
            statusText = "Downloading " + fileDownloadNetworkService.getCurrentFileNumber() + " out of " + fileDownloadNetworkService.getTotalFileCount() + " " + fileDownloadNetworkService.getFileTitle();
            Log.i("file download succeed=", statusText);
        }
    }

    @Override
    public void internalNetworkFailed(INetworkService iNetworkService) {
        try {
            // Here the service name is the receiver, so a null name ends in the catch below and
            // nothing is updated.
            if (iNetworkService.getServiceName()
                    .equalsIgnoreCase(ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL)) {
                updateDownloadStatus(iNetworkService.getEntityId(), "no");

                IFileDownloadNetworkService fileDownloadNetworkService = (IFileDownloadNetworkService) iNetworkService;
                fileDownloadNetworkService.getTapTotalFile();
                fileDownloadNetworkService.getCurrentFileNumber();
                statusText = "Downloading " + fileDownloadNetworkService.getCurrentFileNumber() + " out of " + fileDownloadNetworkService.getTotalFileCount() + " " + fileDownloadNetworkService.getFileTitle();
                Log.i("file download failed=", statusText);
            }
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
    }

    /**
     * Each call starts a new thread and returns at once. The update matches rows whose
     * video_server_id equals the given id and sets is_downloaded to the given string;
     * String.valueOf turns a null id into "null".
     */
    public final void updateDownloadStatus(final String videoServerId, final String downloadStatus) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues detailsToSetValues = new ContentValues();
                    detailsToSetValues.put("is_downloaded", downloadStatus);
                    // quotes are doubled so the id cannot break out of the SQL literal
                    ApplicationUtil.getInstance().updateDataInDB("liveclass_recording", detailsToSetValues, context, "video_server_id='" + String.valueOf(videoServerId).replace("'", "''") + "'", null);
                } catch (Exception e) {
                    ApplicationUtil.loggerInfo(e);
                }
            }
        }).start();
    }
}
