/*
 * Declares the binding for the rec_list_item layout. It holds 24 final view references, a
 * Recording, a RecordingListAdapter, and static helpers that inflate or bind the layout. The
 * constructor only stores the views it is handed. A subclass supplies the two abstract setters and
 * decides which views receive values. The getters return whatever the subclass last stored in
 * mRecording and mRecordingListAdapter. The overloads without a component forward to the
 * deprecated component-taking forms, which call ViewDataBinding with the rec_list_item layout id.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import androidx.databinding.DataBindingUtil;

import app.recording.list.RecordingListAdapter;
import app.recording.model.Recording;

 public abstract class RecListItemBinding extends ViewDataBinding {
    /**
     * The progress bar and its percentage label are the only plain Android widgets here; every
     * other view field uses a custom animated type.
     */
    public final android.widget.ProgressBar circularProgressBar;
    public final android.widget.TextView circularProgressBarPercentage;
    public final com.talbevel.app.animation.CustomAnimatedImageViewLayout conferenceImage;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout conferenceListLayout;
    public final com.talbevel.app.animation.CustomAnimatedTextView courseName;
    public final com.talbevel.app.animation.CustomAnimatedTextView courseNameText;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout datelinear;
    /**
     * datelinear1 and startTimeText1 are views distinct from datelinear and startTimeText, each
     * mapped by its own id.
     */
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout datelinear1;
    /**
     * These hold references only; whether the recording drives their visibility is up to the
     * subclass.
     */
    public final com.talbevel.app.animation.CustomAnimatedImageViewLayout deleteRecording;
    public final com.talbevel.app.animation.CustomAnimatedImageViewLayout downloadRecording;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout imagelayout;
    public final com.talbevel.app.animation.CustomAnimatedTextView recordingDuration;
    public final com.talbevel.app.animation.CustomAnimatedTextView recordingName;
    public final com.talbevel.app.animation.CustomAnimatedTextView recordingNameText;
    public final com.talbevel.app.animation.CustomAnimatedRelativeLayout recordingOperation;
    public final com.talbevel.app.animation.CustomAnimatedTextView startText;
    public final com.talbevel.app.animation.CustomAnimatedTextView startTimeText;
    public final com.talbevel.app.animation.CustomAnimatedTextView startTimeText1;
    public final com.talbevel.app.animation.CustomAnimatedTextView statusText;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout surveyenddatelinear;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout surveylistdatalinear;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout surveystartdatelinear;
    public final com.talbevel.app.animation.CustomAnimatedTextView timeText;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout topsurveylayout;
    /**
     * Row data returned by getRecording; the subclass setter decides whether storing it refreshes
     * the views.
     */
    public Recording mRecording;
    /**
     * Adapter reference for the row; null until a subclass setter stores one.
     */
    public RecordingListAdapter mRecordingListAdapter;

    public RecListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar circularProgressBar
        , android.widget.TextView circularProgressBarPercentage
        , com.talbevel.app.animation.CustomAnimatedImageViewLayout conferenceImage
        , com.talbevel.app.animation.CustomAnimatedLinearLayout conferenceListLayout
        , com.talbevel.app.animation.CustomAnimatedTextView courseName
        , com.talbevel.app.animation.CustomAnimatedTextView courseNameText
        , com.talbevel.app.animation.CustomAnimatedLinearLayout datelinear
        , com.talbevel.app.animation.CustomAnimatedLinearLayout datelinear1
        , com.talbevel.app.animation.CustomAnimatedImageViewLayout deleteRecording
        , com.talbevel.app.animation.CustomAnimatedImageViewLayout downloadRecording
        , com.talbevel.app.animation.CustomAnimatedLinearLayout imagelayout
        , com.talbevel.app.animation.CustomAnimatedTextView recordingDuration
        , com.talbevel.app.animation.CustomAnimatedTextView recordingName
        , com.talbevel.app.animation.CustomAnimatedTextView recordingNameText
        , com.talbevel.app.animation.CustomAnimatedRelativeLayout recordingOperation
        , com.talbevel.app.animation.CustomAnimatedTextView startText
        , com.talbevel.app.animation.CustomAnimatedTextView startTimeText
        , com.talbevel.app.animation.CustomAnimatedTextView startTimeText1
        , com.talbevel.app.animation.CustomAnimatedTextView statusText
        , com.talbevel.app.animation.CustomAnimatedLinearLayout surveyenddatelinear
        , com.talbevel.app.animation.CustomAnimatedLinearLayout surveylistdatalinear
        , com.talbevel.app.animation.CustomAnimatedLinearLayout surveystartdatelinear
        , com.talbevel.app.animation.CustomAnimatedTextView timeText
        , com.talbevel.app.animation.CustomAnimatedLinearLayout topsurveylayout
        ) {
        // Passes the local field count to ViewDataBinding, then stores each view exactly as given
        // without any null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressBar = circularProgressBar;
        this.circularProgressBarPercentage = circularProgressBarPercentage;
        this.conferenceImage = conferenceImage;
        this.conferenceListLayout = conferenceListLayout;
        this.courseName = courseName;
        this.courseNameText = courseNameText;
        this.datelinear = datelinear;
        this.datelinear1 = datelinear1;
        this.deleteRecording = deleteRecording;
        this.downloadRecording = downloadRecording;
        this.imagelayout = imagelayout;
        this.recordingDuration = recordingDuration;
        this.recordingName = recordingName;
        this.recordingNameText = recordingNameText;
        this.recordingOperation = recordingOperation;
        this.startText = startText;
        this.startTimeText = startTimeText;
        this.startTimeText1 = startTimeText1;
        this.statusText = statusText;
        this.surveyenddatelinear = surveyenddatelinear;
        this.surveylistdatalinear = surveylistdatalinear;
        this.surveystartdatelinear = surveystartdatelinear;
        this.timeText = timeText;
        this.topsurveylayout = topsurveylayout;
    }
    /**
     * Implemented by the subclass, which also decides whether a new recording schedules a rebind.
     */
    public abstract void setRecording(Recording Recording);
    public Recording getRecording() {
        return mRecording;
    }
    /**
     * Implemented by the subclass, which decides whether storing an adapter marks anything dirty.
     */
    public abstract void setRecordingListAdapter(RecordingListAdapter RecordingListAdapter);
    public RecordingListAdapter getRecordingListAdapter() {
        return mRecordingListAdapter;
    }
    /**
     * These overloads forward to the component-taking forms with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static RecListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecListItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (RecListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rec_list_item, null, false, bindingComponent);
    }
    @Deprecated
    public static RecListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches the inflated row to root only when attachToRoot is true, then casts the result
        // to this type.
        return (RecListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rec_list_item, root, attachToRoot, bindingComponent);
    }
    public static RecListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecListItemBinding bind(View view, Object bindingComponent) {
        // Uses the rec_list_item layout id to choose the binding class for a view that is already
        // inflated.
        return (RecListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.rec_list_item);
    }
}
