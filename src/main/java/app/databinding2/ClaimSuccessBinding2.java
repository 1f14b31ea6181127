/*
 * Binds a claim-success screen whose views carry no data expressions. The constructor maps eight
 * view slots, hands the back button and three text views to the parent binding, and then calls
 * invalidateAll. executeBindings only clears the dirty flag, because nothing is written to any
 * view. setVariable accepts any id without storing anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ClaimSuccessBinding2 extends TextActionBinding {
    /**
     * Maps layout view ids to slot indices 1 to 7 in the array that mapBindings builds; slot 0 is
     * the root layout.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.image_bg_footer, 1);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.text_claim_success, 2);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.image, 3);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.text_point, 4);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.text_transfer_success_description, 5);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.text_claim_success_description_2, 6);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.button_back, 7);
    }

    public ClaimSuccessBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, SPARSE_INT_ARRAY));
    }

    private ClaimSuccessBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7 is the back button and slots 6, 4 and 5 are text views, passed to the parent in
        // its argument order rather than slot order.
        super(component, root, (AppCompatButton) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        AppCompatButton backButton = (AppCompatButton) bindings[7];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        AppCompatImageView footerBackground = (AppCompatImageView) bindings[1];
        AppCompatTextView successText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Sets the single dirty bit 0x1, so hasPendingBindings reports true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, so a caller never sees a variable refused here, even
        // though none is kept.
        return true;
    }
}
