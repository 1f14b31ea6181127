/*
 * Declares the view references and the segment-group variable for a flight segment row binding. A
 * concrete subclass supplies the views from its layout and implements setStatus.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;

public abstract class FlightSegmentGroupBinding8 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView airlineText;

    @NonNull
    public final AppCompatTextView flightText;

    @NonNull
    public final AppCompatTextView departureText;

    @NonNull
    public final AppCompatTextView arrivalText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView seatText;

    @NonNull
    public final AppCompatTextView classText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView baggageText;

    @NonNull
    public final AppCompatTextView mealText;

    @NonNull
    public final AppCompatTextView gateText;

    @NonNull
    public final View divider;

    /**
     * The bound segment group is a plain field, so assigning it directly neither marks the binding
     * dirty nor requests a rebind.
     */
    public FlightSegmentGroupItem segmentGroup;

    public FlightSegmentGroupBinding8(
        final Object o,
        final View view,
        final RecyclerView recyclerView,
        final AppCompatTextView airlineText,
        final AppCompatTextView flightText,
        final AppCompatTextView departureText,
        final AppCompatTextView arrivalText,
        final AppCompatTextView dateText,
        final AppCompatTextView timeText,
        final AppCompatTextView seatText,
        final AppCompatTextView classText,
        final AppCompatTextView statusText,
        final AppCompatTextView baggageText,
        final AppCompatTextView mealText,
        final AppCompatTextView gateText,
        final View divider) {
        // The 0 is the local field count, so no observable fields are registered at this level.
        super(o, view, 0);
        // Views are stored in parameter order. Most share one type, so a subclass that passes two
        // of them swapped would still compile but bind the wrong views.
        this.recyclerView = recyclerView;
        this.airlineText = airlineText;
        this.flightText = flightText;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.seatText = seatText;
        this.classText = classText;
        this.statusText = statusText;
        this.baggageText = baggageText;
        this.mealText = mealText;
        this.gateText = gateText;
        this.divider = divider;
    }

    /**
     * The status is a boxed Integer, so callers may pass null; its effect is defined by the
     * subclass.
     */
    public abstract void setStatus(Integer status);
}
