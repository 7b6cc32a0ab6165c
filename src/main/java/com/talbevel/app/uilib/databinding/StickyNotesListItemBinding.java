/*
 * Declares the note row's three views as final fields that the constructor fills once, and leaves
 * setSticky abstract so the implementation decides what storing a note does. mSticky holds the
 * last note given.
 */
package com.talbevel.app.uilib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talbevel.app.interfaces.MessagesAdapaterEntity;

 /**
  * Abstract binding for sticky_notes_list_item: the note's text and its edit and delete buttons,
  * plus the sticky variable.
  */
 public abstract class StickyNotesListItemBinding extends ViewDataBinding {
    public final android.view.View delete;
    public final android.widget.TextView descriptionId;
    public final android.view.View edit;
    public MessagesAdapaterEntity mSticky;

    /**
     * The views arrive in the order delete, description, edit, and the implementation's slot casts
     * must follow that order.
     */
    public StickyNotesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View delete
        , android.widget.TextView descriptionId
        , android.view.View edit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.descriptionId = descriptionId;
        this.edit = edit;
    }
    public abstract void setSticky(MessagesAdapaterEntity Sticky);
}
