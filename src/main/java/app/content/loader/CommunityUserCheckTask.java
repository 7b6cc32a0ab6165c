package app.content.loader;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.syncmanager.GetCommunityListService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.sync.syncmanager.SyncManager;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Runs on a worker thread. The community request is built from the view model's response, context
 * and module type. Failures are printed and logged, not rethrown.
 */
public class CommunityUserCheckTask implements Runnable {

	public final CommunityListViewModel subscriber;

	public CommunityUserCheckTask(final CommunityListViewModel subscriber) {
		this.subscriber = subscriber;
	}

	public void run() {
		try {
			final SyncEventManager syncManager = SyncEventManager.getInstance();
			syncManager.registerSubscriber(subscriber);
			INetworkService getPostList = SyncManager.getInstance().getService(
					GetCommunityListService.class);
			if (getPostList != null) {
				getPostList.setEntityDTO(subscriber.response);
				getPostList.setContext(subscriber.context);
				getPostList.setModuleType("centralusercheck");
				getPostList.setInput();
			}
			SyncEventManager.getInstance().startService(getPostList);

		} catch (Exception e) {
			e.printStackTrace();
			ApplicationUtil.loggerInfo(e);
		}
	}

}
