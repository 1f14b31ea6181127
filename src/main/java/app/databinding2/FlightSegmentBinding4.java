package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

/**
 * Base binding for a flight segment group that can show two segments. It holds the segment group,
 * two dividers and sixteen text views, with one layout variable for the group and one for each
 * segment.
 */
public abstract class FlightSegmentBinding4 extends ViewDataBinding {

    public final Group segmentGroup;

    public final View divider1;

    public final View divider2;

    public final androidx.appcompat.widget.AppCompatTextView departureTimeView;

    public final androidx.appcompat.widget.AppCompatTextView arrivalTimeView;

    public final androidx.appcompat.widget.AppCompatTextView flightNumberView;

    public final androidx.appcompat.widget.AppCompatTextView aircraftView;

    public final androidx.appcompat.widget.AppCompatTextView originView;

    public final androidx.appcompat.widget.AppCompatTextView destinationView;

    public final androidx.appcompat.widget.AppCompatTextView dateView;

    public final androidx.appcompat.widget.AppCompatTextView durationView;

    public final androidx.appcompat.widget.AppCompatTextView cabinView;

    public final androidx.appcompat.widget.AppCompatTextView seatView;

    public final androidx.appcompat.widget.AppCompatTextView baggageView;

    public final androidx.appcompat.widget.AppCompatTextView mealView;

    public final androidx.appcompat.widget.AppCompatTextView statusView;

    public final androidx.appcompat.widget.AppCompatTextView terminalView;

    public final androidx.appcompat.widget.AppCompatTextView gateView;

    public final androidx.appcompat.widget.AppCompatTextView classView;

    /**
     * mGroupItem, mFirstSegment and mSecondSegment each stay null until assigned. Code reading
     * mSecondSegment has to allow for a group with only one segment being assigned.
     */
    public FlightSegmentGroupItem mGroupItem;

    public FlightSegmentItem mFirstSegment;

    public FlightSegmentItem mSecondSegment;

    /**
     * Instantiates a new Flight segment binding 4.
     *
     * @param bindingComponent   the binding component
     * @param root               the root
     * @param segmentGroup       the segment group
     * @param divider1           the divider 1
     * @param divider2           the divider 2
     * @param departureTimeView  the departure time view
     * @param arrivalTimeView    the arrival time view
     * @param flightNumberView   the flight number view
     * @param aircraftView       the aircraft view
     * @param originView         the origin view
     * @param destinationView    the destination view
     * @param dateView           the date view
     * @param durationView       the duration view
     * @param cabinView          the cabin view
     * @param seatView           the seat view
     * @param baggageView        the baggage view
     * @param mealView           the meal view
     * @param statusView         the status view
     * @param terminalView       the terminal view
     * @param gateView           the gate view
     * @param classView          the class view
     */
    public FlightSegmentBinding4(Object bindingComponent, View root, Group segmentGroup, View divider1, View divider2, AppCompatTextView departureTimeView, AppCompatTextView arrivalTimeView, AppCompatTextView flightNumberView, AppCompatTextView aircraftView, AppCompatTextView originView, AppCompatTextView destinationView, AppCompatTextView dateView, AppCompatTextView durationView, AppCompatTextView cabinView, AppCompatTextView seatView, AppCompatTextView baggageView, AppCompatTextView mealView, AppCompatTextView statusView, AppCompatTextView terminalView, AppCompatTextView gateView, AppCompatTextView classView) {
        // The constructor takes 21 views in a fixed order. Sixteen of them share the
        // AppCompatTextView type and divider1 and divider2 are both View, so swapping any two
        // still compiles but binds the wrong view. The order here must match the order in which
        // subclasses pass their mapped slots.
        super(bindingComponent, root, 0);
        this.segmentGroup = segmentGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.departureTimeView = departureTimeView;
        this.arrivalTimeView = arrivalTimeView;
        this.flightNumberView = flightNumberView;
        this.aircraftView = aircraftView;
        this.originView = originView;
        this.destinationView = destinationView;
        this.dateView = dateView;
        this.durationView = durationView;
        this.cabinView = cabinView;
        this.seatView = seatView;
        this.baggageView = baggageView;
        this.mealView = mealView;
        this.statusView = statusView;
        this.terminalView = terminalView;
        this.gateView = gateView;
        this.classView = classView;
    }
}
