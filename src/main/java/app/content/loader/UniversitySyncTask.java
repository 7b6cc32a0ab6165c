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
    /**
     * Supplies the request DTO and context and receives the sync callbacks.
     */
    public final UniversitySyncWorker wrkr;

    public UniversitySyncTask(UniversitySyncWorker wrkr) {
        this.wrkr = wrkr;
    }

    @Override
    public void run() {
        try {
            // Subscribes before the service starts so workerSucceed or workerFailed reaches the
            // worker.
            SyncEventManager.getInstance().registerSubscriber(this.wrkr);
            INetworkService airlinelist_service = SyncManager.getInstance().getService(GetUniversityListService.class);
            if (airlinelist_service != null) {
                airlinelist_service.setEntityDTO(this.wrkr.universityRequest);
                airlinelist_service.setContext(this.wrkr.context);
                airlinelist_service.setModuleType("central_login");
                airlinelist_service.setInput();
            }
            // Any exception is printed and logged; the worker then gets no callback.
            SyncEventManager.getInstance().startService(airlinelist_service);
        } catch (Exception ex) {
            ex.printStackTrace();
            ApplicationUtil.loggerInfo(ex);
        }
    }
}
