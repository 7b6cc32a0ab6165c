package com.talbevel.app.sync.syncmanager;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Hands out the services of the sync framework.
 */
public class SyncManager {

    private static SyncManager instance;

    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    // A new instance for each request, since a service holds its request and answer; null when
    // the class is no service.
    public INetworkService getService(Class<?> serviceClass) {
        try {
            return (INetworkService) serviceClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
            return null;
        }
    }
}
