package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.PlainBinding;

/**
 * Wraps a single FrameLayout and binds no variables.
 */
public final class FrameContainerBinding extends PlainBinding {
    
    public final FrameLayout container;
    
    public long dirtyFlags = -1L;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // One slot: the root itself at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.container = ((FrameLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(com.prirezo.app.R.ViewIds.dataBinding, this);
        y();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 1 only marks a pass as pending; r() clears it.
            dirtyFlags = 1;
        }
        D();
    }

    @Override
    public final boolean B(int localFieldId, int localFieldId2, Object variableId) {
        return false;
    }

    @Override
    public final boolean H(int variableId, Object obj) {
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
