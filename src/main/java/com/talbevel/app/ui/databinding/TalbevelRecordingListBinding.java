/*
 * Base binding for the recordings screen that holds three view references fixed at construction;
 * the implementing class supplies them from its slot map.
 */
package com.talbevel.app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.dragableview.DraggablePanel;

/**
 * Binding of talbevel_recording_list: the recordings list, its empty-state text and the player
 * panel. It has no variables.
 */
public abstract class TalbevelRecordingListBinding extends ViewDataBinding {
    public final DraggablePanel draggablePanel;
    public final RecyclerView listrecording;
    public final android.widget.TextView noRecordingText;

    /**
     * The order draggablePanel, listrecording, noRecordingText must match the subclass's casts of
     * slots 1, 2 and 3.
     */
    public TalbevelRecordingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DraggablePanel draggablePanel
        , RecyclerView listrecording
        , android.widget.TextView noRecordingText
        ) {
        // A localFieldCount of 0 means the base class watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.draggablePanel = draggablePanel;
        this.listrecording = listrecording;
        this.noRecordingText = noRecordingText;
    }
}
