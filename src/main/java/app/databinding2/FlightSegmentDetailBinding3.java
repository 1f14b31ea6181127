/*
 * Binds a row with a chevron image, a title, a line and a notify text to IconLabelDividerBinding.
 * No view takes a bound value. setVariable() only checks the type of three variables, and
 * executeBindings() just clears the pending flag that invalidateAll() set in the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailParentItem;
import com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel;

public final class FlightSegmentDetailBinding3 extends IconLabelDividerBinding {
    /**
     * Maps the chevron to slot 1, the title to 2, the line to 3 and the notify text to 4. Slot 0
     * is the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public FlightSegmentDetailBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewsWithIds));
    }

    private FlightSegmentDetailBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the binding component last, and it receives the
        // line, chevron and notify text. The title in slot 2 is only read into a local.
        super(root, (View) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], dataBindingComponent);
        AppCompatImageView imageChevron = (AppCompatImageView) bindings[1];
        AppCompatTextView textTitle = (AppCompatTextView) bindings[2];
        AppCompatTextView textNotify = (AppCompatTextView) bindings[4];
        // Every bit stays set until invalidateAll() below replaces the value.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_chevron, 1);
        viewsWithIds.put(R.id.text_flight_segment_detail_title, 2);
        viewsWithIds.put(R.id.view_line, 3);
        viewsWithIds.put(R.id.text_notify, 4);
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
            // Bit 3 (value 8) is the pending value set here. hasPendingBindings() reports it until executeBindings() clears the
            // flags.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Returns true for ids 67, 81 and 104 and false for all others. Each accepted value is cast,
     * so a wrong type throws ClassCastException, and a null value for id 81 throws
     * NullPointerException on unboxing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (67 == variableId) {
            AmountDetailParentItem amountDetailParentItem = (AmountDetailParentItem) variable;
        } else if (81 == variableId) {
            ((Integer) variable).intValue();
        } else if (104 != variableId) {
            return false;
        } else {
            PaymentDetailPriceViewModel paymentDetailPriceViewModel = (PaymentDetailPriceViewModel) variable;
        }
        return true;
    }
}
