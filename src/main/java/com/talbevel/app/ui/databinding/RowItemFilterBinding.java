/*
 * Declares the binding for the row_item_filter layout, which exposes one CheckBox and no data
 * variables. It also provides static helpers to inflate that layout or bind an existing view of
 * it. The default-component overloads forward to the deprecated forms, which take a component and
 * call ViewDataBinding directly.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import androidx.databinding.DataBindingUtil;

 public abstract class RowItemFilterBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and never reassigned.
     */
    public final android.widget.CheckBox stringName;

    public RowItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox stringName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stringName = stringName;
    }
    /**
     * These overloads forward to the component-taking forms with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static RowItemFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowItemFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowItemFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so no parent supplies layout params to the row.
        return (RowItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_filter, null, false, bindingComponent);
    }
    @Deprecated
    public static RowItemFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches the row to root only when attachToRoot is true, then casts the result to this
        // type.
        return (RowItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_filter, root, attachToRoot, bindingComponent);
    }
    public static RowItemFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowItemFilterBinding bind(View view, Object bindingComponent) {
        // Uses the row_item_filter layout id to pick the binding class for a view that is already
        // inflated.
        return (RowItemFilterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_filter);
    }
}
