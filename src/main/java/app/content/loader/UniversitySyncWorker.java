/*
 * Observable subscriber that requests the university list and keeps the result in a bindable list.
 * The constructor builds a request with clientReceived 0 and starts a UniversitySyncTask on a new
 * thread. The sync manager later calls workerSucceed or workerFailed, either of which may notify
 * observers with no argument before unregistering the worker.
 */
package app.content.loader;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.talbevel.app.bean.UniversityArrayListDTO;
import com.talbevel.app.bean.UniversityDTO;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.sync.interfaces.ISyncWorkerSubscriber;
import com.talbevel.app.sync.syncmanager.SyncEventManager;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.Observable;

/**
 * Class helping to implement a worker to be used for different purpose
 */
public class UniversitySyncWorker extends Observable implements ISyncWorkerSubscriber {
    public Context context;
    public ObservableArrayList<UniversityDTO> universities = new ObservableArrayList<>();
    public UniversityArrayListDTO universityRequest;
    public int clientReceived = 0;
    public int totalCount = 0;
    public ObservableField<String> loadingText,emptyText;


    public UniversitySyncWorker(Context context) {
        this.context = context;
        this.loadingText=new ObservableField<>("");
        this.emptyText=new ObservableField<>("");
        universityRequest = new UniversityArrayListDTO();
        universityRequest.setClient_recieved(clientReceived);
        // Both counters are still 0 here, so 0 >= 0 holds and the sync thread is always started.
        if (totalCount >= clientReceived) {
            new Thread(new UniversitySyncTask(this)).start();
        }
    }

    // SYNC_CODE: It is used for success call back form backend
    @Override
    public void workerSucceed(ISyncWorkerService service) {
        try {

            // Only the university-list service is handled, matched ignoring case; results from
            // other services are ignored and leave the worker subscribed.
            if (service.getWorkerServiceName().equalsIgnoreCase("/get_universities.php?pw=YOUR_PASSWORD")) {
                ArrayList<UniversityDTO> universityDtos = ((UniversityArrayListDTO) service.getWorkerReponse()).getListDto();
                // clientReceived adds the count from each response, so 0 plus 20 gives 20, while
                // totalCount is replaced by the latest total.
                clientReceived = clientReceived + ((UniversityArrayListDTO) service.getWorkerReponse()).getClient_recieved();
                totalCount = ((UniversityArrayListDTO) service.getWorkerReponse()).getTotalcount();
                // A null or empty list leaves universities unchanged and sends no notification; a
                // non-empty one replaces the list, and bound views see the change through the
                // observable list.
                if (universityDtos != null && universityDtos.size() > 0) {
                    this.universities.clear();
                    this.universities.addAll(universityDtos);
                    setChanged();
                    notifyObservers();
                }
                // If anything above throws, the catch logs it and this unregister is skipped.
                SyncEventManager.getInstance().unregisterSubscriber(this);

            }
        }catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
    }

    @Override
    public void workerFailed(ISyncWorkerService service) {

        if (service.getWorkerServiceName().equalsIgnoreCase("/get_universities.php?pw=YOUR_PASSWORD")) {
            setChanged();
            notifyObservers();
            SyncEventManager.getInstance().unregisterSubscriber(this);
        }


    }

    @Override
    public void startWorker(ISyncWorkerService service, boolean isSilentSync) {
    }

}
