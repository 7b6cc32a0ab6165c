/*
 * Shows an add-discussion dialog for a forum. When both entered fields are non-blank, it stores
 * the new discussion through ForumEntity and logs a discussion_created event. Each constructor
 * reads the course and forum ids from the extras, inflates the dialog, wires the done and cancel
 * buttons and shows the dialog at once, so creating the object is all a caller does. The
 * constructor taking TalbevelForumDiscussionListActivity writes before dismissing and reloads that
 * list on dismiss. The launcher constructor dismisses and logs first, writes afterwards, and has
 * an empty dismiss listener. addIntoDatabase reads the two EditText fields that the constructors
 * stored.
 */
package com.talbevel.app.uilib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talbevel.app.animation.CustomAlphaAnimatedButton;
import com.talbevel.app.animation.CustomAlphaAnimatedTextView;
import com.talbevel.app.entities.ForumEntity;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import core.internal.app.logging.CourseDataCallback;


/**
 * This is for add discussion activity.
 */
public class AddDiscussionActivity {


    /**
     * Kept for addIntoDatabase, which builds its ForumEntity from it.
     */
    public Context savedContext;

    public Dialog dialog;
    public EditText DiscussionNameView = null;
    /**
     * Set only by the first constructor and read by its dismiss listener; it stays null when the
     * launcher constructor is used.
     */
    public TalbevelForumDiscussionListActivity discussionList;
    /**
     * Set only by the launcher constructor; nothing in this class reads it afterwards.
     */
    public TalbevelLauncherForumDiscussionListActivity launcherDiscussionList;
    public CourseDataCallback printLog;
    public EditText DiscussionSubjectView = null;
    /**
     * Both stay null when extras is null, and are then passed as null to ForumEntity and to the
     * event log.
     */
    public String courseId, forumId;

    /**
     * Builds and shows the dialog for the plain discussion list. The context is cast to Activity
     * whenever the keyboard is hidden, so it must be an Activity or both button clicks throw
     * ClassCastException.
     */
    public AddDiscussionActivity(final Context context, Bundle extras, final TalbevelForumDiscussionListActivity discussionList) {

        this.discussionList = discussionList;
        savedContext = context;
        printLog = new CourseDataCallback();
        if (extras != null) {
            courseId = extras.getString("courseIdString");
            printLog.logMessage("course id is--> ", courseId);
            forumId = extras.getString("forum_id");
        }
        dialog = ApplicationUtil.getDialogWithHideKeyboard(context);
        dialog.setContentView(R.layout.add_discussion_layout);
        dialog.setTitle(R.string.adddis_addDis);
        dialog.setCancelable(true);


        DiscussionNameView = dialog.findViewById(R.id.Name);
        DiscussionSubjectView = dialog.findViewById(R.id.Subject);

        final CustomAlphaAnimatedButton doneBtn = dialog.findViewById(R.id.doneBtn);
        doneBtn.setText(R.string.addbtnheading);
        CustomAlphaAnimatedTextView cancelBtn = dialog.findViewById(R.id.CancelButtonlinear);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ApplicationUtil.hideSoftKeyboard((Activity) context);
                // Both fields must hold more than whitespace: a name of "   " trims to length 0
                // and shows the toast instead of saving.
                if (DiscussionNameView.getText().toString().trim().length() > 0
                        && DiscussionSubjectView.getText().toString().trim().length() > 0) {
                    // addIntoDatabase returns once its thread has written, so the list reload that
                    // dismiss triggers finds the new discussion.
                    addIntoDatabase();
                    dialog.dismiss();
                    // The event is stamped after the dialog is gone, and therefore after the
                    // insert has finished.
                    long ts = ApplicationUtil.getCurrentUnixTime();
                    ApplicationUtil.getDevicesavedAllLogsinDB(context, ts, ApplicationUtil.userId, "0", "\\mod_forum\\event\\discussion_created", "submit", forumId);
                } else {
                    Toast.makeText(context, R.string.toasttwo_postReply, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ApplicationUtil.hideSoftKeyboard((Activity) context);
                // Dialog.cancel also dismisses, so the dismiss listener below reloads the list
                // even when nothing was added.
                dialog.cancel();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on every way the dialog closes (done, the cancel button, or the back key,
                // since the dialog is cancelable), so the list is refreshed each time.
                discussionList.loadForumDiscussionList();
            }
        });
        dialog.show();

    }

