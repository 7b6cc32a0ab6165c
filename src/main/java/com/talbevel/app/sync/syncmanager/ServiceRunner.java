/*
 * Runs on a thread SyncEventManager starts: it posts STARTED, calls execute, then posts SUCCEEDED
 * or FAILED, each with the service as the message object, to the main-looper handler.
 */
package com.talbevel.app.sync.syncmanager;

import android.os.Handler;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Runs one service on its own thread and hands each stage to the main thread's handler.
 */
public class ServiceRunner implements Runnable {

    public final INetworkService service;
    public final Handler handler;

    public ServiceRunner(INetworkService service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage(SyncEventCallback.STARTED, service));
        boolean succeeded = false;
        try {
            succeeded = service.execute();
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
        handler.sendMessage(handler.obtainMessage(succeeded ? SyncEventCallback.SUCCEEDED : SyncEventCallback.FAILED, service));
    }
}
