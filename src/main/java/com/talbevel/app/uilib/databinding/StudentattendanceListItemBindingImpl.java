/*
 * Gives the student attendance list item a binding with nothing to bind. The constructor attaches
 * it to the root, and each override is a no-op or returns false, so every variable id is rejected.
 */
package com.talbevel.app.uilib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds nothing: no code of the app looks into this layout.
public class StudentattendanceListItemBindingImpl extends ViewDataBinding {

    /**
     * Zero local fields are watched, and setRootTag lets the binding be found from its root view.
     */
    public StudentattendanceListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
