/*
 * Concrete filter row binding that finds its one CheckBox by id instead of through a slot map;
 * every binding hook is a no-op.
 */
package com.talbevel.app.ui.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import com.talbevel.app.ui.R;

// Binds nothing: the row is its CheckBox, which the caller fills.
public class RowItemFilterBindingImpl extends RowItemFilterBinding {

    public RowItemFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById searches the root and its children; if no view has that id, null is passed
        // on, since casting null does not throw.
        super(bindingComponent, root, 0, (CheckBox) root.findViewById(R.id.stringName));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: the caller fills the CheckBox directly, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
