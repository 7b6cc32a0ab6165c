/*
 * Looks up one participant by server id and publishes it through an observable field. The
 * constructor stores the id and starts an AsyncTask, so it must run on the main thread. The query
 * and mapping run in the background, and observers of observableParticipant see the result when
 * set is called there. If nothing matches or an error is logged, participant stays null.
 */
package app.content.loader;

import android.os.AsyncTask;

import androidx.databinding.ObservableField;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.util.ArrayList;

import app.content.data.model.ParticipantItem;

public class ParticipantLoader {
    public ParticipantItem participant;
    public String participantId;
    public ObservableField<ParticipantItem> observableParticipant = new ObservableField<>();

    public ParticipantLoader(String participantId) {
        this.participantId = participantId;
        new ParticipantLoadTask().execute(new Void[0]);
    }

    public class ParticipantLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            String query;
            try {
                query = "SELECT p.participant_server_id ,p.first_name, p.last_name, p.photo_url , p.designation,p.linkedin_url, p.facebook_url, p.twitter_url, p.country, p.user_detatil, p.email from participant p";
                // Single quotes are doubled so the id cannot break out of the SQL literal
                query = (query + " where p.participant_server_id = '" + String.valueOf(ParticipantLoader.this.participantId).replace("'", "''") + "'");
                // Each returned row is a list of column strings in SELECT order, from index 0, the
                // server id, through index 10, the email.
                ArrayList<ArrayList<String>> rows = ApplicationUtil.getInstance().selectListFromQuery(query, null);
                if (rows != null && rows.size() > 0) {
                    for (int i = 0; i < rows.size(); i++) {
                        ArrayList<String> row = rows.get(i);

                        // The photo path is storage path, app folder, a participant folder, then
                        // the server id directly followed by the file name taken from the photo
                        // URL, so id 7 and a name photo.jpg give .../participant/7photo.jpg.
                        String photoPath = File.separator + DBAdapter.storagePath;
                        photoPath += File.separator + ApplicationConstant.FOLDER_NAME + File.separator + "participant";
                        photoPath += File.separator + row.get(0) + ApplicationUtil.getFileNameWithExt(row.get(3));

                        ParticipantLoader.this.participant = new ParticipantItem(row.get(0), row.get(1), row.get(2), photoPath,
                                row.get(4), "association", row.get(5), row.get(6), row.get(7), row.get(8), row.get(9),
                                row.get(10));
                        // If several rows match, each one overwrites the previous one, so the last
                        // row wins.
                        ParticipantLoader.this.observableParticipant.set(ParticipantLoader.this.participant);
                    }
                }
            } catch (Exception e) {
                ApplicationUtil.loggerInfo(e);
            }
            return null;
        }
    }
}
