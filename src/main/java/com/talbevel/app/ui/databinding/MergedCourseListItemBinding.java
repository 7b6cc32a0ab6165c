/*
 * Base binding for a merged recording list row: twenty-one view references fixed at construction
 * and one mutable Recording. A subclass looks the inflated views up by slot, casts each to the
 * type declared here and hands them to the constructor in declaration order. It then owns
 * setRecording and the rebind that reads mRecording. Nothing in this class reads the views or the
 * recording; it only stores them.
 */
package com.talbevel.app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recording.model.Recording;

 /**
  * Abstract binding for merged_course_list_item. It has one final field per view that has an id
  * or a binding, plus the recording variable.
  */
 public abstract class MergedCourseListItemBinding extends ViewDataBinding {
    /**
     * circularProgressBar is a plain platform widget. Every other view is one of the custom
     * animated types, and the casts in the implementing class must match these types.
     */
    public final android.widget.ProgressBar circularProgressBar;
    /**
     * Being final, each view reference stays fixed for the binding's life; a recycled row keeps
     * the same views and only receives a new recording.
     */
    public final com.talbevel.app.animation.CustomAnimatedImageViewLayout conferenceImage;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout conferenceListLayout;
    /**
     * courseName, courseNameText, recordingName, recordingNameText and the other text fields share
     * one type, so the compiler cannot catch two of them being swapped.
     */
    public final com.talbevel.app.animation.CustomAnimatedTextView courseName;
    public final com.talbevel.app.animation.CustomAnimatedTextView courseNameText;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout datelinear;
    public final com.talbevel.app.animation.CustomAnimatedImageViewLayout deleteRecording;
    public final com.talbevel.app.animation.CustomAnimatedImageViewLayout downloadRecording;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout imagelayout;
    public final com.talbevel.app.animation.CustomAnimatedTextView recordingDuration;
    public final com.talbevel.app.animation.CustomAnimatedTextView recordingName;
    public final com.talbevel.app.animation.CustomAnimatedTextView recordingNameText;
    /**
     * recordingOperation is the only CustomAnimatedRelativeLayout; a subclass cast of its slot to
     * any other layout type throws ClassCastException when the row is created.
     */
    public final com.talbevel.app.animation.CustomAnimatedRelativeLayout recordingOperation;
    public final com.talbevel.app.animation.CustomAnimatedTextView startText;
    public final com.talbevel.app.animation.CustomAnimatedTextView startTimeText;
    public final com.talbevel.app.animation.CustomAnimatedTextView statusText;
    /**
     * The three survey date layouts share one type, so, like the text views, their order in the
     * constructor is the only thing that keeps them apart.
     */
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout surveyenddatelinear;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout surveylistdatalinear;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout surveystartdatelinear;
    public final com.talbevel.app.animation.CustomAnimatedTextView timeText;
    public final com.talbevel.app.animation.CustomAnimatedLinearLayout topsurveylayout;
    /**
     * Written only through the abstract setter in the implementing class, which reads it back
     * when it binds.
     */
    public Recording mRecording;

    /**
     * The implementing class passes views positionally by slot, in this parameter order.
     */
    public MergedCourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar circularProgressBar
        , com.talbevel.app.animation.CustomAnimatedImageViewLayout conferenceImage
        , com.talbevel.app.animation.CustomAnimatedLinearLayout conferenceListLayout
        , com.talbevel.app.animation.CustomAnimatedTextView courseName
        , com.talbevel.app.animation.CustomAnimatedTextView courseNameText
        , com.talbevel.app.animation.CustomAnimatedLinearLayout datelinear
        , com.talbevel.app.animation.CustomAnimatedImageViewLayout deleteRecording
        , com.talbevel.app.animation.CustomAnimatedImageViewLayout downloadRecording
        , com.talbevel.app.animation.CustomAnimatedLinearLayout imagelayout
        , com.talbevel.app.animation.CustomAnimatedTextView recordingDuration
        , com.talbevel.app.animation.CustomAnimatedTextView recordingName
        , com.talbevel.app.animation.CustomAnimatedTextView recordingNameText
        , com.talbevel.app.animation.CustomAnimatedRelativeLayout recordingOperation
        , com.talbevel.app.animation.CustomAnimatedTextView startText
        , com.talbevel.app.animation.CustomAnimatedTextView startTimeText
        , com.talbevel.app.animation.CustomAnimatedTextView statusText
        , com.talbevel.app.animation.CustomAnimatedLinearLayout surveyenddatelinear
        , com.talbevel.app.animation.CustomAnimatedLinearLayout surveylistdatalinear
        , com.talbevel.app.animation.CustomAnimatedLinearLayout surveystartdatelinear
        , com.talbevel.app.animation.CustomAnimatedTextView timeText
        , com.talbevel.app.animation.CustomAnimatedLinearLayout topsurveylayout
        ) {
        // localFieldCount is how many observable fields the base class watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments in parameter order. Example: passing courseNameText where courseName
        // belongs compiles, but every later write meant for one view lands in the other.
        this.circularProgressBar = circularProgressBar;
        this.conferenceImage = conferenceImage;
        this.conferenceListLayout = conferenceListLayout;
        this.courseName = courseName;
        this.courseNameText = courseNameText;
        this.datelinear = datelinear;
        this.deleteRecording = deleteRecording;
        this.downloadRecording = downloadRecording;
        this.imagelayout = imagelayout;
        this.recordingDuration = recordingDuration;
        this.recordingName = recordingName;
        this.recordingNameText = recordingNameText;
        this.recordingOperation = recordingOperation;
        this.startText = startText;
        this.startTimeText = startTimeText;
        this.statusText = statusText;
        this.surveyenddatelinear = surveyenddatelinear;
        this.surveylistdatalinear = surveylistdatalinear;
        this.surveystartdatelinear = surveystartdatelinear;
        this.timeText = timeText;
        // Every field is final and set here, so the subclass must pass all twenty-one views before
        // it can touch any of them.
        this.topsurveylayout = topsurveylayout;
    }
    /**
     * The implementing class marks the recording dirty and schedules a rebind here.
     */
    public abstract void setRecording(Recording Recording);
}
