package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Has no variables and no child view slots. Only the root layout occupies the bindings array.
 */
public final class SimpleLayoutBinding extends PlainBinding {

    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(
            androidx.databinding.c_2 variables,
            View root) {

        // Size 1 with no view id map: slot 0 is the root, cast to RelativeLayout below.
        Object[] bindings = A(variables, root, 1, null, null);
        super(variables, root);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(com.prirezo.app.R.ViewIds.dataBinding, this);

        y();
    }

    @Override
    public final void r() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean w() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void y() {

        synchronized (this) {
            // r() binds nothing, so this bit only makes w() report pending work.
            mDirtyFlags = 1;
        }

        D();
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {

        return false;
    }

    @Override
    public final boolean H(int variableId, Object variable) {

        boolean variableSet = true;

        return variableSet;
    }
}
