/*
 * Binds one booking summary card from a MyFlightPnrItem. Eleven text views show the arrival and
 * departure city, time, airport code and airport name, plus the flight code, the PNR number and
 * its status. Setting variable 67 stores the item, sets bit 1 and requests a rebind.
 * executeBindings then copies every string out of the item and writes all eleven views together.
 * The images and barriers are found through viewsWithIds but carry no bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.sdk.model.myflight.MyFlightPnrItem;

import app.binding.adapter.ViewBindingsKt;

public final class MyFlightBinding2 extends MyFlightPnrBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a new item and bit 4 a full rebind; executeBindings tests both through mask 5.
     */
    public long mDirtyFlags;

    public MyFlightBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Sixteen slots: 0 is the root, 1 to 11 are the bound text views, and 12 to 15 the images
        // and barriers listed in viewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, null, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MyFlightBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, which is not slot order, so
        // swapping two arguments would put text in the wrong view.
        super(_bindingComponent, _root, (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[6]);
        this.mDirtyFlags = -1L;
        Barrier barrier4 = (Barrier)bindings[14];
        Barrier barrier5 = (Barrier)bindings[15];
        AppCompatImageView imageFlightGraphic = (AppCompatImageView)bindings[13];
        AppCompatImageView imageLineGraphic = (AppCompatImageView)bindings[12];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.eleventhText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (67 == variableId) {
            this.flightPnr = (MyFlightPnrItem)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        } else if (81 == variableId) {
            Integer position = (Integer)variable;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are taken and cleared together under the lock, so an item set during a pass
        // triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Every string starts as null, so with a null item each plain text view gets null text
        // instead of keeping the previous item's values.
        String departureDatetime = null;
        String departureLocationCode = null;
        String pnrNumber = null;
        String flightCode = null;
        String arrivalDatetime = null;
        String departureLocationName = null;
        String arrivalLocationCode = null;
        String arrivalCityName = null;
        String departureCityName = null;
        String arrivalLocationName = null;
        String pnrStatus = null;
        MyFlightPnrItem item = this.flightPnr;
        // Worked example: after construction the flags are 4 and 4 & 5 is 4, so the item is read
        // if it is present and every view is written.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            departureDatetime = item.getDepartureDatetime();
            departureLocationCode = item.getDepartureLocationCode();
            pnrNumber = item.getPnrNumber();
            flightCode = item.getFlightCode();
            arrivalDatetime = item.getArrivalDatetime();
            departureLocationName = item.getDepartureLocationName();
            arrivalLocationCode = item.getArrivalLocationCode();
            arrivalCityName = item.getArrivalCityName();
            departureCityName = item.getDepartureCityName();
            arrivalLocationName = item.getArrivalLocationName();
            pnrStatus = item.getPnrStatus();
        }

        // Both bits share mask 5, so any change rewrites all eleven views; no single field is
        // tracked on its own.
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, arrivalCityName);
            // Parses the arrival time with the first pattern, where T and Z are quoted literals,
            // and formats it with the second: short weekday, day.month.year, then 24-hour hours
            // and minutes.
            ViewBindingsKt.setDateWithPatterns(this.secondText, arrivalDatetime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, arrivalLocationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, arrivalLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, flightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, departureCityName);
            // Departure uses the same two patterns as arrival, so changing one without the other
            // gives the two times different formats.
            ViewBindingsKt.setDateWithPatterns(this.seventhText, departureDatetime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthText, departureLocationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthText, departureLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenthText, pnrNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhText, pnrStatus);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops any pending bit 1; that is harmless because mask 5 covers both
            // bits.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get slots 12 to 15 here so mapBindings
        // can place them.
        viewsWithIds.put(R.id.image_line_graphic, 12);
        viewsWithIds.put(R.id.image_flight_graphic, 13);
        viewsWithIds.put(R.id.barrier4, 14);
        viewsWithIds.put(R.id.barrier5, 15);
    }
}
