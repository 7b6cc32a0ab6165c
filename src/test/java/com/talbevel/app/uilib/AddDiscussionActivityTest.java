/*
 * Tests of the add-discussion dialog. It appears as soon as AddDiscussionActivity is constructed
 * with the Home activity, extras for course 12 and forum 5, and a forum list object whose
 * discussions field shows whether the list was reloaded. Done checks the two fields, saves a
 * forum_discusstion row with its forum_post on another thread and logs a device_report_log event.
 * Dismiss or cancel then reloads the plain forum list, while the launcher list variant stays
 * unloaded.
 */
package com.talbevel.app.uilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddDiscussionActivityTest {

    /**
     * A fresh Home activity is built before each test and serves as the dialog's context.
     */
    private Activity home;
    private final Bundle extras = new Bundle();

    @Before
    public void startApp() {
        home = Robolectric.buildActivity(TalbevelDirectionHelpImplActivity.Home.class).setup().get();
        // These extras come back in the saved rows as course 12 and forum 5.
        extras.putString("courseIdString", "12");
        extras.putString("forum_id", "5");
    }

    // Done saves on its own thread: wait until the row is there, then let the dialog's dismiss run.
    private ArrayList<ArrayList<String>> savedDiscussions() throws InterruptedException {
        // Columns are read by index: 2 is the discussion name and 4 the post subject. Polls for up
        // to about five seconds; on timeout the list is empty, and get(0) in the test fails.
        ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < 500 && rows.isEmpty(); i++) {
            Thread.sleep(10);
            rows = ApplicationUtil.getInstance().selectListFromQuery(
                    "select d.course, d.forum, d.name, d.message, p.subject, p.message, p.forum_id from forum_discusstion d join forum_post p on p.discussion = d.id", null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    private void fill(AddDiscussionActivity add, String name, String subject) {
        // Sets the dialog's fields directly instead of typing into them.
        add.DiscussionNameView.setText(name);
        add.DiscussionSubjectView.setText(subject);
    }

    @Test
    public void doneSavesTheDiscussionLogsItAndReloadsTheForumList() throws Exception {
        // Built directly, not launched; its discussions field stays null until a reload fills it.
        TalbevelForumDiscussionListActivity list = new TalbevelForumDiscussionListActivity("5");
        AddDiscussionActivity add = new AddDiscussionActivity(home, extras, list);
        // The constructor has already shown the dialog, so it is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Add discussion", shadowOf(dialog).getTitle());

        fill(add, "Exams", "When is the first one?");
        dialog.findViewById(R.id.doneBtn).performClick();
        // the reload that the dismiss makes at once already lists the new discussion
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Exams", list.discussions.get(0).get(1));
        // Name and message are stored in the discussion and again as the post's subject and
        // message, next to course 12 and forum 5 from the extras.
        assertEquals(Arrays.asList("12", "5", "Exams", "When is the first one?", "Exams", "When is the first one?", "5"),
                savedDiscussions().get(0));
        // In Java source the doubled backslashes stand for single ones. server_id holds the forum
        // id.
        assertEquals(1, ApplicationUtil.getInstance().selectListFromQuery(
                "select * from device_report_log where event_name = ? and module_type = 'submit' and server_id = '5'",
                new String[]{"\\mod_forum\\event\\discussion_created"}).size());
    }

    @Test
    public void aBlankFieldShowsTheToastAndCancelClosesAndReloads() {
        TalbevelForumDiscussionListActivity list = new TalbevelForumDiscussionListActivity("5");
        AddDiscussionActivity add = new AddDiscussionActivity(home, extras, list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A subject made only of spaces counts as blank.
        fill(add, "Exams", "   ");
        dialog.findViewById(R.id.doneBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.toasttwo_postReply), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Still null, because a failed check neither closes the dialog nor reloads.
        assertNull(list.discussions);

        dialog.findViewById(R.id.CancelButtonlinear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel reloads too, and with nothing saved the list is empty.
        assertEquals(0, list.discussions.size());
    }

    @Test
    public void launcherVariantCancelsOnTapOutsideUsesTheThemeColourAndReloadsNothing() throws Exception {
        TalbevelLauncherForumDiscussionListActivity list = new TalbevelLauncherForumDiscussionListActivity("5");
        // The theme colour must be set before the constructor reads it. It is reset in finally so
        // later tests start from an empty value.
        ApplicationConstantBase.APPLICATION_COLOR_THEME = "#3366CC";
        AddDiscussionActivity add;
        try {
            add = new AddDiscussionActivity(home, extras, list);
        } finally {
            ApplicationConstantBase.APPLICATION_COLOR_THEME = "";
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals(Color.parseColor("#3366CC"), ((ColorDrawable) dialog.findViewById(R.id.doneBtn).getBackground()).getColor());

        // A blank name in this variant shows the toastThird_ChatModule text.
        fill(add, "", "Hello");
        dialog.findViewById(R.id.doneBtn).performClick();
        assertEquals(home.getString(R.string.toastThird_ChatModule), ShadowToast.getTextOfLatestToast());

        fill(add, "Exams", "Hello");
        dialog.findViewById(R.id.doneBtn).performClick();
        assertEquals("Exams", savedDiscussions().get(0).get(2));
        assertFalse(dialog.isShowing());
        // The dialog closes after the save, yet this list variant is never reloaded.
        assertNull(list.discussions);
    }
}
