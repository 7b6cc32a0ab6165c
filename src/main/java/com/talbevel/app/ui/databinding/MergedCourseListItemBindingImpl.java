/*
 * Binds one Recording to a merged course list row. It fills four text views with the recording's
 * course name, start date, name and duration. It also toggles the delete, download and status
 * views from the recording's deleted, downloaded and uploaded flags. A recording comes in through
 * setRecording, or through setVariable with id 33, and sets bit 0x1 in mDirtyFlags. invalidateAll
 * sets bit 0x2 instead. executeBindings copies and clears the flags under the object's lock, then
 * rewrites every bound view when either bit was set.
 */
package com.talbevel.app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import androidx.databinding.DataBindingComponent;

import app.recording.model.Recording;

public class MergedCourseListItemBindingImpl extends MergedCourseListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 20 for views that are found by id and get no bound values;
     * slots 0 to 7 hold the root and the seven views that do.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topsurveylayout, 8);
        sViewsWithIds.put(R.id.imagelayout, 9);
        sViewsWithIds.put(R.id.conference_image, 10);
        sViewsWithIds.put(R.id.recordingDuration, 11);
        sViewsWithIds.put(R.id.surveylistdatalinear, 12);
        sViewsWithIds.put(R.id.surveystartdatelinear, 13);
        sViewsWithIds.put(R.id.recordingNameText, 14);
        sViewsWithIds.put(R.id.surveyenddatelinear, 15);
        sViewsWithIds.put(R.id.courseNameText, 16);
        sViewsWithIds.put(R.id.datelinear, 17);
        sViewsWithIds.put(R.id.startText, 18);
        sViewsWithIds.put(R.id.recordingOperation, 19);
        sViewsWithIds.put(R.id.circular_progress_bar, 20);
    }

    public MergedCourseListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 21-slot view array from the inflated root; the count must exceed 20, the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MergedCourseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type actually found in that slot, or creating the row
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[20]
            , (com.talbevel.app.animation.CustomAnimatedImageViewLayout) bindings[10]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[0]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[2]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[16]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[17]
            , (com.talbevel.app.animation.CustomAnimatedImageViewLayout) bindings[6]
            , (com.talbevel.app.animation.CustomAnimatedImageViewLayout) bindings[5]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[9]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[11]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[1]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[14]
            , (com.talbevel.app.animation.CustomAnimatedRelativeLayout) bindings[19]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[18]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[3]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[7]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[15]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[12]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[13]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[4]
            , (com.talbevel.app.animation.CustomAnimatedLinearLayout) bindings[8]
            );
        // Clears the lookup tags on the root and the seven bound views once mapBindings has used
        // them to fill slots 0 to 7.
        this.conferenceListLayout.setTag(null);
        this.courseName.setTag(null);
        this.deleteRecording.setTag(null);
        this.downloadRecording.setTag(null);
        this.recordingName.setTag(null);
        this.startTimeText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        // Tags the root with this binding so it can be found again from the view, then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (33 == variableId) {
            setRecording((Recording) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecording(Recording Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recording recording = mRecording;
        java.lang.String recordingCourseName = null;
        int deleteRecordingVisibility = 0;
        int downloadRecordingVisibility = 0;
        java.lang.String recordingStartDate = null;
        java.lang.String recordingName = null;
        java.lang.String recordingDuration = null;
        int statusTextVisibility = 0;

        // Runs when bit 0x1 or 0x2 is set; with a null recording the strings stay null and all
        // three flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean recordingIsDeleted = false;
            boolean recordingIsDownloaded = false;
            boolean recordingIsUploaded = false;

            if (recording != null) {
                recordingCourseName = recording.courseName;
                recordingStartDate = recording.startDate;
                recordingName = recording.recordingName;
                recordingDuration = recording.duration;
                recordingIsDeleted = recording.isDeleted;
                recordingIsDownloaded = recording.isDownloaded;
                recordingIsUploaded = recording.isUploaded;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordingIsDeleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordingIsDownloaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordingIsUploaded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the delete and download actions hide once done; the status shows once uploaded
            deleteRecordingVisibility = recordingIsDeleted ? View.GONE : View.VISIBLE;
            // Example: a recording that is downloaded and uploaded but not deleted keeps delete
            // VISIBLE, gets download GONE and shows the status.
            downloadRecordingVisibility = recordingIsDownloaded ? View.GONE : View.VISIBLE;
            statusTextVisibility = recordingIsUploaded ? View.VISIBLE : View.GONE;
        }
        // Writes all seven bound views together, and only when a refresh bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.courseName, recordingCourseName);
            this.deleteRecording.setVisibility(deleteRecordingVisibility);
            this.downloadRecording.setVisibility(downloadRecordingVisibility);
            TextViewBindingAdapter.setText(this.recordingName, recordingName);
            TextViewBindingAdapter.setText(this.startTimeText, recordingStartDate);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, recordingDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
