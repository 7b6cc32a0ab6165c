/*
 * Runnable that starts one remote community list fetch for a CommunityListViewModel. It subscribes
 * the model to SyncEventManager, configures the list service with the model's response object and
 * context, and then starts the service. Exceptions are only logged.
 */
package app.content.loader;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.syncmanager.GetCommunityListService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.sync.syncmanager.SyncManager;
import com.talbevel.app.util.ApplicationUtil;

public class CommunityUserCheckTask implements Runnable {

	public final CommunityListViewModel subscriber;

	public CommunityUserCheckTask(final CommunityListViewModel subscriber) {
		this.subscriber = subscriber;
	}

	public void run() {
		try {
			// Registering before the service starts lets the model receive this fetch's success or
			// failure, and it unregisters itself there.
			SyncEventManager.getInstance().registerSubscriber(subscriber);
			INetworkService communityListService = SyncManager.getInstance().getService(
					GetCommunityListService.class);
			if (communityListService != null) {
				communityListService.setEntityDTO(subscriber.response);
				communityListService.setContext(subscriber.context);
				communityListService.setModuleType("centralusercheck");
				communityListService.setInput();
			}
			SyncEventManager.getInstance().startService(communityListService);

		} catch (Exception e) {
			e.printStackTrace();
			ApplicationUtil.loggerInfo(e);
		}
	}

}
