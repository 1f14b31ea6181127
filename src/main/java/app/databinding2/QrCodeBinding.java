/*
 * Binds a QR code screen, a ConstraintLayout root holding one image view, with no variables. The
 * constructor maps two slots, passes the image to ChevronBinding, tags the root and marks the
 * binding dirty. The dirty-flag methods only track whether a pass is due, and executeBindings
 * writes nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class QrCodeBinding extends ChevronBinding {

    public static final SparseIntArray viewIdMap;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so the image view takes slot 1.
        viewIdMap.put(R.id.image_qr_code, 1);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public QrCodeBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root and the QR image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private QrCodeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /*===========================*
     * Override Methods          *
     *===========================*/
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
