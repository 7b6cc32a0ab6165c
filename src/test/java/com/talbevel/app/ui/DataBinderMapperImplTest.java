/*
 * Checks that data-binding inflation produces the generated binding implementations for three
 * layouts, and that their fields point at the inflated views. The merged course item is also bound
 * to a Recording, with its pending bindings executed, so its text and button visibility can be
 * read. The filter row is inflated both through its own inflate method and through
 * DataBindingUtil. It is then bound again with bind to confirm that the same implementation class
 * comes back.
 */
package com.talbevel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.app.ui.databinding.MergedCourseListItemBinding;
import com.talbevel.app.ui.databinding.MergedCourseListItemBindingImpl;
import com.talbevel.app.ui.databinding.QuizAssignTabScreenBinding;
import com.talbevel.app.ui.databinding.QuizAssignTabScreenBindingImpl;
import com.talbevel.app.ui.databinding.RowItemFilterBinding;
import com.talbevel.app.ui.databinding.RowItemFilterBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recording.model.Recording;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void tabScreenAndMergedItemInflateToTheirBindingsAndTheItemShowsARecording() {
        // the tab strip needs the app's theme, as an activity of the app gives it
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        QuizAssignTabScreenBinding tabs = DataBindingUtil.inflate(inflater, R.layout.quiz_assign_tab_screen, null, false);
        assertSame(QuizAssignTabScreenBindingImpl.class, tabs.getClass());
        // The viewPager field must be the very view found by id in the root.
        assertSame(tabs.getRoot().findViewById(R.id.viewPager), tabs.viewPager);

        MergedCourseListItemBinding item = DataBindingUtil.inflate(inflater, R.layout.merged_course_list_item, null, false);
        assertSame(MergedCourseListItemBindingImpl.class, item.getClass());
        // The name, the course Maths and 95 are the values the bound views are expected to show.
        Recording recording = new Recording("7", "Algebra week 1", 0, 0, "Maths", null, "a.mp4", "p1", 95, 0, 0,
                null, 0, null, true, true, false, null, null, null, false, null, null, null);
        item.setRecording(recording);
        // executePendingBindings applies the recording now rather than on the next frame, so the
        // fields can be read at once.
        item.executePendingBindings();
        assertEquals("Algebra week 1", item.recordingName.getText().toString());
        assertEquals("Maths", item.courseName.getText().toString());
        assertEquals("95", item.timeText.getText().toString());
        // downloaded: the download action hides, delete stays
        assertEquals(View.GONE, item.downloadRecording.getVisibility());
        assertEquals(View.VISIBLE, item.deleteRecording.getVisibility());
    }

    @Test
    public void filterRowInflatesAndBindsToItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        RowItemFilterBinding row = RowItemFilterBinding.inflate(inflater, null, false);
        assertSame(RowItemFilterBindingImpl.class, row.getClass());
        // The filter row's root view is itself the stringName view.
        assertSame(row.getRoot(), row.stringName);

        // A root inflated through DataBindingUtil must bind to the same implementation class.
        View view = ((RowItemFilterBinding) DataBindingUtil.inflate(inflater, R.layout.row_item_filter, null, false)).getRoot();
        assertSame(RowItemFilterBindingImpl.class, RowItemFilterBinding.bind(view).getClass());
    }
}
