/*
 * Concrete separator binding whose hooks do nothing, since the layout has no variables or bound
 * expressions.
 */
package com.talbevel.app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binds nothing: the separator is a plain line.
public class LiveClassesRecordingSepratorItemBindingImpl extends LiveClassesRecordingSepratorItemBinding {

    public LiveClassesRecordingSepratorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings never has work to do here.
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
