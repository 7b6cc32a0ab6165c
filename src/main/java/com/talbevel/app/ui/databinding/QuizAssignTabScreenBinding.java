/*
 * Declares the binding for the quiz_assign_tab_screen layout, holding its tab strip, its view
 * pager and a ConferenceLoader reference. Subclasses supply setMainViewModel, and the getter
 * returns whatever they stored in mMainViewModel. Static helpers inflate the layout or bind a view
 * that is already inflated.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import androidx.databinding.DataBindingUtil;

import app.content.loader.ConferenceLoader;

 public abstract class QuizAssignTabScreenBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views and never reassigned.
     */
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Last loader a subclass stored; null until setMainViewModel runs.
     */
    public ConferenceLoader mMainViewModel;

    public QuizAssignTabScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // Passes the local field count to ViewDataBinding before keeping the two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
    public abstract void setMainViewModel(ConferenceLoader MainViewModel);
    public ConferenceLoader getMainViewModel() {
        return mMainViewModel;
    }
    /**
     * These overloads forward to the component-taking forms with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static QuizAssignTabScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QuizAssignTabScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuizAssignTabScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so no parent supplies layout params to the root.
        return (QuizAssignTabScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quiz_assign_tab_screen, null, false, bindingComponent);
    }
    @Deprecated
    public static QuizAssignTabScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true, then casts the
        // result to this type.
        return (QuizAssignTabScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quiz_assign_tab_screen, root, attachToRoot, bindingComponent);
    }
    public static QuizAssignTabScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuizAssignTabScreenBinding bind(View view, Object bindingComponent) {
        // Uses the quiz_assign_tab_screen layout id to pick the binding class for an already
        // inflated view.
        return (QuizAssignTabScreenBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.quiz_assign_tab_screen);
    }
}
