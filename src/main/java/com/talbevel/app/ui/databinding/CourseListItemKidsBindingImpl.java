/*
 * Concrete kids course row binding. It maps four view ids to slots 1 to 4, with slot 0 for the
 * root, and tracks changes in two dirty bits: 0x1 when setCourse runs, 0x2 when everything is
 * invalidated. executeBindings takes and clears those bits under the lock and, if either is set,
 * copies the course's name and topic count into the two text views.
 */
package com.talbevel.app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.app.bean.CourseListDTO;
import com.talbevel.app.ui.R;

public class CourseListItemKidsBindingImpl extends CourseListItemKidsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: courseHeader lands in slot 1, and the constructor casts bindings[1] to
        // LinearLayout; each cast must match that view's type in the layout.
        sViewsWithIds.put(R.id.courseHeader, 1);
        sViewsWithIds.put(R.id.numberTopic, 2);
        sViewsWithIds.put(R.id.courseLayout, 3);
        sViewsWithIds.put(R.id.courseFullName, 4);
    }
    public final android.widget.LinearLayout mboundView0;

    public CourseListItemKidsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CourseListItemKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces all-ones with 0x2 and forces a
        // first bind even before any course is set.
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

    // The adapter sets the course through setCourse; no variable id reaches this binding.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setCourse(CourseListDTO course) {
        this.mCourse = course;
        synchronized(this) {
            // OR keeps a pending 0x2 bit set alongside the course bit.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the flags under the lock means a setCourse arriving during
            // binding sets a fresh bit, which leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseListDTO course = mCourse;
        String courseFullName = null;
        String courseNumberOfTopics = null;
        // Mask 0x3 covers both bits, so either a new course or a full invalidate rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (course != null) {
                courseFullName = course.fullName;
                courseNumberOfTopics = course.numberOfTopics;
            }
            TextViewBindingAdapter.setText(this.courseFullName, courseFullName);
            TextViewBindingAdapter.setText(this.numberTopic, courseNumberOfTopics);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
