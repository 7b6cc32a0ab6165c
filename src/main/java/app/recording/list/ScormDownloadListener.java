/*
 * Receives download callbacks for the package identified by scormId and records the outcome in the
 * owner's scormRows table and, through TopicEntity.updateScormToDB, in storage. Column 0 of a row
 * holds its id, column 15 the local path, and column 16 a status string that matches the int
 * passed to updateScormToDB: "2" before the download, "1" after success and "0" after failure.
 * Each change puts the row index in owner.positionBundle before a message is sent on
 * owner.uiHandler.
 */
package app.recording.list;

import android.util.Log;

import com.talbevel.app.entities.TopicEntity;
import com.talbevel.app.interfaces.DownloadZipTaskListener;

import app.recording.download.DownloadTask;

public class ScormDownloadListener implements DownloadZipTaskListener {

    public final String pathPrefix;
    public final String pathSuffix;
    public final ScormCourseController owner;
    public final int position;
    public final String scormId;

    public ScormDownloadListener(final ScormCourseController owner, String scormId, String pathPrefix, String pathSuffix, int position) {
        this.owner = owner;
        this.scormId = scormId;
        this.pathPrefix = pathPrefix;
        this.pathSuffix = pathSuffix;
        this.position = position;
    }


    @Override
    public void onDownloadFinished(DownloadTask task, Boolean result, int position) {
        Log.d("JordanScormPack--", "finishDownload-ID-" + scormId);
        int i = 0;
        // result is a Boolean and is unboxed here, so it must not be null.
        if (result) {
            if (owner.scormRows != null && owner.scormRows.size() > 0) {
                // On success the row is found by scanning for a column 0 equal to scormId, not by
                // position. Only the first match is updated, and if none matches no message is
                // sent.
                while (i < owner.scormRows.size()) {
                    if (owner.scormRows.get(i).get(0).equals(scormId)) {
                        // The stored path is a plain concatenation: for example, prefix
                        // "/data/scorm/" and suffix "42" give "/data/scorm/42".
                        owner.scormRows.get(i).set(15, pathPrefix + pathSuffix);
                        owner.scormRows.get(i).set(16, "1");
                        owner.positionBundle.putInt("position", i);
                        TopicEntity topicEntity = new TopicEntity();
                        try {
                            topicEntity.updateScormToDB(owner.scormRows.get(i), pathPrefix + pathSuffix, 1, owner.courseId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        owner.uiHandler.sendEmptyMessage(0);
                        return;
                    }
                    i++;
                }
            }

        } else {
            if (owner.scormRows != null && owner.scormRows.size() > 0) {
                // The failure path uses the callback's position argument, which hides the field of
                // that name. That argument must be a valid index, and if that row's id is not
                // scormId nothing happens.
                if (owner.scormRows.get(position).get(0).equals(scormId)) {
                    owner.scormRows.get(position).set(16, "0");
                    owner.positionBundle.putInt("position", position);
                    TopicEntity topicEntity = new TopicEntity();
                    try {
                        topicEntity.updateScormToDB(owner.scormRows.get(position), null, 0, owner.courseId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    owner.uiHandler.sendEmptyMessage(2);
                }
            }
        }
    }

    @Override
    public void onDownloadFailed(DownloadTask task, Throwable e) {

    }

    @Override
    public void onProgressUpdate(DownloadTask task) {
        Log.d("JordanScormPack--", "updateProcess-" + task.progress);
    }

    @Override
    public void onPreDownload(DownloadTask task) {
        try {
            Log.d("JordanScormPack--", "preDownload");
            TopicEntity topicEntity = new TopicEntity();
            try {
                // onPreDownload uses the position given to the constructor, and message 1 is sent
                // even if the row update or the database write throws.
                owner.scormRows.get(position).set(16, "2");
                owner.positionBundle.putInt("position", position);
                topicEntity.updateScormToDB(owner.scormRows.get(position), null, 2, owner.courseId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.uiHandler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
