package com.talbevel.app.sync.syncmanager;

import android.os.Handler;
import android.os.Message;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.interfaces.ISyncInternalNetworkSubscriber;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;

/**
 * Tells the subscribers, on the main thread, that a service started, succeeded or failed.
 */
public class SyncEventCallback implements Handler.Callback {

    public static final int STARTED = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;

    public final SyncEventManager manager;

    public SyncEventCallback(SyncEventManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        INetworkService service = (INetworkService) msg.obj;
        for (ISyncInternalNetworkSubscriber subscriber : manager.internalSubscriberCopy()) {
            if (msg.what == STARTED) {
                subscriber.startInternalNetworkHit(service);
            } else if (msg.what == SUCCEEDED) {
                subscriber.internalNetworkSucceed(service);
            } else {
                subscriber.internalNetworkFailed(service);
            }
        }
        // Worker subscribers hear only how a service that reports back ended.
        if (msg.what != STARTED && service instanceof ISyncWorkerService) {
            for (ISyncWorkerSubscriber subscriber : manager.workerSubscriberCopy()) {
                if (msg.what == SUCCEEDED) {
                    subscriber.workerSucceed((ISyncWorkerService) service);
                } else {
                    subscriber.workerFailed((ISyncWorkerService) service);
                }
            }
        }
        return true;
    }
}
