package com.talbevel.app.sync.syncmanager;

import android.content.Context;

import com.talbevel.app.sync.interfaces.IFileDownloadNetworkService;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file over HTTP into a local path, reporting its progress as it goes. The entity
 * is the recording's video_server_id.
 */
public class FileDownloadService implements IFileDownloadNetworkService {

    public String entityId;
    // Set by the caller: where the file is, what it is called here and where it goes.
    public String fileUrl;
    public String fileName;
    public String displayName;
    public String targetPath;
    // The URL asked, made by setInput.
    public String url;
    public volatile int progress = 0;
    public volatile String downloadStatus = "no";

    @Override
    public String getServiceName() {
        return ApplicationConstantBase.FILE_DOWNLOAD_DUMMY_DETAIL;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    // A download needs neither a context nor a module type.
    @Override
    public void setContext(Context context) {
    }

    // The entity is the recording's video_server_id.
    @Override
    public void setEntityDTO(Object entityDTO) {
        entityId = String.valueOf(entityDTO);
    }

    @Override
    public void setModuleType(String moduleType) {
    }

    // A path without a scheme is one of the platform server's.
    @Override
    public void setInput() {
        url = fileUrl.startsWith("http://") || fileUrl.startsWith("https://") ? fileUrl : ApplicationConstantBase.SERVICE_URL + fileUrl;
    }

    // Writes to a .part file first, so a cut download never looks like a downloaded file.
    @Override
    public boolean execute() {
        HttpURLConnection connection = null;
        File target = new File(targetPath);
        File part = new File(targetPath + ".part");
        boolean done = false;
        downloadStatus = "inprogress";
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(ServerRequestService.TIMEOUT_MILLIS);
            connection.setReadTimeout(ServerRequestService.TIMEOUT_MILLIS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long total = connection.getContentLengthLong();
            long read = 0;
            target.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    read += count;
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != progress) {
                        progress = percent;
                        SyncEventManager.getInstance().updateFileProgress(this, true);
                    }
                }
            }
            if ((total >= 0 && read != total) || !part.renameTo(target)) {
                return false;
            }
            progress = 100;
            done = true;
            return true;
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
            return false;
        } finally {
            downloadStatus = done ? "yes" : "no";
            part.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // One file per download: it is file 1 of 1.
    @Override
    public int getCurrentFileNumber() {
        return 1;
    }

    @Override
    public int getDownloadedFilePosition() {
        return 1;
    }

    @Override
    public int getTotalFileCount() {
        return 1;
    }

    @Override
    public int getTapTotalFile() {
        return 1;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getFileTitle() {
        return displayName;
    }

    @Override
    public String getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public int getDownloadingIndex() {
        return progress;
    }

    @Override
    public String getFileName() {
        return fileName;
    }
}
