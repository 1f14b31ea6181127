/*
 * Binds a layout whose root is the toolbar itself. mapBindings is asked for one slot, and slot 0,
 * the root, is cast to MaterialToolbar and passed to BaseToolbarBinding. The dirty bit set by
 * invalidateAll is cleared only by executeBindings, and setVariable accepts every id.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding extends BaseToolbarBinding {
    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(
                bindingComponent,
                root,
                (MaterialToolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Because the root and the toolbar are the same view, this clears the root's plain tag
        // before the binding is stored on it under the dataBinding key.
        this.toolbar.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
