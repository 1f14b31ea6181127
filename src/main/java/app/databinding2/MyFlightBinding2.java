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
import androidx.databinding.c_2;

import com.prirezo.app.R.ViewIds;
import com.prirezo.sdk.model.myflight.MyFlightPnrItem;

import adapters.DateBindingAdapter;

/**
 * Flight summary card: departure and arrival details plus PNR status, all read from one
 * MyFlightPnrItem.
 */
public final class MyFlightBinding2 extends MyFlightPnrBinding {
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public MyFlightBinding2(@NonNull c_2 _bindingComponent, @NonNull View _root) {
        // Size 16 covers indices 0 to 15: 0 is the root, 1 to 11 are the text views, and 12 to 15
        // are the graphics and barriers listed in viewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.A(_bindingComponent, _root, 16, null, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MyFlightBinding2(c_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[6]);
        this.mDirtyFlags = -1L;
        Barrier barrier4 = (Barrier)bindings[14];
        Barrier barrier5 = (Barrier)bindings[15];
        AppCompatImageView imageFlightGraphic = (AppCompatImageView)bindings[13];
        AppCompatImageView imageLineGraphic = (AppCompatImageView)bindings[12];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.textArrivalCity.setTag((Object)null);
        this.textArrivalTime.setTag((Object)null);
        this.textArrivalAirport.setTag((Object)null);
        this.textArrivalAirportDetail.setTag((Object)null);
        this.textArrivalTerminal.setTag((Object)null);
        this.textDepartureCity.setTag((Object)null);
        this.textDepartureTime.setTag((Object)null);
        this.textDepartureAirport.setTag((Object)null);
        this.textDepartureAirportDetail.setTag((Object)null);
        this.textDepartureTerminal.setTag((Object)null);
        this.textStatus.setTag((Object)null);
        _root.setTag(ViewIds.dataBinding, this);
        this.y();
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean H(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (67 == variableId) {
            // Sets bit 1 so the next rebind reads every field of the new item.
            this.flightPnr = (MyFlightPnrItem)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.n(67);
            this.D();
        } else if (81 == variableId) {
            // Accepted and reported handled, but the value is not kept and nothing is redrawn.
            Integer position = (Integer)variable;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void r() {
        long dirtyFlags = 0L;
        // Flags are taken and cleared in one locked step, so a change made during this pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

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
        // Mask 5 is bit 1 (item) or bit 4 (full rebind). With a null item every string stays null
        // and is still passed to every view below.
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

        if ((dirtyFlags & 5L) != 0L) {
            x0.c_2.a(this.textArrivalCity, arrivalCityName);
            // The input pattern is ISO-8601 with milliseconds, and the quoted Z is matched as a
            // literal, not read as an offset. The output is short weekday, day.month.year and
            // 24-hour time. Both date views use the same pair.
            DateBindingAdapter.setDateWithPatterns(this.textArrivalTime, arrivalDatetime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy, HH:mm");
            x0.c_2.a(this.textArrivalAirport, arrivalLocationCode);
            x0.c_2.a(this.textArrivalAirportDetail, arrivalLocationName);
            x0.c_2.a(this.textArrivalTerminal, flightCode);
            x0.c_2.a(this.textDepartureCity, departureCityName);
            DateBindingAdapter.setDateWithPatterns(this.textDepartureTime, departureDatetime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy, HH:mm");
            x0.c_2.a(this.textDepartureAirport, departureLocationCode);
            x0.c_2.a(this.textDepartureAirportDetail, departureLocationName);
            x0.c_2.a(this.textDepartureTerminal, pnrNumber);
            x0.c_2.a(this.textStatus, pnrStatus);
        }

    }

    @Override
    public final void y() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit included in mask 5. It replaces the -1 set by the
            // constructor.
            this.mDirtyFlags = 4L;
        }

        this.D();
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Views without data get slots 12 to 15, after the eleven bound text views at 1 to 11.
        viewsWithIds.put(ViewIds.image_line_graphic, 12);
        viewsWithIds.put(ViewIds.image_flight_graphic, 13);
        viewsWithIds.put(ViewIds.barrier4, 14);
        viewsWithIds.put(ViewIds.barrier5, 15);
    }
}
