/*
 * Supplies the dirty-flag bookkeeping ViewDataBinding needs, for layouts that bind nothing.
 * invalidateAll marks one pending bit and schedules a rebind. executeBindings clears that bit, and
 * hasPendingBindings reports whether the clear has happened yet. Each subclass constructor calls
 * bindRoot last, after its views are in place.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables and no observed fields: the views are
 * found once and never updated.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    protected NoVariableBinding(Object bindingComponent, View root) {
        // Zero local fields are observed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0);
    }

    /**
     * Called by the Impl once its views are found: the root's layout tag gives way to the binding.
     */
    protected void bindRoot(View root) {
        // Clears the layout tag after the views have been mapped. It then stores this binding as
        // the root's tag so later lookups from the view find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
