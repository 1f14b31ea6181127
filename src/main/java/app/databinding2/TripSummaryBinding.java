package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import app.ui.state.RecentSearch;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirezo.app.R;

/**
 * Binds one RecentSearch to five labels. Bit 0x1 marks passengerState as set and 0x2 asks for a
 * full refresh. executeBindings() acts on either through mask 0x3.
 */
public final class TripSummaryBinding extends PassengerDetailBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() stays true until the constructor's invalidateAll() narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 6 to 13 hold the views found by these ids, and the count of 14 passed to mapBindings covers
        // slots 0 to 13. The constructor casts each slot to a fixed type, so an index change needs
        // the matching cast change.
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.appCompatImageView3, 7);
        sViewsWithIds.put(R.id.text_department_date_title, 8);
        sViewsWithIds.put(R.id.text_bamboo_title, 9);
        sViewsWithIds.put(R.id.text_booking_class_title, 10);
        sViewsWithIds.put(R.id.view_dashed_line, 11);
        sViewsWithIds.put(R.id.image_plane, 12);
        sViewsWithIds.put(R.id.barrier3, 13);
    }

    public TripSummaryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private TripSummaryBinding(DataBindingComponent component, View root, Object[] binding) {
        // The arguments follow the base constructor's order, not slot order: 5, 4, 1, 2, 3.
        super(component, root
                , (AppCompatTextView) binding[5]
                , (AppCompatTextView) binding[4]
                , (AppCompatTextView) binding[1]
                , (AppCompatTextView) binding[2]
                , (AppCompatTextView) binding[3]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding[6];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) binding[7];
        Barrier barrier3 = (Barrier) binding[13];
        AppCompatImageView imagePlane = (AppCompatImageView) binding[12];
        AppCompatTextView textBambooTitle = (AppCompatTextView) binding[9];
        AppCompatTextView textBookingClassTitle = (AppCompatTextView) binding[10];
        AppCompatTextView textDepartmentDateTitle = (AppCompatTextView) binding[8];
        AppCompatImageView viewDashedLine = (AppCompatImageView) binding[11];
        ((ConstraintLayout) binding[0]).setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean variableSet = true;
        // Only id 67 is accepted. Other ids return false and leave the flags alone.
        if (67 == id) {
            passengerState = (RecentSearch) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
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
        RecentSearch recentSearch = passengerState;
        Date arrivalDate = null;
        String arrivalDateText = null;
        String arrivalCityName = null;
        String searchOption = null;
        String airport = null;
        String departureCityName1 = null;
        String departureAirport = null;
        String arrivalAirport = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null RecentSearch leaves every text null, and all five labels are then set to
            // null.
            if (recentSearch != null) {
                arrivalAirport = recentSearch.getArrivalAirportCode();
                departureAirport = recentSearch.getDepartureAirportCode();
                // bookingDate reaches labelThird through Date.toString(), which renders in the
                // default time zone. A null date leaves that label null.
                arrivalDate = recentSearch.getBookingDate();
                arrivalCityName = recentSearch.getArrivalCityName();
                departureCityName1 = recentSearch.getDepartureCityName();
                airport = recentSearch.getBookingClass();
            }
            if (arrivalDate != null) {
                arrivalDateText = arrivalDate.toString();
            }


            // "Departure - Arrival"
            if (departureCityName1 != null && arrivalCityName != null) {
                searchOption = departureCityName1 + " - " + arrivalCityName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // labelFirst shows bookingClass, and labelFourth and labelFifth show the departure and
            // arrival airport codes.
            TextViewBindingAdapter.setText(labelFirst, airport);
            TextViewBindingAdapter.setText(labelSecond, searchOption);
            TextViewBindingAdapter.setText(labelThird, arrivalDateText);
            TextViewBindingAdapter.setText(labelFourth, departureAirport);
            TextViewBindingAdapter.setText(labelFifth, arrivalAirport);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
