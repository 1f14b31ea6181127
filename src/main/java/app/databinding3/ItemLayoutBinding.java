/*
 * Binds an item layout that has no child views mapped by id: mapBindings returns one slot holding
 * the root ConstraintLayout. setVariable stores the view model for id 104, casts the value for id
 * 67 and refuses all other ids. executeBindings only clears the dirty bits, so the views keep
 * their inflated state.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BaseItem;
import app.databinding.FrameLayoutBinding;
import app.ui.base4.BaseViewModel;

public final class ItemLayoutBinding extends FrameLayoutBinding {

    public ItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table are requested, so only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    public long dirtyFlags = -1L;
    public BaseViewModel viewModel;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind here, and hasPendingBindings stays true until
            // executeBindings clears it.
            this.dirtyFlags = 4L;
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
        // For either accepted id, a value of the wrong type throws ClassCastException from the
        // cast.
        if (67 == variableId) {
            // The item variable is accepted but not stored by this layout.
            BaseItem item = (BaseItem) value;
        } else {
            if (104 != variableId) {
                return false;
            }

            this.viewModel = (BaseViewModel) value;
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
