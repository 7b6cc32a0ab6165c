/*
 * Handles the confirm button of a dialog that removes one downloaded SCORM course. It reads the
 * row at the given position from the controller's scormRows and deletes the file whose path sits
 * at index 15. It records the change through TopicEntity, then clears that row's in-memory fields
 * and switches the row's arrow back to the download icon before closing the dialog.
 */
package app.recording.list;

import android.content.DialogInterface;
import android.util.Log;

import com.talbevel.app.entities.TopicEntity;
import com.talbevel.app.uilib.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Click Listener Class for Controlling Deletion Of SCORM Cours Of Particular Position
 */
public class DownloadDeleteClickListener implements DialogInterface.OnClickListener {
    public final ScormCourseController controller;
    public final int position;
    public final ScormCourseController.ScormViewHolder holder;

    public DownloadDeleteClickListener(ScormCourseController scormCourseController, int position, ScormCourseController.ScormViewHolder holder) {
        this.controller = scormCourseController;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogItem, int whichButton) {
        ArrayList<String> data = controller.scormRows.get(position);
        // A null path skips deletion, and a path whose file is already gone only logs false.
        if (data.get(15) != null) {
            File downloadedFile = new File(data.get(15));
            Log.d("Check File=", "" + downloadedFile.exists());
            if (downloadedFile.exists()) {
                downloadedFile.delete();
            }
        }
        TopicEntity topicEntity = new TopicEntity();
        // A failure in the database call is only printed; the in-memory row and the icon are reset
        // below regardless.
        try {
            topicEntity.updateScormToDB(data, "", 0, controller.userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.scormRows.get(position).set(15, "");
        controller.scormRows.get(position).set(16, "0");
        holder.binding.activtynxtarrow.setBackgroundResource(R.drawable.download_icon);
        dialogItem.dismiss();
    }
}
