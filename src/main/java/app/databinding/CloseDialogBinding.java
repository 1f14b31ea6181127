package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Static close-button layout with no variables.
 */
public final class CloseDialogBinding extends ImageRowBinding {

    /**
     * Content at slot 1 and close at slot 2. The root RelativeLayout is slot 0, giving the 3 slots
     * passed to A.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.facebook.stetho.R.id_2.content, 1);
        sViewIds.put(com.prirezo.app.R.id_2.close, 2);
    }
    public long mDirtyFlags = -1L;

    public CloseDialogBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 3, null, sViewIds));
    }

    private CloseDialogBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] locals) {
        // Argument order follows the superclass constructor: close image, content, root.
        super(bindingComponent, root, (ImageView) locals[2], (RelativeLayout) locals[1], (RelativeLayout) locals[0]);
        this.mboundView0.setTag(null);
        root.setTag(com.prirezo.app.R.id_2.dataBinding, this);
        // invalidate all
        y();
    }
    @Override
    public final boolean B(int localFieldId, final int localFieldObject, final Object object) {
        return false;
    }
    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public final boolean H(int localFieldId, Object variable) {
        return true;
    }

    /**
     * No bindings to apply. It only clears the flags.
     */
    @Override
    public final void r() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * 0x1 is the only dirty bit.
     */
    @Override
    public final void y() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.D();
    }
}
