/*
 * Binding for a layout whose only view is a frame container. It binds no variables, so its dirty
 * flag only records whether the pending pass has run yet.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.PlainBinding;

public final class FrameContainerBinding extends PlainBinding {
    
    public final FrameLayout container;
    
    public long dirtyFlags = -1L;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // There is one slot, the root frame layout itself, and it is found without an id map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.container = ((FrameLayout) bindings[0]);
        this.container.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a pass as pending; executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableId, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every id as accepted, but the value is dropped and no rebind is requested.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
