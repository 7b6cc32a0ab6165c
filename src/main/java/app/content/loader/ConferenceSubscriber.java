/*
 * Wraps one conference in an observable CommunityDetail for data binding and acts as a sync
 * subscriber for conference subscribe and unsubscribe events. Its worker callbacks compare the
 * service name with the two event names but change no fields.
 */
package app.content.loader;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.util.ApplicationConstantBase;

import app.content.core.model.CommunityDetail;


public class ConferenceSubscriber implements ISyncWorkerSubscriber {

	public ObservableField<CommunityDetail> conferenceDetail;
	public ObservableField<Boolean> subscribed;

	public ConferenceSubscriber(String title, int conferenceId,
			int organizerId, int monthDate, int startDateUtc, int venueId,
			String postId, Context context) {
		conferenceDetail = new ObservableField<CommunityDetail>();
		subscribed = new ObservableField<Boolean>();
		// The int arguments become strings by concatenation with an empty string, so conferenceId
		// 42 becomes "42". venueId is passed as an int and postId as given.
		CommunityDetail detail = new CommunityDetail(title,
				conferenceId + "", organizerId + "", monthDate + "",
				startDateUtc + "", venueId, postId);
		conferenceDetail.set(detail);
	}

	@Override
	public void workerFailed(ISyncWorkerService service) {
		if (!service.getWorkerServiceName().equalsIgnoreCase(
				ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)) {
			if (!service.getWorkerServiceName().equalsIgnoreCase(
					ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {
			}
		}
	}

	@Override
	public void workerSucceed(ISyncWorkerService service) {
		if (service.getWorkerServiceName().equalsIgnoreCase(
				ApplicationConstantBase.CONFERENCE_SUBCRIBE_EVENT)) {

		} else if (service.getWorkerServiceName().equalsIgnoreCase(
				ApplicationConstantBase.CONFERENCE_UN_SUBCRIBE_EVENT)) {

		}
	}

	@Override
	public void startWorker(ISyncWorkerService service, boolean startWorker) {

	}

}
