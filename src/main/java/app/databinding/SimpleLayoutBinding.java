/*
 * Concrete binding for a layout whose only bound view is its tagged RelativeLayout root. The
 * constructor clears that tag, registers this object on the root and runs invalidateAll. Without
 * variables, the one dirty bit only changes what hasPendingBindings reports until executeBindings
 * clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class SimpleLayoutBinding extends PlainBinding {

    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(
            androidx.databinding.DataBindingComponent variables,
            View root) {

        // There is no id table and only one slot, so mapBindings fills slot 0 with the tagged root
        // and nothing else.
        this(variables, root, mapBindings(variables, root, 1, null, null));
    }

    private SimpleLayoutBinding(
            androidx.databinding.DataBindingComponent variables,
            View root, Object[] bindings) {
        super(variables, root);

        ((RelativeLayout) bindings[0]).setTag(null);

        // This key lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // executeBindings() binds nothing, so this bit only makes hasPendingBindings() report pending work.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        return variableSet;
    }
}
