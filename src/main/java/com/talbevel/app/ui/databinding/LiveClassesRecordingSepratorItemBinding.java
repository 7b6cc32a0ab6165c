/*
 * Base binding for the recording-list separator row, with a static inflate that builds it from its
 * layout using the default binding component.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

/**
 * Binding for live_classes_recording_seprator_item, the line between groups of recordings; it
 * has no views or variables of its own.
 */
public abstract class LiveClassesRecordingSepratorItemBinding extends ViewDataBinding {

    public LiveClassesRecordingSepratorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The result is cast because inflateInternal returns a generic binding; attachToRoot behaves
     * as in LayoutInflater.inflate.
     */
    public static LiveClassesRecordingSepratorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LiveClassesRecordingSepratorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_classes_recording_seprator_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
