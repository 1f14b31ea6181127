/*
 * Binds the itinerary layout: it maps seventeen view slots, holds a BookingViewModel set as
 * variable 90, and watches that model's passenger count LiveData as local field 0. setVariable and
 * onFieldChange only set dirty bits and ask for a rebind. executeBindings later reads and clears
 * those bits under the lock, re-registers the LiveData observer and writes the passenger count
 * text into firstLabel. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import booking.search.callbacks.SearchBindingsKt;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.BookingViewModel;

import java.util.Map;

public final class BookingItineraryBinding extends BookingBinding2
{
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots 0 and 1 are
     * not listed here and hold the root and the bound label.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 means the passenger counts changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind; the field is read and written only inside synchronized blocks.
     */
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.layout_main, 2);
        BookingItineraryBinding.viewIds.put(R.id.text_choose_your_itinerary_title, 3);
        BookingItineraryBinding.viewIds.put(R.id.text_choose_your_itinerary_label, 4);
        BookingItineraryBinding.viewIds.put(R.id.text_line, 5);
        BookingItineraryBinding.viewIds.put(R.id.recycler_class, 6);
        BookingItineraryBinding.viewIds.put(R.id.recycler_fare_rule, 7);
        BookingItineraryBinding.viewIds.put(R.id.text_line_1, 8);
        BookingItineraryBinding.viewIds.put(R.id.recycler_result_flight_mc, 9);
        BookingItineraryBinding.viewIds.put(R.id.layout_action, 10);
        BookingItineraryBinding.viewIds.put(R.id.text_total_flight_title, 11);
        BookingItineraryBinding.viewIds.put(R.id.text_total_price, 12);
        BookingItineraryBinding.viewIds.put(R.id.button_confirm, 13);
        BookingItineraryBinding.viewIds.put(R.id.view_note, 14);
        BookingItineraryBinding.viewIds.put(R.id.image_close, 15);
        BookingItineraryBinding.viewIds.put(R.id.view_bg_tooltip, 16);
    }
    
    public BookingItineraryBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, (ViewDataBinding.IncludedLayouts)null, BookingItineraryBinding.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private BookingItineraryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot indices match viewIds: for example, R.id.button_confirm was put at 13, so array[13]
        // is the button handed to the superclass first.
        super(bindingComponent, view, (AppCompatButton)array[13], (AppCompatImageView)array[15], (RecyclerView)array[6], (RecyclerView)array[7], (RecyclerView)array[9], (View)array[5], (View)array[8], (AppCompatTextView)array[1], (AppCompatTextView)array[12], (View)array[16], (AppCompatTextView)array[14]);
        // Starts with every bit set; invalidateAll below narrows it to 0x4 and schedules the first
        // bind.
        this.dirtyFlags = -1L;
        final ConstraintLayout actionLayout = (ConstraintLayout)array[10];
        final NestedScrollView mainLayout = (NestedScrollView)array[2];
        final AppCompatTextView itineraryLabel = (AppCompatTextView)array[4];
        final AppCompatTextView itineraryTitle = (AppCompatTextView)array[3];
        final AppCompatTextView totalFlightTitle = (AppCompatTextView)array[11];
        ((ConstraintLayout)array[0]).setTag(null);
        this.firstLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up for an existing view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0 is observed, so any other id is reported as not handled.
        if (n != 0) {
            return false;
        }
        // Local field 0 is the view model's passenger count data.
        final LiveData paxCounts = (LiveData)o;
        // Only change id 0 sets bit 0x1, and a true result lets the base class schedule a rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 90 is the view model; any other id returns false so the caller knows it was
        // not applied.
        if (90 != n) {
            return false;
        }
        this.viewModel = (BookingViewModel)o;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 90 and schedules executeBindings; no view is updated here.
        this.notifyPropertyChanged(90);
        this.requestRebind();
        return true;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a bit set by another thread after
            // this point is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BookingViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so a model swap, a count change or a full rebind all
        // land here; for example, after setVariable(90, vm) the flags are 0x2, and 0x2 & 0x7 = 2.
        final long n = dirtyFlags & 0x7L;
        Map map = null;
        if (n != 0L) {
            androidx.lifecycle.MutableLiveData paxCounts;
            if (viewModel != null) {
                paxCounts = viewModel.getPaxCounts();
            }
            else {
                paxCounts = null;
            }
            // Re-registers local field 0 on the current LiveData; with a null model, null is
            // passed, so an earlier model's counts stop marking this binding dirty.
            this.updateLiveDataRegistration(0, paxCounts);
            if (paxCounts != null) {
                // The map stays null when the model or its LiveData is null, and
                // setPassengerCountText then receives null.
                map = (Map)paxCounts.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            SearchBindingsKt.setPassengerCountText(this.firstLabel, map);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    /**
     * Bit 0x4 marks a full rebind and falls inside the 0x7 mask that executeBindings() checks.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }
}
