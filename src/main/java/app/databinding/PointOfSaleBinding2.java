/*
 * Shows a point-of-sale image. setPointOfSale stores a PointOfSaleData and marks it dirty.
 * executeBindings reads the image URL and passes it to ViewBindingsKt.loadImageWithOptions, with
 * null for the two middle arguments and true for the last. The recycler view is only handed to the
 * base class, and no data is bound to it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewBindingsKt;
import com.prirezo.app.model.pointofsale.PointOfSaleData;

public final class PointOfSaleBinding2 extends PointOfSaleBinding {

    /**
     * Only the recycler id is mapped, to slot 2; slot 0 is the root LinearLayout and slot 1 the
     * image view.
     */
    public static final SparseIntArray VIEW_IDS2 = new SparseIntArray();

    static {
        VIEW_IDS2.put(com.prirezo.app.R.id.recycler_country_language, 2);
    }

    /**
     * Bit 0x1 marks a new pointOfSale and 0x2 a full rebind.
     */
    public long mDirtyFlags;

    public PointOfSaleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEW_IDS2));
    }

    private PointOfSaleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0],
                (RecyclerView) bindings[2]);
        mDirtyFlags = -1;

        this.imageView.setTag(null);
        this.container2.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointOfSaleData pointofsaledata = pointOfSale;

        String pointOfSaleimageUrl = null;

        // 3 covers both bits. A null pointOfSale leaves the URL null, and that null is still
        // passed to loadImageWithOptions, so the image view is rebound even with no data.
        if ((dirtyFlags & 3) != 0) {

            if (pointofsaledata != null) {
                pointOfSaleimageUrl = pointofsaledata.getImageUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.loadImageWithOptions(this.imageView, pointOfSaleimageUrl, null, null, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // 67 must match the id notified in setPointOfSale; other ids return false.
        if (67 == index) {
            setPointOfSale(
                    (PointOfSaleData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPointOfSale(PointOfSaleData PointOfSale) {
        this.pointOfSale = PointOfSale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
}
