/*
 * Concrete binding for the recordings screen. It maps three view ids to slots 1 to 3, casts them
 * into the base fields and keeps a single dirty bit that only invalidateAll sets. With no
 * variables or expressions to bind, a rebind does nothing but clear that bit.
 */
package com.talbevel.app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.dragableview.DraggablePanel;
import com.talbevel.app.ui.R;

public class TalbevelRecordingListBindingImpl extends TalbevelRecordingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: the draggable panel's id goes to slot 1, and the constructor casts bindings[1]
        // to DraggablePanel.
        sViewsWithIds.put(R.id.draggablePanel, 1);
        sViewsWithIds.put(R.id.listrecording, 2);
        sViewsWithIds.put(R.id.noRecordingText, 3);
    }

    public TalbevelRecordingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TalbevelRecordingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DraggablePanel) bindings[1]
            , (RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, found by its layout tag.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit this binding uses.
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

    // The layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing in the layout is bound to an expression.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings uses is what makes it report
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
