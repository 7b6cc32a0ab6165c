/*
 * Loads the detail rows of one recording in the background and reports the outcome to observers.
 * The constructor starts a RecordingLoadTask at once, so it must be created on the main thread.
 * doInBackground turns each returned element into a Recording appended to recordings.
 * onPostExecute, back on the main thread, then posts a recordingloaded or recordingNotloaded
 * bundle, so observers must be added before the task finishes.
 */
package app.content.loader;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.talbevel.app.entities.UniversityEntity;
import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import app.recording.model.Recording;

public class RecordingLoader extends Observable {
    /**
     * Set only when the entity returns null or no elements; a failure inside the loop leaves it
     * false.
     */
    public boolean empty = false;
    public Context context = ApplicationUtil.getApplicatioContext();
    /**
     * Replaced by the constructor argument before the task starts.
     */
    public String recordingId = "-1";
    /**
     * Written by doInBackground and read by onPostExecute after it finishes, so the AsyncTask
     * ordering keeps the two from overlapping.
     */
    public ArrayList<Recording> recordings = new ArrayList<>();

    /**
     * Both helpers only call setChanged, which notifyObservers needs before it will deliver
     * anything; the event name in the bundle is what tells loaded from not loaded.
     */
    public static void markLoaded(RecordingLoader loader) {
        loader.setChanged();
    }

    public static void markNotLoaded(RecordingLoader loader) {
        loader.setChanged();
    }

    public RecordingLoader(String recordingId) {
        this.recordingId = recordingId;
        new RecordingLoadTask().execute(new Void[0]);
    }

