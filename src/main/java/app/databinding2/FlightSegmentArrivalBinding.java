/*
 * Binds a flight segment group's arrival point to a "City (CODE)" title, and binds a Boolean to
 * whether contentView is shown. setVariable stores a value under id 67 or 57, ORs bit 0x1 or 0x2
 * into mDirtyFlags and asks for a rebind. executeBindings takes and clears those flags and redoes
 * only the parts whose mask matches: 0x5 for the title and 0x6 for the visibility. invalidateAll
 * sets 0x4, a bit in both masks, so a full refresh redoes both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseLayoutBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItemKt;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public final class FlightSegmentArrivalBinding extends BaseLayoutBinding {
    /**
     * Typed Object, but setVariable casts on store. Id 67 needs a FlightSegmentGroupItem or null,
     * and id 57 needs a Boolean or null; any other type throws ClassCastException before a flag is
     * set.
     */
    public Object classType;
    public Object selectedFlexibleIndex;

    /**
     * Slots 3 and 4 are found by these ids. The count of 5 given to mapBindings makes an array of
     * slots 0 to 4, which the private constructor casts one by one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() stays true until the constructor's invalidateAll() replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_plane, 3);
        sViewsWithIds.put(R.id.recycler_amount_detail, 4);
    }

    public FlightSegmentArrivalBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private FlightSegmentArrivalBinding(DataBindingComponent component, View root, Object[] binding) {
        super(component, root
                , (AppCompatTextView) binding[1]
                , (View) binding[2]);
        AppCompatImageView imagePlane =  (AppCompatImageView) binding[3];
        RecyclerView recyclerAmountDetail =  (RecyclerView) binding[4];
        ((ConstraintLayout) binding[0]).setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        ((View) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4 and schedules the first pass, which fills both the
        // title and the visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean variableSet = true;
        if (67 == id) {
            classType = (FlightSegmentGroupItem) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else if (57 == id) {
            selectedFlexibleIndex = (Boolean) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            variableSet = false;
        }
        // False tells the caller the id is not a variable of this layout, and nothing was stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object value, int localFieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit set during executeBindings() survives for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightSegmentGroupItem flightSegment = (FlightSegmentGroupItem) classType;
        Boolean isRoundTrip = (Boolean) selectedFlexibleIndex;
        String arrivalTitle = null;
        String flightArrivalAirportCode = null;
        String flightArrivalFlightCity = null;
        int contentVisibility = 0;
        boolean arrivalSingle = false;
        // Example: after only setVariable(57, ...) the flags are 0x2. 0x2 & 0x5 is 0, so the title is left
        // alone, while 0x2 & 0x6 is 2, so the visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no arrival point both strings stay null, and concatenation renders each as
            // "null", giving "null (null)". With city Hanoi and code HAN the title is "Hanoi
            // (HAN)".
            FlightSegmentItem arrivalPoint = FlightSegmentGroupItemKt.arrival(flightSegment);
            if (arrivalPoint != null) {
                flightArrivalFlightCity = arrivalPoint.getArrivalCityName();
                flightArrivalAirportCode = arrivalPoint.getArrivalLocationCode();
            }


            // "City (CODE)"
            arrivalTitle = flightArrivalFlightCity + " (" + flightArrivalAirportCode;
            arrivalTitle = arrivalTitle + ")";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // contentView is VISIBLE when safeUnbox(isRoundTrip) is false and GONE otherwise.
            arrivalSingle = !ViewDataBinding.safeUnbox(isRoundTrip);
            if ((dirtyFlags & 0x6L) != 0) {
                if(arrivalSingle) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null isRoundTrip unboxes to false, so contentView is VISIBLE until a true value
            // arrives.
            contentVisibility = arrivalSingle ? View.VISIBLE : View.GONE;        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) titleText, arrivalTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ((View) contentView).setVisibility(contentVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops pending 0x1 or 0x2 bits. Nothing is lost, because
            // 0x4 already selects both branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
