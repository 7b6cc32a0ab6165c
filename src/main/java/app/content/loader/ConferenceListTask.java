/*
 * Runnable that launches one remote conference list fetch for a ConferenceListViewModel. It
 * subscribes the model first, fills the conference list service with the model's response, context
 * and a fixed module type, calls setInput, and then starts the service. Any exception is only
 * logged.
 */
package app.content.loader;

import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.syncmanager.GetConferenceListService;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.sync.syncmanager.SyncManager;
import com.talbevel.app.util.ApplicationUtil;

public class ConferenceListTask implements Runnable {

	public final ConferenceListViewModel subscriber;

	public ConferenceListTask(final ConferenceListViewModel subscriber) {
		this.subscriber = subscriber;
	}

	public void run() {
		try {
			SyncEventManager.getInstance().registerSubscriber(subscriber);
			INetworkService conferenceListService = SyncManager.getInstance().getService(
					GetConferenceListService.class);
			if (conferenceListService != null) {
				// The response carries the loadedCount that the model's constructor copied into
				// it.
				conferenceListService.setEntityDTO(subscriber.response);
				conferenceListService.setContext(subscriber.context);
				conferenceListService.setModuleType("centralusercheck");
				conferenceListService.setInput();
			}
			SyncEventManager.getInstance().startService(conferenceListService);

		} catch (Exception e) {
			e.printStackTrace();
			ApplicationUtil.loggerInfo(e);
		}
	}

}
