/*
 * Finds the sticky note row's root, text and two buttons through a four-slot id map and makes the
 * text's links tappable. A note can be set through setVariable or setSticky, but only the
 * reference is kept. No dirty bit or rebind follows, so executeBindings only clears the flag that
 * invalidateAll raised.
 */
package com.talbevel.app.uilib.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.interfaces.MessagesAdapaterEntity;
import com.talbevel.app.uilib.R;

public class StickyNotesListItemBindingImpl extends StickyNotesListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the text, slot 2 edit and slot 3 delete; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.descriptionId, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public StickyNotesListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StickyNotesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 2 match the super parameters delete, description, edit.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the binding tag it held while the views were looked up.
        this.mboundView0.setTag(null);
        // The note's text is HTML whose links the adapter makes anchors; taps on them open them.
        this.descriptionId.setMovementMethod(LinkMovementMethod.getInstance());
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x1, so one pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Id 2 is the sticky note. Any other id returns false.
        if (2 == variableId) {
            setSticky((MessagesAdapaterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Nothing is bound from the note: the adapter sets the row's text and buttons.
    @Override
    public void setSticky(MessagesAdapaterEntity Sticky) {
        // A later note replaces this reference; since no flag is set, hasPendingBindings does not
        // change.
        this.mSticky = Sticky;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
