/*
 * Fills an observable list of ConferenceDetail objects either from a paged remote fetch or from
 * rows of the local database. A remote model starts ConferenceListTask from its constructor and
 * from refreshConferences. workerSucceed turns each returned ConferenceItem into a detail flagged
 * true, adds to loadedCount, overwrites pageCount and unsubscribes. A local model runs
 * ConferenceLoader, which maps each seven-column row to a detail flagged false. Conference
 * subscribe and unsubscribe events wake one thread waiting on the conferences list.
 */
package app.content.loader;

import android.content.Context;
import android.os.AsyncTask;

import androidx.databinding.ObservableArrayList;

import com.talbevel.app.entities.UniversityEntity;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import app.content.core.entity.ConferenceItem;
import app.content.core.entity.ConferenceResponse;
import app.content.core.model.ConferenceDetail;

import java.util.ArrayList;

public class ConferenceListViewModel implements ISyncWorkerSubscriber {

	public ConferenceResponse response;
	public ObservableArrayList<ConferenceDetail> conferences;
	public Context context;
	/**
	 * Holds the running total of loadedCount from every page read, while pageCount keeps only the
	 * last page's value.
	 */
	public int loadedCount = 0;
	public int pageCount = 0;

	public ConferenceListViewModel(boolean remote) {
		conferences = new ObservableArrayList<ConferenceDetail>();
		this.context = ApplicationUtil.getApplicatioContext();
		if (remote) {
			this.response = new ConferenceResponse();
			this.response.loadedCount = this.loadedCount;
			// With both counters at 0 the test is true, so the first remote fetch always starts.
			if (this.pageCount >= this.loadedCount) {
				ConferenceListTask loader = new ConferenceListTask(this);
				new Thread(loader).start();
			}
		} else {
			ConferenceLoader loader = new ConferenceLoader();
			loader.execute();
		}
	}

	public void refreshConferences(String keyword) {
		// Example: loadedCount 15 after one page and pageCount 2 give 2 >= 15, which is false, so
		// no new ConferenceListTask starts.
		if (pageCount >= loadedCount) {
			new Thread(new ConferenceListTask(this)).start();
		}
	}

	@Override
	public void workerFailed(ISyncWorkerService service) {
		// A failed list fetch ends the subscription. Failed subscribe or unsubscribe events keep
		// it and only wake a waiter on conferences.
		if (service.getWorkerServiceName().equalsIgnoreCase(
				"/stubs/get_conference_list.json")) {
			SyncEventManager.getInstance().unregisterSubscriber(this);
		} else if (service.getWorkerServiceName().equalsIgnoreCase(
				ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)
				|| service.getWorkerServiceName()
						.equalsIgnoreCase(
								ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
			if (service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)) {
				// notify requires the lock on conferences and wakes at most one waiting thread.
				synchronized (this.conferences) {
					this.conferences.notify();
				}
			} else if (service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
				synchronized (this.conferences) {
					this.conferences.notify();
				}
			}
		}
	}

	@Override
	public void workerSucceed(ISyncWorkerService service) {
		try {
			if (service.getWorkerServiceName().equalsIgnoreCase(
					"/stubs/get_conference_list.json")) {
				// Only element 0 of the response array is read. A wrong type or an empty array
				// throws; the catch logs it and unsubscribes.
				ArrayList<ConferenceItem> conferenceItems = ((ConferenceResponse[]) service
						.getWorkerReponse())[0].conferenceItems;
				this.loadedCount += ((ConferenceResponse[]) service
						.getWorkerReponse())[0].loadedCount;
				this.pageCount = ((ConferenceResponse[]) service
						.getWorkerReponse())[0].pageCount;
				// An exception on any item stops the loop and goes to the catch. Items added
				// before it stay in the list.
				if (conferenceItems != null && conferenceItems.size() > 0) {
					// Each item maps to a ConferenceDetail that carries the organizer's name, so
					// an item with a null organizer throws. The final true marks details that came
					// from the remote list.
					for (int i = 0; i < conferenceItems.size(); i++) {
						ConferenceDetail detail = new ConferenceDetail(
								conferenceItems.get(i).id,
								conferenceItems.get(i).title,
								conferenceItems.get(i).code,
								conferenceItems.get(i).description,
								conferenceItems.get(i).venue,
								conferenceItems.get(i).date,
								conferenceItems.get(i).organizer.name, true);
						this.conferences.add(detail);
					}
				}
				// Every page unsubscribes, and ConferenceListTask registers again for the next
				// page.
				SyncEventManager.getInstance().unregisterSubscriber(this);
			} else if (service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)
					|| service.getWorkerServiceName()
							.equalsIgnoreCase(
									ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
				if (service.getWorkerServiceName().equalsIgnoreCase(
						ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)) {
					synchronized (this.conferences) {
						this.conferences.notify();
					}
				} else if (service.getWorkerServiceName().equalsIgnoreCase(
						ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
					synchronized (this.conferences) {
						this.conferences.notify();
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
	 * No action is taken when a worker starts.
	 */
	@Override
	public void startWorker(ISyncWorkerService service, boolean startWorker) {
	}

	// AsyncTask class to load the conferences from the local database
	public class ConferenceLoader extends
			AsyncTask<Void, ArrayList<ArrayList<String>>, Void> {
		@Override
		public void onPreExecute() {

			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {

			try {
				UniversityEntity conferenceSql = new UniversityEntity(
						ConferenceListViewModel.this.context);
				ArrayList<ArrayList<String>> conferenceList = conferenceSql
						.getConferenceDetailList();
				// Columns 0 to 6 are passed by position to ConferenceDetail, and false marks local
				// rows. A row with fewer than seven columns throws IndexOutOfBoundsException,
				// which is logged, and rows added before it stay. Adds run on the AsyncTask worker
				// thread, so list listeners run there.
				if (conferenceList != null && conferenceList.size() > 0) {
					for (int i = 0; i < conferenceList.size(); i++) {
						ArrayList<String> row = conferenceList.get(i);
						ConferenceDetail detail = new ConferenceDetail(
								row.get(0), row.get(1), row.get(2), row.get(3),
								row.get(4), row.get(5), row.get(6), false);
						ConferenceListViewModel.this.conferences.add(detail);

					}
				}
			} catch (Exception ex) {
				ApplicationUtil.loggerInfo(ex);
			}

			return null;
		}
	}
}
