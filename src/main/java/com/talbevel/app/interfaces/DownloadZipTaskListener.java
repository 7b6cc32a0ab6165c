package com.talbevel.app.interfaces;

import app.recording.download.DownloadTask;

// Hears one package download of a DownloadTask, on the main thread.
public interface DownloadZipTaskListener {

    void onPreDownload(DownloadTask task);

    void onProgressUpdate(DownloadTask task);

    // result is false when the download failed; position is the row the task was started for.
    void onDownloadFinished(DownloadTask task, Boolean result, int position);

    void onDownloadFailed(DownloadTask task, Throwable e);
}
