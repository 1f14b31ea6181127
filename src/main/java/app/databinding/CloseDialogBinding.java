/*
 * Binds a dialog layout with a content container and a close image but no variables, so binding
 * work is only a dirty flag. The constructor maps three view slots, hands them to the superclass,
 * tags the root with this binding and marks it dirty. executeBindings() then resets the flag, and
 * hasPendingBindings() turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class CloseDialogBinding extends ImageRowBinding {

    /**
     * Content at slot 1 and close at slot 2. The root RelativeLayout is slot 0, giving the 3 slots
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.prirezo.app.R.id.content, 1);
        sViewIds.put(com.prirezo.app.R.id.close, 2);
    }
    public long mDirtyFlags = -1L;

    public CloseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the found views as an array indexed by slot, which the private
        // constructor casts and hands on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private CloseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] locals) {
        // The superclass takes close, content and root in that order, so the slots go in as 2, 1,
        // 0.
        super(bindingComponent, root, (ImageView) locals[2], (RelativeLayout) locals[1], (RelativeLayout) locals[0]);
        ((RelativeLayout) locals[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be fetched later from its root
        // view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int localFieldObject) {
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id, so any variable is reported as accepted even though none is
        // stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