    /**
     * Each call starts its own thread and waits for it. Any exception is logged and dropped, so the
     * caller is never told the insert failed.
     */
    public void addIntoDatabase() {
        // The worker reads the subject and name from the EditText fields held in this object, so
        // they must be set before this method is called.
        Thread thread = new Thread(new Runnable() {

            public void run() {


                try {
                    ForumEntity forum = new ForumEntity(courseId, forumId, savedContext);
                    // Subject goes first and name second, both untrimmed, so surrounding spaces
                    // that passed the blank check are stored as typed.
                    forum.addForumDiscussion(DiscussionSubjectView.getText().toString(), DiscussionNameView.getText().toString(), forumId);
                } catch (Exception e) {
                    printLog.logException(e);
                }

            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            printLog.logException(e);
        }
    }

    /**
     * Builds and shows the dialog for the launcher list. Unlike the other constructor, it lets a
     * touch outside close the dialog and colours the done button from the app theme.
     */
    public AddDiscussionActivity(final Context context, Bundle extras, final TalbevelLauncherForumDiscussionListActivity launcherDiscussionList) {

        this.launcherDiscussionList = launcherDiscussionList;
        savedContext = context;
        printLog = new CourseDataCallback();
        if (extras != null) {
            courseId = extras.getString("courseIdString");
            printLog.logMessage("course id is--> ", courseId);
            forumId = extras.getString("forum_id");
        }

        dialog = new Dialog(context, R.style.DialogCustomTheme);
        dialog = ApplicationUtil.getDialogWithHideKeyboard(context);
        dialog.setContentView(R.layout.add_discussion_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        DiscussionNameView = dialog.findViewById(R.id.Name);
        DiscussionSubjectView = dialog.findViewById(R.id.Subject);


        final CustomAlphaAnimatedButton doneBtn = dialog.findViewById(R.id.doneBtn);
        doneBtn.setText(R.string.addbtnheading);

        try {
            // A non-empty theme string is parsed as a colour; if parseColor rejects it, the catch
            // below logs the error and the button keeps its layout background.
            if (ApplicationConstantBase.APPLICATION_COLOR_THEME.isEmpty() == false) {
                doneBtn.setBackgroundColor(Color.parseColor(ApplicationConstantBase.APPLICATION_COLOR_THEME));
            } else {
                doneBtn.setBackgroundColor(ApplicationUtil.getApplicatioContext().getResources().getColor(R.color.color_green));
            }
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }

        CustomAlphaAnimatedTextView cancelBtn = dialog.findViewById(R.id.CancelButtonlinear);
        cancelBtn.setText(R.string.cancelbtntxt);

        doneBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides the keyboard through the button's view, so this path does not cast the
                // context; the cancel path below still does.
                ApplicationUtil.hideSoftKeyboardByView(context,doneBtn);
                if (DiscussionNameView.getText().toString().trim().length() > 0
                        && DiscussionSubjectView.getText().toString().trim().length() > 0) {
                    // Here the dialog closes and the event is logged before the write runs, and
                    // the empty dismiss listener means no list is reloaded afterwards.
                    dialog.dismiss();
                    long ts = ApplicationUtil.getCurrentUnixTime();
                    ApplicationUtil.getDevicesavedAllLogsinDB(context, ts, ApplicationUtil.userId, "0", "\\mod_forum\\event\\discussion_created", "submit", forumId);
                    addIntoDatabase();
                } else {
                    Toast.makeText(context, R.string.toastThird_ChatModule, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ApplicationUtil.hideSoftKeyboard((Activity) context);
                dialog.cancel();
            }
        });
        // Does nothing, so closing this dialog refreshes nothing.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        dialog.show();
    }
}
