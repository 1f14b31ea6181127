/*
 * Fills seven text views of a claim row from one DrameVikItem. setVariable stores the item under
 * id 67 and marks it dirty. executeBindings then takes and clears the dirty bits under the lock,
 * reads the item's seven strings and writes them to the views. Only setVariable and invalidateAll
 * set bits, and onFieldChange never reacts. So changes made inside an item that is already set are
 * not shown until it is set again or everything is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.sdk.model.claimbonuspoint.DrameVikItem;

/**
 * Binds one DrameVikItem into seven text views. Dirty bit 0x1 means the item changed and bit
 * 0x4 means a full rebind.
 */
public final class DrameVikItemBinding extends ClaimBonusFlightBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 19 are views that only need to be located. Slots 0 to 7 are the root and the
        // seven text views that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.appCompatImageView, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_department_date_title, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.text_airline_code_title, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.text_flight_number_title, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.text_bamboo_title, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.text_pnr_title, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.text_status_title, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.text_ticket_title, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.view_dashed_line, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.text_airline_code, 17);
        sViewsWithIds.put(com.prirezo.app.R.id.image_plane, 18);
        sViewsWithIds.put(com.prirezo.app.R.id.barrier3, 19);
    }

    public DrameVikItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indices 0 through 19, the highest index in sViewsWithIds. No layouts
        // are included, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private DrameVikItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed last, after slots 5 to 7, so the argument order follows the superclass
        // constructor rather than slot order.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view's layout tag is cleared once mapBindings has used it.
        this.claimTitleText.setTag(null);
        this.claimDateText.setTag(null);
        this.claimPointsText.setTag(null);
        this.claimStatusText.setTag(null);
        this.claimNumberText.setTag(null);
        this.claimRouteText.setTag(null);
        this.claimAmountText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x5 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 67 and 81 are the generated variable ids of this layout
        if (67 == variableId) {
            this.drameVikItem = (DrameVikItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 67, then asks for a rebind. The text update itself
            // waits for executeBindings.
            notifyPropertyChanged(67);
            requestRebind();
        }
        else if (81 == variableId) {
            ((Integer) variable).intValue();
        }
        else {
            // Any id other than 67 and 81 is rejected. For id 81, a null value throws
            // NullPointerException on unboxing and a non-Integer throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, so nothing inside the item triggers a
        // rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock. A setVariable during the pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drameVikItemDestinationCode = null;
        java.lang.String drameVikItemTicket = null;
        java.lang.String drameVikItemFlightNum = null;
        java.lang.String drameVikItemPrnCode = null;
        java.lang.String drameVikItemDepartureDate = null;
        // Reading the field once gives the whole pass one consistent item, even if setVariable
        // replaces it meanwhile.
        com.prirezo.sdk.model.claimbonuspoint.DrameVikItem drameVikItem = this.drameVikItem;
        java.lang.String drameVikItemOriginCode = null;
        java.lang.String drameVikItemStatus = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every string stays null, and all seven views are cleared.
                if (drameVikItem != null) {
                    // read drameVikItem.destinationCode
                    drameVikItemDestinationCode = drameVikItem.getDestinationCode();
                    // read drameVikItem.ticket
                    drameVikItemTicket = drameVikItem.getTicket();
                    // read drameVikItem.flightNum
                    drameVikItemFlightNum = drameVikItem.getFlightNum();
                    // read drameVikItem.prnCode
                    drameVikItemPrnCode = drameVikItem.getPrnCode();
                    // read drameVikItem.departureDate
                    drameVikItemDepartureDate = drameVikItem.getDepartureDate();
                    // read drameVikItem.originCode
                    drameVikItemOriginCode = drameVikItem.getOriginCode();
                    // read drameVikItem.status
                    drameVikItemStatus = drameVikItem.getStatus();
                }
        }
        // Example: after setVariable(67, item) the flags are 0x1, and 0x1 & 0x5 is 0x1, so the
        // views update. Flags of 0x2 alone would give 0 and skip them.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.claimTitleText, drameVikItemDepartureDate);
            TextViewBindingAdapter.setText(this.claimDateText, drameVikItemFlightNum);
            TextViewBindingAdapter.setText(this.claimPointsText, drameVikItemOriginCode);
            TextViewBindingAdapter.setText(this.claimStatusText, drameVikItemPrnCode);
            TextViewBindingAdapter.setText(this.claimNumberText, drameVikItemStatus);
            TextViewBindingAdapter.setText(this.claimRouteText, drameVikItemTicket);
            TextViewBindingAdapter.setText(this.claimAmountText, drameVikItemDestinationCode);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4 before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
