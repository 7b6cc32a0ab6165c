package com.talbevel.app.sync.syncmanager;

import android.os.Handler;
import android.os.Looper;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.interfaces.ISyncInternalNetworkSubscriber;
import com.talbevel.app.sync.interfaces.ISyncSubscriber;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;

import java.util.ArrayList;

/**
 * Runs services off the main thread and tells the subscribers, on the main thread, how they went.
 */
public class SyncEventManager {

    private static SyncEventManager instance;

    public final ArrayList<ISyncWorkerSubscriber> workerSubscribers = new ArrayList<ISyncWorkerSubscriber>();
    // No whole-sync run exists here: nothing adds to this list or tells it; StickyNotesAdapter only leaves it.
    public final ArrayList<ISyncSubscriber> syncSubscribers = new ArrayList<ISyncSubscriber>();
    // Internal-network subscribers (the download adapters) add themselves to these directly.
    public ArrayList<ISyncInternalNetworkSubscriber> subscribers = new ArrayList<ISyncInternalNetworkSubscriber>();
    public ArrayList<ISyncInternalNetworkSubscriber> internalSubscribers = new ArrayList<ISyncInternalNetworkSubscriber>();

    public static synchronized SyncEventManager getInstance() {
        if (instance == null) {
            instance = new SyncEventManager();
        }
        return instance;
    }

    // Tasks register from their own threads, so the worker list is guarded by itself.
    public void registerSubscriber(ISyncWorkerSubscriber subscriber) {
        synchronized (workerSubscribers) {
            if (!workerSubscribers.contains(subscriber)) {
                workerSubscribers.add(subscriber);
            }
        }
    }

    public void unregisterSubscriber(ISyncWorkerSubscriber subscriber) {
        synchronized (workerSubscribers) {
            workerSubscribers.remove(subscriber);
        }
    }

    public void unregisterWorkerSubscriber(ISyncWorkerSubscriber subscriber) {
        unregisterSubscriber(subscriber);
    }

    public void unregisterSyncSubscriber(ISyncSubscriber subscriber) {
        syncSubscribers.remove(subscriber);
    }

    // A null service (SyncManager could not make it) has nothing to run.
    public void startService(INetworkService service) {
        if (service == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper(), new SyncEventCallback(this));
        new Thread(new ServiceRunner(service, handler)).start();
    }

    // A running service (a download) reports its progress to the internal-network subscribers.
    public void updateFileProgress(INetworkService service, boolean isDownloading) {
        Handler handler = new Handler(Looper.getMainLooper(), new SyncEventCallback(this));
        handler.sendMessage(handler.obtainMessage(SyncEventCallback.PROGRESS, isDownloading ? 1 : 0, 0, service));
    }

    // Copies, so subscribers may unregister while they are told.
    ArrayList<ISyncWorkerSubscriber> workerSubscriberCopy() {
        synchronized (workerSubscribers) {
            return new ArrayList<ISyncWorkerSubscriber>(workerSubscribers);
        }
    }

    ArrayList<ISyncInternalNetworkSubscriber> internalSubscriberCopy() {
        ArrayList<ISyncInternalNetworkSubscriber> all = new ArrayList<ISyncInternalNetworkSubscriber>(subscribers);
        for (ISyncInternalNetworkSubscriber subscriber : internalSubscribers) {
            if (!all.contains(subscriber)) {
                all.add(subscriber);
            }
        }
        return all;
    }
}
