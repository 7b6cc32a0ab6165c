package app.recording.list;

import com.talbevel.app.sync.syncmanager.FileDownloadService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.sync.syncmanager.SyncManager;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import app.recording.model.Recording;

/**
 * Starts the download of a recording's file into <storage>/<FOLDER_NAME>/content/<file name>
 * through the file-download service, whose events reach the adapters.
 */
public class ScormZipDownloadRunnable implements Runnable {
    public final RecordingListAdapter adapter;
    public final String fileUrl;
    public final String fileName;
    public final int position;

    // A recording is one plain file (isZip false, nothing unpacked); the recording at position
    // gives the entity id, so itemId and courseId are not kept.
    public ScormZipDownloadRunnable(RecordingListAdapter adapter, String itemId, String fileUrl, String fileName, String courseId, boolean isZip, int position) {
        this.adapter = adapter;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.position = position;
    }

    @Override
    public void run() {
        Recording recording = adapter.recordings.get(position);
        FileDownloadService service = (FileDownloadService) SyncManager.getInstance().getService(FileDownloadService.class);
        service.setContext(adapter.context);
        service.setEntityDTO(recording.videoServerId);
        service.setModuleType("recording");
        service.fileUrl = fileUrl;
        service.fileName = fileName;
        service.displayName = recording.title;
        service.targetPath = ApplicationUtil.getInternalStoragePath() + File.separator + ApplicationConstant.FOLDER_NAME
                + File.separator + "content" + File.separator + fileName;
        service.setInput();
        SyncEventManager.getInstance().startService(service);
    }
}
