package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LinearContainerBindingImpl extends LinearContainerBinding {

    public LinearContainerBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // Null id map: the only slot is 0, the container, so the count is 1.
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 1, null, null));
    }
    private LinearContainerBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        // Cleared before the binding is stored under its keyed tag on root.
        this.containerLayout.setTag(null);
        root.setTag(com.prirezo.app.R.ViewIds.dataBinding, this);
        y();
    }

    @Override
    public final boolean H(int index, Object variable) {
        // No variables; every index reports true.
        return true;
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
    @Override
    public final void y() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        D();
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
