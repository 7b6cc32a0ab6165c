/*
 * Runnable that starts the university-list sync for a worker. It registers the worker with the
 * sync event manager before the service starts, so the success or failure callback can reach it.
 * It then fills the service with the worker's request, context and the central_login module type,
 * calls setInput, and hands it to startService. Exceptions are printed and logged.
 */
package app.content.loader;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.syncmanager.GetUniversityListService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.sync.syncmanager.SyncManager;
import com.talbevel.app.util.ApplicationUtil;

/**
 * TASk to be performed with respect to service , in background
 */
public class UniversitySyncTask implements Runnable {
    public final UniversitySyncWorker worker;

    public UniversitySyncTask(UniversitySyncWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        try {
            SyncEventManager.getInstance().registerSubscriber(this.worker);
            INetworkService universityListService = SyncManager.getInstance().getService(GetUniversityListService.class);
            if (universityListService != null) {
                universityListService.setEntityDTO(this.worker.universityRequest);
                universityListService.setContext(this.worker.context);
                universityListService.setModuleType("central_login");
                universityListService.setInput();
            }
            SyncEventManager.getInstance().startService(universityListService);
        } catch (Exception ex) {
            ex.printStackTrace();
            ApplicationUtil.loggerInfo(ex);
        }
    }
}
