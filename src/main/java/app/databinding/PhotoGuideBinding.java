/*
 * Binds a photo guide screen that has a toolbar, buttons and text but no variables. The
 * constructor finds six view slots, passes the guide button, the take-photo button, the toolbar
 * and the underline view to the superclass, tags the root with this binding and marks it dirty.
 * Binding then only clears the dirty flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class PhotoGuideBinding extends ToolbarScreenBinding {

    /**
     * Slots 1 to 5 are looked up by id. Slot 0 is the root RelativeLayout, which is why 6 slots
     * are passed to mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.prirezo.app.R.id.underline, 1);
        sViewIds.put(com.prirezo.app.R.id.txt_image_two_sides, 2);
        sViewIds.put(com.prirezo.app.R.id.btn_guild, 3);
        sViewIds.put(com.prirezo.app.R.id.btn_take_photo, 4);
        sViewIds.put(com.prirezo.app.R.id.toolbar, 5);
    }
    public long mDirtyFlags = -1L;

    public PhotoGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private PhotoGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] locals) {
        // Arguments follow the superclass's parameter order (guide button, take-photo button,
        // toolbar, underline), not slot order.
        super(bindingComponent, root, (TextView) locals[3], (RelativeLayout) locals[4], (BamBooToolbar) locals[5], (View) locals[1]);
        ((RelativeLayout) locals[0]).setTag(null);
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
        // Returns true for any id, so every variable is reported as accepted though nothing is
        // stored.
        return true;
    }

    /**
     * Nothing to bind. It only clears the flags so hasPendingBindings() reports idle.
     */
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
            // Any nonzero value keeps hasPendingBindings() true until the next executeBindings().
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
