package com.talbevel.app.sync.interfaces;

/**
 * A service that downloads one or more files. The adapters read two parallel sets of getters:
 * index/progress, file number/position and title/display name.
 */
public interface IFileDownloadNetworkService extends INetworkService {

    int getCurrentFileNumber();

    String getDisplayName();

    String getDownloadStatus();

    int getDownloadedFilePosition();

    int getDownloadingIndex();

    String getFileName();

    String getFileTitle();

    int getProgress();

    int getTapTotalFile();

    int getTotalFileCount();
}
