/*
 * Loads participants other than the current user from the local database into an observable list
 * and into a static shared cache. The constructor starts ParticipantLoader once. Its background
 * step runs one query, builds a local photo path for each row, and adds each ParticipantItem to
 * both lists.
 */
package app.content.loader;

import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import app.content.data.model.ParticipantItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ParticipantListViewModel {

	public ObservableArrayList<ParticipantItem> participants;
	public ObservableField<Integer> visibility;
	/**
	 * Static, so all instances share this list; each load starts it afresh.
	 */
	public static List<ParticipantItem> participantCache = new ArrayList<ParticipantItem>();

	public ParticipantListViewModel() {
		participants = new ObservableArrayList<ParticipantItem>();
		visibility = new ObservableField<Integer>(View.GONE);
		ParticipantLoader loader = new ParticipantLoader();
		loader.execute();
	}

	public class ParticipantLoader extends
			AsyncTask<Void, ArrayList<ArrayList<String>>, Void> {

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {

			try {
				// The left join keeps participants that have no online row, and their type is then
				// null. group by gives one row per participant id, and rows are ordered by type
				// descending. Rows whose first name is Admin are left out.
				String participantQuery = "SELECT p.participant_server_id ,p.first_name, p.last_name, p.role,"
						+ "po.type ,p.photo_url , p.designation from participant p left JOIN participant_online po ON (po.participant_id = p.participant_server_id  )   "
						+ "where p.participant_server_id != '"
						+ ApplicationUtil.userId
						+ "'  and p.first_name != 'Admin'  group by p.participant_server_id  order by po.type desc";
				ArrayList<ArrayList<String>> participantList = ApplicationUtil
						.getInstance().selectListFromQuery(participantQuery,
								null);
				participantCache.clear();
				if (participantList != null && participantList.size() > 0) {
					for (int i = 0; i < participantList.size(); i++) {
						ArrayList<String> participantRow = participantList
								.get(i);
						// The path joins storagePath, the app folder and "participant" with
						// File.separator, then appends the participant id followed directly by
						// what getFileNameWithExt returns for the photo URL column.
						String participantPhotoPath = File.separator
								+ DBAdapter.storagePath
								+ File.separator
								+ ApplicationConstant.FOLDER_NAME
								+ File.separator
								+ "participant"
								+ File.separator
								+ participantRow.get(0)
								+ ApplicationUtil.getFileNameWithExt(participantRow
										.get(5));
						// Columns go in query order: id, first name, last name, role, online type,
						// the local photo path in place of the URL, then designation.
						ParticipantItem item = new ParticipantItem(
								participantRow.get(0),
								participantRow.get(1),
								participantRow.get(2),
								participantRow.get(3),
								participantRow.get(4),
								participantPhotoPath,
								participantRow.get(6),
								"Association");
						participantCache.add(item);
						participants.add(item);
					}
				}
			} catch (Exception ex) {
				ApplicationUtil.loggerInfo(ex);
			}

			return null;
		}
	}
}