    public class RecordingLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // The entity is built from the application context and queried with recordingId;
                // its result can mix row lists with other objects.
                ArrayList<Object> recordingArr = new UniversityEntity(RecordingLoader.this.context).getMyRecordingDetail(RecordingLoader.this.recordingId);
                if (recordingArr != null && recordingArr.size() > 0) {
                    for (int i = 0; i < recordingArr.size(); i++) {
                        Object object = recordingArr.get(i);
                        // A list element is a row of column values by position; any other element
                        // becomes a placeholder Recording that carries only its toString text.
                        if (object instanceof ArrayList) {
                            // Columns checked for null fall back to an empty string or 0; columns
                            // 2, 3, 11, 14, 15 and 16 are cast as they are and may stay null.
                            String id = "", title = "", topic_list = "";
                            if (((ArrayList) object).get(0) != null) {
                                id = (String) ((ArrayList) object).get(0);
                            }
                            if (((ArrayList) object).get(1) != null) {
                                title = (String) ((ArrayList) object).get(1);
                            }
                            String recordingpartid = (String) ((ArrayList) object).get(2);
                            String filename = (String) ((ArrayList) object).get(3);
                            if (((ArrayList) object).get(4) != null) {
                                topic_list = (String) ((ArrayList) object).get(4);
                            }
                            String abstract_term = "";
                            if (((ArrayList) object).get(5) != null) {
                                abstract_term = (String) ((ArrayList) object).get(5);
                            }
                            // File size and duration are parsed without a null check. A null or
                            // non-numeric value throws, the outer catch logs it and the loop
                            // stops, keeping the recordings already added.
                            int file_size = Integer.parseInt((String) ((ArrayList) object).get(6));
                            int duration = Integer.parseInt((String) ((ArrayList) object).get(7));
                            int size_rating = 0;
                            if (((ArrayList) object).get(8) != null) {
                                size_rating = Integer.parseInt((String) ((ArrayList) object).get(8));
                            }
                            int numberofrate = 0;
                            if (((ArrayList) object).get(9) != null) {
                                numberofrate = Integer.parseInt((String) ((ArrayList) object).get(9));
                            }
                            int numberOfViews = 0;
                            if (((ArrayList) object).get(10) != null) {
                                numberOfViews = Integer.parseInt((String) ((ArrayList) object).get(10));
                            }
                            String lic_type = (String) ((ArrayList) object).get(11);
                            String dldLocation = "";
                            if (((ArrayList) object).get(12) != null) {
                                dldLocation = (String) ((ArrayList) object).get(12);
                            }
                            // A null status column means the row has no file: status stays no_file
                            // and downloadStatus stays empty.
                            String status = "no_file";
                            String downloadStatus = "";
                            if (((ArrayList) object).get(13) != null) {
                                status = (String) ((ArrayList) object).get(13);
                                downloadStatus = (String) ((ArrayList) object).get(13);
                            }
                            boolean isNoFile = false;
                            boolean isDownloaded = false;
                            boolean isDownload = false;
                            // A no_file row counts as both downloaded and downloadable. Otherwise
                            // the two flags are opposites: status yes with the file present gives
                            // downloaded true and download false, and any other status gives the
                            // reverse.
                            if (status.equalsIgnoreCase("no_file")) {
                                isDownloaded = true;
                                isDownload = true;
                                isNoFile = true;
                            } else {
                                isDownloaded = isContentAvailable(dldLocation, status);
                                isDownload = !isDownloaded;
                            }
                            String language = (String) ((ArrayList) object).get(14);
                            // String concatenation turns a null name part into the text null.
                            String presenter_name = ((String) ((ArrayList) object).get(15)) + " " + ((String) ((ArrayList) object).get(16));
                            String tag_name = "";
                            if (((ArrayList) object).get(17) != null) {
                                tag_name = (String) ((ArrayList) object).get(17);
                            }
                            String image_url = "";
                            if (((ArrayList) object).get(18) != null) {
                                image_url = (String) ((ArrayList) object).get(18);
                            }
                            Recording recording = new Recording(id, title, numberofrate, size_rating, topic_list, abstract_term, filename, recordingpartid, duration, file_size, numberOfViews,
                                    lic_type, 1, null, isDownload, isDownloaded, false, dldLocation, language, presenter_name, isNoFile, image_url, downloadStatus, tag_name);
                            // duration holds text here: the minutes number gets a space and the
                            // mins string appended, so 45 becomes 45 followed by that label.
                            recording.duration = recording.duration + " " + RecordingLoader.this.context.getString(R.string.mins);
                            RecordingLoader.this.recordings.add(recording);
                        } else {
                            Recording placeholder = new Recording(null, null, 0, 0, null, null, null, null, 0, 0, 0, null, 0,
                                    object.toString(), false, false, false, null, null, null, false, null, null, null);
                            RecordingLoader.this.recordings.add(placeholder);
                        }
                    }
                } else {
                    RecordingLoader.this.empty = true;
                    Recording placeholder = new Recording(null, null, 0, 0, null, null, null, null, 0, 0, 0, null, 0, null,
                            false, false, false, null, null, null, false, null, null, null);
                    RecordingLoader.this.recordings.add(placeholder);
                    RecordingLoader.this.recordings.remove(placeholder);
                }
            } catch (Exception e) {
                ApplicationUtil.loggerInfo(e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Any entry counts, including placeholders made from non-list elements, so those still
            // produce recordingloaded.
            if (RecordingLoader.this.recordings != null && RecordingLoader.this.recordings.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString(ApplicationConstant.EVENT, "recordingloaded");
                bundle.putString(ApplicationConstant.RESPONSESTRING, "recording");
                RecordingLoader.markLoaded(RecordingLoader.this);
                RecordingLoader.this.notifyObservers(bundle);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(ApplicationConstant.EVENT, "recordingNotloaded");
            bundle.putString(ApplicationConstant.RESPONSESTRING, "recording");
            RecordingLoader.markNotLoaded(RecordingLoader.this);
            RecordingLoader.this.notifyObservers(bundle);
        }

        // True when the downloaded file exists under the content folder and the status is "yes"
        public final boolean isContentAvailable(String filename, String status) {
            // The file is looked up under internal storage, app folder, content, then the download
            // location, so a.mp4 gives .../content/a.mp4; the status match ignores case.
            StringBuilder sb = new StringBuilder();
            sb.append(ApplicationUtil.getInternalStoragePath());
            sb.append(File.separator);
            sb.append(ApplicationConstant.FOLDER_NAME);
            sb.append(File.separator);
            sb.append("content");
            sb.append(File.separator);
            sb.append(filename);
            return new File(sb.toString()).exists() && status.equalsIgnoreCase("yes");
        }
    }
}
