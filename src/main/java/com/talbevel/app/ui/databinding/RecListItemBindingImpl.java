/*
 * Binds one Recording to a rec_list_item row. It sets the course name, recording name, start date
 * and duration texts, and shows the status label only for uploaded recordings. A recording arrives
 * through setRecording, or setVariable id 33, and sets bit 0x1. invalidateAll sets bit 0x4, and
 * executeBindings refreshes the views when either bit is set. The adapter, given through
 * setRecordingListAdapter or id 34, is stored without marking anything dirty. The delete and
 * download controls are mapped by id only, so the recording never changes them here.
 */
package com.talbevel.app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import androidx.databinding.DataBindingComponent;

import app.recording.list.RecordingListAdapter;
import app.recording.model.Recording;

public class RecListItemBindingImpl extends RecListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 23 are found by id; slots 0 to 5 are the root and the five views that receive
        // bound values.
        sViewsWithIds.put(R.id.topsurveylayout, 6);
        sViewsWithIds.put(R.id.imagelayout, 7);
        sViewsWithIds.put(R.id.conference_image, 8);
        sViewsWithIds.put(R.id.recordingDuration, 9);
        sViewsWithIds.put(R.id.surveylistdatalinear, 10);
        sViewsWithIds.put(R.id.surveystartdatelinear, 11);
        sViewsWithIds.put(R.id.recordingNameText, 12);
        sViewsWithIds.put(R.id.surveyenddatelinear, 13);
        sViewsWithIds.put(R.id.courseNameText, 14);
        sViewsWithIds.put(R.id.datelinear, 15);
        sViewsWithIds.put(R.id.startText, 16);
        sViewsWithIds.put(R.id.datelinear1, 17);
        sViewsWithIds.put(R.id.startTimeText1, 18);
        sViewsWithIds.put(R.id.recordingOperation, 19);
        sViewsWithIds.put(R.id.circular_progress_bar, 20);
        sViewsWithIds.put(R.id.circular_progress_bar_percentage, 21);
        sViewsWithIds.put(R.id.downloadRecording, 22);
        sViewsWithIds.put(R.id.deleteRecording, 23);
    }

    public RecListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots cover indices 0 to 23, the highest being deleteRecording.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public RecListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.talbevel.app.animation.CustomAnimatedImageViewLayout) bindings[8]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[0]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[2]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[14]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[15]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[17]
            , (com.talbevel.app.animation.CustomAnimatedImageViewLayout) bindings[23]
            , (com.talbevel.app.animation.CustomAnimatedImageViewLayout) bindings[22]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[7]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[9]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[1]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[12]
            , (com.talbevel.app.animation.CustomAnimatedRelativeLayout) bindings[19]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[16]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[3]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[18]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[5]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[13]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[10]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[11]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[4]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[6]
            );
        // Clears the lookup tags on the six slots mapped by tag, then tags the root with this
        // binding and schedules the first pass.
        this.conferenceListLayout.setTag(null);
        this.courseName.setTag(null);
        this.recordingName.setTag(null);
        this.startTimeText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x4 and the recording bit is 0x1, so
                // executeBindings tests both with the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for its id makes the cast throw ClassCastException; any other
        // id returns false.
        if (33 == variableId) {
            setRecording((Recording) variable);
        }
        else if (34 == variableId) {
            setRecordingListAdapter((RecordingListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecording(Recording Recording) {
        // Stores the recording before marking bit 0x1 under the lock, then notifies property 33
        // and requests a rebind; a null recording yields null texts and a hidden status.
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRecordingListAdapter(RecordingListAdapter RecordingListAdapter) {
        // Only stores the adapter: executeBindings never reads it, so no bit is set and no rebind
        // is requested.
        this.mRecordingListAdapter = RecordingListAdapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock; a setRecording during the pass sets its
        // bit again, so that change survives.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recording recording = mRecording;
        // Starts at 0, the value of View.VISIBLE, and changes only when the recording is not
        // uploaded.
        int statusTextVisibility = 0;
        java.lang.String recordingCourseName = null;
        java.lang.String recordingStartDate = null;
        java.lang.String recordingName = null;
        java.lang.String recordingDuration = null;

        // With a null recording every string stays null and isUploaded stays false.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean recordingIsUploaded = false;

            if (recording != null) {
                recordingCourseName = recording.courseName;
                recordingStartDate = recording.startDate;
                recordingName = recording.recordingName;
                recordingDuration = recording.duration;
                recordingIsUploaded = recording.isUploaded;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordingIsUploaded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the status is only shown for uploaded recordings
            if (!recordingIsUploaded) {
                // Example: an uploaded recording keeps 0 and shows the status, while a null or
                // not-uploaded one gets GONE.
                statusTextVisibility = View.GONE;
            }
        }
        // Writes the five bound views together, and only when bit 0x1 or 0x4 was set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.courseName, recordingCourseName);
            TextViewBindingAdapter.setText(this.recordingName, recordingName);
            TextViewBindingAdapter.setText(this.startTimeText, recordingStartDate);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, recordingDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
