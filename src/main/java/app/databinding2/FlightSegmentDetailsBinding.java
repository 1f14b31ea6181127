/*
 * Declares the abstract binding for a flight segment group card: a button, a title, a
 * ConstraintLayout Group, dividers, a segment container, a RecyclerView and many texts for times,
 * flight details, cabin, services and status. It also carries loading, expanded and selectedTab
 * state, departure and return segments and a CheckInFlightSegmentInfo view model, whose setters
 * are abstract and left to a concrete subclass while the getters return the stored fields. The
 * static inflate goes through DataBindingUtil so the library picks the concrete binding for the
 * layout, and the trailing accessors expose fields under the names the group adapter reads.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.passenger.CheckInFlightSegmentInfo;

import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public abstract class FlightSegmentDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton actionButton;

    public final AppCompatTextView titleText;

    /**
     * A Group controls the visibility of every view it references at once.
     */
    public final Group detailsGroup;

    public final View dividerTop;

    public final View dividerBottom;

    public final LinearLayoutCompat segmentContainer;

    public final RecyclerView recyclerView;

    public final AppCompatTextView departureTimeText;

    public final AppCompatTextView arrivalTimeText;

    public final AppCompatTextView flightNumberText;

    public final AppCompatTextView aircraftText;

    public final AppCompatTextView durationText;

    public final AppCompatTextView cabinText;

    public final AppCompatTextView mealText;

    public final AppCompatTextView seatText;

    public final AppCompatTextView baggageText;

    public final AppCompatTextView stopsText;

    public final AppCompatTextView terminalText;

    public final AppCompatTextView gateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView carrierText;

    public final AppCompatTextView classText;

    public final View footerDivider;

    /**
     * loading, expanded and selectedTab start as false, false and 0 until a subclass setter stores
     * a value.
     */
    protected boolean loading;

    protected boolean expanded;

    protected int selectedTab;

    /**
     * Either segment may be null until set, for example when no return flight has been bound.
     */
    protected FlightSegmentItem departureSegment;

    protected FlightSegmentItem returnSegment;

    protected CheckInFlightSegmentInfo viewModel;

    /**
     * Views are assigned in parameter order; many share the AppCompatTextView type, so a swapped
     * argument still compiles but puts data in the wrong view.
     */
    public FlightSegmentDetailsBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatTextView titleText, Group detailsGroup, View dividerTop, View dividerBottom, LinearLayoutCompat segmentContainer, RecyclerView recyclerView, AppCompatTextView departureTimeText, AppCompatTextView arrivalTimeText, AppCompatTextView flightNumberText, AppCompatTextView aircraftText, AppCompatTextView durationText, AppCompatTextView cabinText, AppCompatTextView mealText, AppCompatTextView seatText, AppCompatTextView baggageText, AppCompatTextView stopsText, AppCompatTextView terminalText, AppCompatTextView gateText, AppCompatTextView statusText, AppCompatTextView dateText, AppCompatTextView carrierText, AppCompatTextView classText, View footerDivider) {
        // No local field slots, so this binding observes no observable objects itself.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.detailsGroup = detailsGroup;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.segmentContainer = segmentContainer;
        this.recyclerView = recyclerView;
        this.departureTimeText = departureTimeText;
        this.arrivalTimeText = arrivalTimeText;
        this.flightNumberText = flightNumberText;
        this.aircraftText = aircraftText;
        this.durationText = durationText;
        this.cabinText = cabinText;
        this.mealText = mealText;
        this.seatText = seatText;
        this.baggageText = baggageText;
        this.stopsText = stopsText;
        this.terminalText = terminalText;
        this.gateText = gateText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.carrierText = carrierText;
        this.classText = classText;
        this.footerDivider = footerDivider;
    }

    public abstract void setLoading(boolean loading);
    /**
     * getLoading and isLoading read the same field.
     */
    public boolean getLoading() { return loading; }

    public abstract void setExpanded(boolean expanded);
    public boolean getExpanded() { return expanded; }

    public abstract void setSelectedTab(int selectedTab);
    /**
     * No range check is made on the tab index here.
     */
    public int getSelectedTab() { return selectedTab; }

    public abstract void setDepartureSegment(FlightSegmentItem departureSegment);
    public FlightSegmentItem getDepartureSegment() { return departureSegment; }

    public abstract void setReturnSegment(FlightSegmentItem returnSegment);
    public FlightSegmentItem getReturnSegment() { return returnSegment; }

    public abstract void setViewModel(CheckInFlightSegmentInfo viewModel);
    /**
     * Returns null until a subclass stores the view model.
     */
    public CheckInFlightSegmentInfo getViewModel() { return viewModel; }

    /**
     * Inflates item_flight_segment_group and binds it, as the callers of this layout's binding expect.
     */
    public static FlightSegmentDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding the library has registered for this layout
        // id, cast to this type; with attachToRoot false the view is returned unattached and the
        // caller adds it to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_flight_segment_group, root, attachToRoot);
    }

    // FlightSegmentGroupAdapter reads these as binding.isLoading / isExpanded / textDetail / groupSelectAllBp.
    public boolean isLoading() { return loading; }
    /**
     * Reads the same field as getExpanded.
     */
    public boolean isExpanded() { return expanded; }
    /**
     * textDetail is gateText itself, so writing through either name changes the same view.
     */
    public AppCompatTextView getTextDetail() { return gateText; }
    /**
     * groupSelectAllBp is the same Group as detailsGroup; changing its visibility affects every
     * view it references.
     */
    public Group getGroupSelectAllBp() { return detailsGroup; }
}
