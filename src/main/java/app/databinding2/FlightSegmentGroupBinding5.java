/*
 * Abstract binding base holding fifteen view references, set once in the constructor as public
 * final fields, plus two public variables, segmentGroup and selected, for a subclass to bind. The
 * superclass receives 0 as its local field count, so nothing is observed at this level. There are
 * no dirty bits or rebind requests here, so writing either variable changes no view until a
 * subclass binds it.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;

public abstract class FlightSegmentGroupBinding5 extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final RecyclerView segmentList;

    public final AppCompatTextView departureTime;

    public final AppCompatTextView arrivalTime;

    public final AppCompatTextView flightNumber;

    public final View divider;

    public final AppCompatTextView durationText;

    public final AppCompatTextView originText;

    public final AppCompatTextView destinationText;

    public final AppCompatTextView aircraftText;

    public final AppCompatTextView cabinText;

    public final AppCompatTextView baggageText;

    public final AppCompatTextView mealText;

    public final AppCompatTextView seatText;

    public final View bottomDivider;

    /**
     * Public and without a setter here, so assigning it does not request a rebind by itself.
     */
    public FlightSegmentGroupItem segmentGroup;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean selected;

    public FlightSegmentGroupBinding5(Object bindingComponent, View root, AppCompatButton actionButton, RecyclerView segmentList, AppCompatTextView departureTime, AppCompatTextView arrivalTime, AppCompatTextView flightNumber, View divider, AppCompatTextView durationText, AppCompatTextView originText, AppCompatTextView destinationText, AppCompatTextView aircraftText, AppCompatTextView cabinText, AppCompatTextView baggageText, AppCompatTextView mealText, AppCompatTextView seatText, View bottomDivider) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;

        this.segmentList = segmentList;

        this.departureTime = departureTime;

        this.arrivalTime = arrivalTime;

        this.flightNumber = flightNumber;

        this.divider = divider;

        this.durationText = durationText;

        this.originText = originText;

        this.destinationText = destinationText;

        this.aircraftText = aircraftText;

        this.cabinText = cabinText;

        this.baggageText = baggageText;

        this.mealText = mealText;

        this.seatText = seatText;

        this.bottomDivider = bottomDivider;
    }
}
