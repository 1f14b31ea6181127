/*
 * Concrete binding for an empty custom view layout whose single bound view is its root
 * LinearLayout. It binds no variables and only tracks a pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LinearContainerBindingImpl extends LinearContainerBinding {
    public static LinearContainerBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.custom_view_empty, root, attachToRoot);
    }

    public LinearContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so mapBindings fills only slot 0 with the root, and
        // containerLayout is the root view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LinearContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that let mapBindings place the root in slot 0.
        this.containerLayout.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Runs after the field initializer has set -1, replacing it with 1 and requesting a
        // rebind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
