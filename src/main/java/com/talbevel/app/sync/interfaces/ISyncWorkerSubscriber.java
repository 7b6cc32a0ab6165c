package com.talbevel.app.sync.interfaces;

/**
 * Told by SyncEventManager, on the main thread, how a service ended.
 */
public interface ISyncWorkerSubscriber {

    void startWorker(ISyncWorkerService service, boolean startWorker);

    void workerFailed(ISyncWorkerService service);

    void workerSucceed(ISyncWorkerService service);
}
