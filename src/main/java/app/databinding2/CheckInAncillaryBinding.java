/*
 * Binds a check-in ancillary screen that has no variables and no observed fields. The public
 * constructor lets mapBindings collect the root and eight id-tagged views into a nine-slot array,
 * passes the two buttons and the recycler to the superclass, then queues one rebind. Rebinding
 * only clears the dirty bit, so the flag only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.google.android.material.card.MaterialCardView;

public final class CheckInAncillaryBinding extends ButtonRecyclerBinding3 {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout,
     * so these slots run from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.layout_check_in_success, 1);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.layout_promotion_code, 2);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.image_view_title, 3);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.text_check_in_success, 4);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.image_drop_down_discount, 5);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.recycler_ancillary_service, 6);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.button_confirm, 7);
        CheckInAncillaryBinding.sViewsWithIds.put(R.id.button_cancel_checkin, 8);
    }

    public CheckInAncillaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots are the root in slot 0 plus the eight ids above; no included layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, CheckInAncillaryBinding.sViewsWithIds));
    }

    private CheckInAncillaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // Slot 8 is the cancel-check-in button, slot 7 the confirm button and slot 6 the recycler,
        // as mapped in the static block.
        super(bindingComponent, root, (AppCompatButton) array[8], (AppCompatButton) array[7], (RecyclerView) array[6]);
        this.mDirtyFlags = -1L;
        final AppCompatImageView imageDropDownDiscount = (AppCompatImageView) array[5];
        final AppCompatImageView imageViewTitle = (AppCompatImageView) array[3];
        final MaterialCardView layoutCheckInSuccess = (MaterialCardView) array[1];
        final ConstraintLayout layoutPromotionCode = (ConstraintLayout) array[2];
        final AppCompatTextView textCheckInSuccess = (AppCompatTextView) array[4];
        final ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        // Clears the tag on the root layout in slot 0, which mapBindings read while locating
        // views.
        constraintLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local field is ever registered, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
