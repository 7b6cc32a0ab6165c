/*
 * Fills an observable list of communities either from a paged remote fetch or from joined
 * communities in the local database. For a remote model, the constructor and refreshCommunities
 * start CommunityUserCheckTask, which registers this object with SyncEventManager. workerSucceed
 * then appends the returned page, updates the paging counters and unregisters; workerFailed
 * unregisters after a failed list fetch. Results of conference subscribe and unsubscribe events
 * wake one thread waiting on communityList. A local model runs JoinedCommunityLoader once.
 */
package app.content.loader;

import android.content.Context;
import android.os.AsyncTask;

import androidx.databinding.ObservableArrayList;

import com.talbevel.app.entities.CommunityEntity;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import app.content.core.entity.CommunityItem;
import app.content.core.entity.CommunityResponse;

import java.util.ArrayList;


public class CommunityListViewModel implements ISyncWorkerSubscriber {

	public CommunityResponse response;
	public ObservableArrayList<CommunityItem> communityList;
	public Context context;
	/**
	 * Holds the sum of loadedCount over every page read in workerSucceed, while pageCount is
	 * overwritten by each page. refreshCommunities compares the two.
	 */
	public int loadedCount = 0;
	public int pageCount = 0;
	public String searchKey = "";

	public CommunityListViewModel(boolean remote) {
		this.communityList = new ObservableArrayList<CommunityItem>();

		this.context = ApplicationUtil.getApplicatioContext();
		if (remote) {
			this.response = new CommunityResponse();
			this.response.loadedCount = this.loadedCount;
			// Both counters are still 0 here, so 0 >= 0 holds and a new remote model always starts
			// its first fetch.
			if (this.pageCount >= this.loadedCount) {
				CommunityUserCheckTask loader = new CommunityUserCheckTask(this);
				new Thread(loader).start();
			}
		} else {
			JoinedCommunityLoader loader = new JoinedCommunityLoader();
			loader.execute();
		}
	}

	public void refreshCommunities(String keyword) {
		// A fetch starts only while pageCount is at least loadedCount. Example: pages reporting
		// loadedCount 10 and 10 with a last pageCount of 3 give 3 >= 20, which fails, so nothing
		// starts.
		if (pageCount >= loadedCount) {
			new Thread(new CommunityUserCheckTask(this)).start();
		}
	}

	@Override
	public void workerFailed(ISyncWorkerService service) {
		// Only a failure of the community list service ends the subscription. Failed conference
		// events wake a waiter but leave this model subscribed.
		if (service.getWorkerServiceName().equalsIgnoreCase(
				"/stubs/talbevel_get_community.json")) {
			SyncEventManager.getInstance().unregisterSubscriber(this);
		} else if (service.getWorkerServiceName().equalsIgnoreCase(
				ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)
				|| service.getWorkerServiceName()
						.equalsIgnoreCase(
								ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
			if (service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)) {
				// notify needs the monitor of communityList, hence the synchronized block. It
				// wakes at most one waiting thread and does nothing if none waits.
				synchronized (this.communityList) {
					this.communityList.notify();
				}
			} else if (service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
				synchronized (this.communityList) {
					this.communityList.notify();
				}
			}
		}
	}

	@Override
	public void workerSucceed(ISyncWorkerService service) {
		try {
			if (service.getWorkerServiceName().equalsIgnoreCase(
					"/stubs/talbevel_get_community.json")) {
				// Only element 0 of the response array is read. A wrong type or an empty array
				// throws; the catch logs it and unsubscribes.
				ArrayList<CommunityItem> communityItems = ((CommunityResponse[]) service
						.getWorkerReponse())[0].communityItems;
				this.loadedCount += ((CommunityResponse[]) service
						.getWorkerReponse())[0].loadedCount;
				this.pageCount = ((CommunityResponse[]) service
						.getWorkerReponse())[0].pageCount;
				if (communityItems != null && communityItems.size() > 0) {
					for (int i = 0; i < communityItems.size(); i++) {
						this.communityList.add(communityItems.get(i));

					}
				}
				// Each page ends the subscription, so each later fetch must register again, which
				// CommunityUserCheckTask does.
				SyncEventManager.getInstance().unregisterSubscriber(this);
			} else if (service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)
					|| service.getWorkerServiceName()
							.equalsIgnoreCase(
									ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
				if (service.getWorkerServiceName().equalsIgnoreCase(
						ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)) {
					synchronized (this.communityList) {
						this.communityList.notify();
					}
				} else if (service.getWorkerServiceName().equalsIgnoreCase(
						ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
					synchronized (this.communityList) {
						this.communityList.notify();
					}
				}
			}
		} catch (Exception e) {
			ApplicationUtil.loggerInfo(e);
			// A page that could not be read still ends this fetch's subscription.
			SyncEventManager.getInstance().unregisterSubscriber(this);
		}
	}

	/**
	 * Worker start events need no action here.
	 */
	@Override
	public void startWorker(ISyncWorkerService service, boolean startWorker) {
	}

	// AsyncTask class to load the joined communities from the local database
	public class JoinedCommunityLoader extends
			AsyncTask<Void, ArrayList<ArrayList<String>>, Void> {

		@Override
		public void onPreExecute() {

			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {

			try {
				CommunityEntity communityEntity = new CommunityEntity(
						CommunityListViewModel.this.context);
				ArrayList<CommunityItem> joinedCommunities = communityEntity
						.getCommunityJoined(CommunityListViewModel.this.searchKey);
				// Each joined community is marked with joined set to 1 before it is added. The
				// adds run on the AsyncTask worker thread, so list listeners are called on that
				// thread. An exception is logged, and items added before it stay.
				if (joinedCommunities != null && joinedCommunities.size() > 0) {
					for (int i = 0; i < joinedCommunities.size(); i++) {
						joinedCommunities.get(i).joined = 1;
						CommunityListViewModel.this.communityList
								.add(joinedCommunities.get(i));

					}
				}
			} catch (Exception ex) {
				ApplicationUtil.loggerInfo(ex);
			}

			return null;
		}
	}
}
