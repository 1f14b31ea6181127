/*
 * Binds a fixed payment-terms layout: a scrolling root with a title, four tick-and-description
 * rows, a divider, an accept check box, its label and a confirm button. executeBindings writes to
 * no view, and setVariable stores nothing, so every pass just clears the dirty bits. The view
 * table only gives each id-bearing view a fixed slot. The constructor casts each slot, so a view
 * of another type fails there with a ClassCastException.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class PaymentTermsBinding extends ViewOnlyBinding {
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 13 hold these ids, and slot 0 is the root, which gives the array size of 14
        // passed to mapBindings.
        sparseIntArray.put(R.id.text_term, 1);
        viewIds.put(R.id.image_tick_1, 2);
        viewIds.put(R.id.text_term_des_1, 3);
        viewIds.put(R.id.image_tick_2, 4);
        viewIds.put(R.id.text_term_des_2, 5);
        viewIds.put(R.id.image_tick_3, 6);
        viewIds.put(R.id.text_term_des_3, 7);
        viewIds.put(R.id.image_tick_4, 8);
        viewIds.put(R.id.text_term_des_4, 9);
        viewIds.put(R.id.line, 10);
        viewIds.put(R.id.check_box_accept, 11);
        viewIds.put(R.id.text_accept_term, 12);
        viewIds.put(R.id.button_confirm_payment, 13);
    }

    public long dirtyFlags;

    public PaymentTermsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, viewIds));
    }

    private PaymentTermsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 10 is the view registered under R.id.line.
        super(component, root, (View) bindings[10]);
        // The constructor's invalidateAll right below immediately replaces this -1 with 1.
        this.dirtyFlags = -1L;
        AppCompatButton buttonConfirmPayment = (AppCompatButton) bindings[13];
        AppCompatCheckBox checkBoxAccept = (AppCompatCheckBox) bindings[11];
        AppCompatImageView imageTick1 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageTick2 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageTick3 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageTick4 = (AppCompatImageView) bindings[8];
        AppCompatTextView textAcceptTerm = (AppCompatTextView) bindings[12];
        AppCompatTextView textTerm = (AppCompatTextView) bindings[1];
        AppCompatTextView textTermDes1 = (AppCompatTextView) bindings[3];
        AppCompatTextView textTermDes2 = (AppCompatTextView) bindings[5];
        AppCompatTextView textTermDes3 = (AppCompatTextView) bindings[7];
        AppCompatTextView textTermDes4 = (AppCompatTextView) bindings[9];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil returns the same instance for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a pass does, which makes hasPendingBindings report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The scheduled pass only clears bit 1 again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
