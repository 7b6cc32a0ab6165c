package com.talbevel.app.sync.interfaces;

/**
 * Follows each network hit of every service (e.g. a file download), on the main thread.
 */
public interface ISyncInternalNetworkSubscriber {

    void internalNetworkFailed(INetworkService service);

    void internalNetworkSucceed(INetworkService service);

    void startInternalNetworkHit(INetworkService service);

    void updateFileProgress(INetworkService service, boolean isDownloading);
}
