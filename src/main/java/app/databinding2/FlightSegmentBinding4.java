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

    public final Group lineCenterView;

    public final View divider1;

    public final View divider2;

    public final androidx.appcompat.widget.AppCompatTextView arrivalCityView;

    public final androidx.appcompat.widget.AppCompatTextView arrivalDateView;

    public final androidx.appcompat.widget.AppCompatTextView arrivalCodeView;

    public final androidx.appcompat.widget.AppCompatTextView arrivalTimeView;

    public final androidx.appcompat.widget.AppCompatTextView fareNameView;

    public final androidx.appcompat.widget.AppCompatTextView flightNumberView;

    public final androidx.appcompat.widget.AppCompatTextView departureCityView;

    public final androidx.appcompat.widget.AppCompatTextView departureDateView;

    public final androidx.appcompat.widget.AppCompatTextView departureCodeView;

    public final androidx.appcompat.widget.AppCompatTextView departureTimeView;

    public final androidx.appcompat.widget.AppCompatTextView baggageView;

    public final androidx.appcompat.widget.AppCompatTextView bookingStatusView;

    public final androidx.appcompat.widget.AppCompatTextView countdownView;

    public final androidx.appcompat.widget.AppCompatTextView durationView;

    public final androidx.appcompat.widget.AppCompatTextView journeyLabelView;

    public final androidx.appcompat.widget.AppCompatTextView stopView;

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
     * @param lineCenterView       the segment group
     * @param divider1           the divider 1
     * @param divider2           the divider 2
     * @param arrivalCityView  the departure time view
     * @param arrivalDateView    the arrival time view
     * @param arrivalCodeView   the flight number view
     * @param arrivalTimeView       the aircraft view
     * @param fareNameView         the origin view
     * @param flightNumberView    the destination view
     * @param departureCityView           the date view
     * @param departureDateView       the duration view
     * @param departureCodeView          the cabin view
     * @param departureTimeView           the seat view
     * @param baggageView        the baggage view
     * @param bookingStatusView           the meal view
     * @param countdownView         the status view
     * @param durationView       the terminal view
     * @param journeyLabelView           the gate view
     * @param stopView          the class view
     */
    public FlightSegmentBinding4(Object bindingComponent, View root, Group lineCenterView, View divider1, View divider2, AppCompatTextView arrivalCityView, AppCompatTextView arrivalDateView, AppCompatTextView arrivalCodeView, AppCompatTextView arrivalTimeView, AppCompatTextView fareNameView, AppCompatTextView flightNumberView, AppCompatTextView departureCityView, AppCompatTextView departureDateView, AppCompatTextView departureCodeView, AppCompatTextView departureTimeView, AppCompatTextView baggageView, AppCompatTextView bookingStatusView, AppCompatTextView countdownView, AppCompatTextView durationView, AppCompatTextView journeyLabelView, AppCompatTextView stopView) {
        // The constructor takes 21 views in a fixed order. Sixteen of them share the
        // AppCompatTextView type and divider1 and divider2 are both View, so swapping any two
        // still compiles but binds the wrong view. The order here must match the order in which
        // subclasses pass their mapped slots.
        super(bindingComponent, root, 0);
        this.lineCenterView = lineCenterView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.arrivalCityView = arrivalCityView;
        this.arrivalDateView = arrivalDateView;
        this.arrivalCodeView = arrivalCodeView;
        this.arrivalTimeView = arrivalTimeView;
        this.fareNameView = fareNameView;
        this.flightNumberView = flightNumberView;
        this.departureCityView = departureCityView;
        this.departureDateView = departureDateView;
        this.departureCodeView = departureCodeView;
        this.departureTimeView = departureTimeView;
        this.baggageView = baggageView;
        this.bookingStatusView = bookingStatusView;
        this.countdownView = countdownView;
        this.durationView = durationView;
        this.journeyLabelView = journeyLabelView;
        this.stopView = stopView;
    }
}
