/*
 * Binds the claim-success dialog layout to a binding that has no variables or expressions. The
 * constructor maps the views into a six-slot array, hands the back button and description text to
 * the parent binding, and stores itself on the root. Rebinding only resets the dirty bits.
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

import com.prirezo.app.R;

public final class ClaimSuccessBinding extends ButtonTextBinding {

    /**
     * Maps the five view ids to array slots 1 to 5. Slot 0 is the top ConstraintLayout, which is
     * cast as the footer below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg_footer, 1);
        sViewsWithIds.put(R.id.ic_claim_success_dialog, 2);
        sViewsWithIds.put(R.id.text_claim_success, 3);
        sViewsWithIds.put(R.id.text_description, 4);
        sViewsWithIds.put(R.id.button_back, 5);
    }
    /**
     * All bits are set (-1) until invalidateAll in the constructor replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public ClaimSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the five mapped ids plus the top layout at index 0. The null argument
        // means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClaimSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass receives slot 5 (back button) and then slot 4 (description text).
        super(bindingComponent, root, (AppCompatButton) views[5], (AppCompatTextView) views[4]);
        AppCompatButton buttonBack = (AppCompatButton) views[5];
        AppCompatImageView icClaimSuccessDialog = (AppCompatImageView) views[2];
        AppCompatImageView imageBgFooter = (AppCompatImageView) views[1];
        AppCompatTextView textClaimSuccess = (AppCompatTextView) views[3];
        AppCompatTextView textDescription = (AppCompatTextView) views[4];
        ConstraintLayout footer = (ConstraintLayout) views[0];
        footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x1 dirty and requests a rebind, so the first executeBindings happens after
        // construction.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int referenced, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Every variableId is reported as accepted, and nothing is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty bits, because no view values are computed here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
