package app.recording.list;

import android.content.DialogInterface;

/**
 * Click Listener Class for Controlling Closing Of Dialog Box
 */
public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The controller argument is not kept; a click only dismisses the dialog.
     */
    public DismissDialogClickListener(ScormCourseController scormCourseController) {
    }

    @Override
    public void onClick(DialogInterface dialogItem, int whichButton) {
        dialogItem.dismiss();
    }
}
