/*
 * Binds a manage-booking search layout whose title is set from a fixed string resource.
 * invalidateAll sets bit 2, and executeBindings passes R.string.manage_booking_no_login to
 * ViewBindingsKt.setNumberText only while that bit is set. Passes run with clean bits leave the
 * title alone. setVariable accepts only id 104, casting the value to ManageBookingSearchViewModel
 * without storing it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.ViewBindingsKt;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel;

public final class SearchLoginBinding extends SummaryBinding {
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // view_bottom and button_login carry only ids, so they go into slots 2 and 3. Slot 1 is
        // the title text.
        sparseIntArray.put(R.id.view_bottom, 2);
        viewIds.put(R.id.button_login, 3);
    }

    public long dirtyFlags;

    public SearchLoginBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private SearchLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes the button from slot 3, the title from slot 1 and the bottom
        // view from slot 2, in that order.
        super(component, root, (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int textRes;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            textRes = R.string.manage_booking_no_login;
        } else {
            // A resource id of 0 is never passed on, because the write below checks the same bit.
            textRes = 0;
        }
        if ((flags & 2) != 0) {
            ViewBindingsKt.setNumberText(this.titleText, textRes);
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
            // Bit 2 is the only bit this binding ever sets.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every other id returns false, so this binding accepts only one variable.
        if (104 != variableId) {
            return false;
        }
        // A value of the wrong type throws ClassCastException here, and the model itself is not
        // kept.
        ManageBookingSearchViewModel viewModel = (ManageBookingSearchViewModel) variable;
        return true;
    }
}
