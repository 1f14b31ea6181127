/*
 * Binds the booking-process header, whose root is a MaterialToolbar holding a close icon, step
 * images, a container and a line, with no variables to bind. The public constructor finds all
 * eight views in one mapBindings pass and hands the array to the private constructor. That
 * constructor passes the views to ToolbarIconsBinding, tags the root with this binding and marks
 * it dirty. The dirty-flag methods only track whether a pass is due, and executeBindings writes
 * nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class BookingProcessBinding extends ToolbarIconsBinding {

    /**
     * Maps each view id in the layout to its slot in the mapBindings array; slot 0 is the root, so
     * the ids use slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_close, 1);
        viewIdMap.put(R.id.layout_booking_process, 2);
        viewIdMap.put(R.id.line, 3);
        viewIdMap.put(R.id.img_plane, 4);
        viewIdMap.put(R.id.img_customer_info, 5);
        viewIdMap.put(R.id.img_process_services_info, 6);
        viewIdMap.put(R.id.img_process_payment, 7);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public BookingProcessBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private BookingProcessBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the type that ToolbarIconsBinding expects, in its parameter order
        // rather than slot order, so slot 0, the root, comes last as the toolbar.
        super(bindingComponent, view, (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[6], (ConstraintLayout) objArr[2], (View) objArr[3], (MaterialToolbar) objArr[0]);
        // Clears the binding tag from the root toolbar once it has been mapped.
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*===========================*
     * Override Methods          *
     *===========================*/
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no field change ever asks for a rebind.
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
            // The field initializer ran before the constructor body, so the initial -1 is replaced
            // by 0x1 here, and requestRebind schedules the first pass.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
