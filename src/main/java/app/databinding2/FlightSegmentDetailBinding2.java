/*
 * Binds a flight segment detail layout that has no bound expressions. Five of its mapped views are
 * passed up to ButtonListBinding and the rest are only looked up locally. The constructor stores
 * itself on the root and invalidates, so hasPendingBindings() stays true until executeBindings()
 * clears the single flag bit. setVariable() accepts every id without effect, and field changes
 * never cause a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FlightSegmentDetailBinding2 extends ButtonListBinding {

    /**
     * Slot numbers index the array from mapBindings. Slot 0 is the root ConstraintLayout, so 8 ids
     * plus the root need 9 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.prirezo.app.R.id.image_chevron, 1);
        viewIds.put(com.prirezo.app.R.id.text_flight_segment_detail_title, 2);
        viewIds.put(com.prirezo.app.R.id.text_line, 3);
        viewIds.put(com.prirezo.app.R.id.image_icon_flight, 4);
        viewIds.put(com.prirezo.app.R.id.text_title, 5);
        viewIds.put(com.prirezo.app.R.id.text_date, 6);
        viewIds.put(com.prirezo.app.R.id.recycler_more_flights_mc, 7);
        viewIds.put(com.prirezo.app.R.id.button_confirm, 8);
    }

    /**
     * Every bit is set at the start, so the binding is pending until its first executeBindings().
     */
    public long dirtyFlags = -1L;

    public FlightSegmentDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private FlightSegmentDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, which is not slot order: button 8,
        // recycler 7, date text 6, line view 3 and title 5.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[6], (View) bindings[3], (AppCompatTextView) bindings[5]);
        // These casts check each remaining view's type at construction; a layout with a different
        // type at one of these ids throws ClassCastException.
        AppCompatImageView imageChevron = (AppCompatImageView) bindings[1];
        AppCompatImageView imageIconFlight = (AppCompatImageView) bindings[4];
        AppCompatTextView textSegmentDetailTitle = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored under the dataBinding key so that a later lookup from the root
        // view returns it.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set, so a layout that passes variables here never gets a
        // failure back.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is bound, so the whole pass is the flag reset.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The single pending bit is cleared by the next executeBindings().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
