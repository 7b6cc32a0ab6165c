/*
 * Base binding for one kids course row. It holds four view references fixed at construction and a
 * mutable course whose full name and topic count the implementing class writes into the text views
 * when it rebinds.
 */
package com.talbevel.app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.bean.CourseListDTO;

/**
 * Binding of course_list_item_kids: the header (topic count first), the name's layout and the
 * course's name.
 */
public abstract class CourseListItemKidsBinding extends ViewDataBinding {
    public final LinearLayout courseHeader;
    public final CustomAnimatedTextView numberTopic;
    public final LinearLayout courseLayout;
    public final CustomAnimatedTextView courseFullName;

    /**
     * Read by the implementing class on each rebind; a null course passes null to both texts.
     */
    public CourseListDTO mCourse;

    public CourseListItemKidsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout courseHeader
        , CustomAnimatedTextView numberTopic
        , LinearLayout courseLayout
        , CustomAnimatedTextView courseFullName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseHeader = courseHeader;
        this.numberTopic = numberTopic;
        this.courseLayout = courseLayout;
        this.courseFullName = courseFullName;
    }

    /**
     * Implementations store the course and schedule a rebind rather than setting texts at once.
     */
    public abstract void setCourse(CourseListDTO course);
}
