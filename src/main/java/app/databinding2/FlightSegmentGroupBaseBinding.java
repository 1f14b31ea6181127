/*
 * Abstract data-binding base for one flight-segment-group row. It holds the row's icons, dividers,
 * three lists and many text views, plus the bound FlightSegmentGroupItem and a segment index. The
 * row's views are handed in once through the constructor and never reassigned. Subclasses
 * implement how the index is set. A set of alias getters exposes some views under the layout-id
 * names that other binders use.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;

public abstract class FlightSegmentGroupBaseBinding extends ViewDataBinding {

    public final AppCompatTextView appliedFareText;
    public final AppCompatTextView arrivalView;
    public final AppCompatImageView arrowIconView;
    public final View bottomDividerView;
    public final AppCompatTextView recommendFlightText;
    public final AppCompatTextView arrivalTimeText;
    public final AppCompatTextView departureTimeText;
    public final AppCompatTextView arrivalLocationText;
    public final View dividerView;
    public final AppCompatTextView departureLocationText;
    public final AppCompatTextView displayFareText;
    public final RecyclerView firstRecycler;
    public final AppCompatImageView classIconView;
    public final AppCompatTextView recommendPromotionPriceText;
    public final AppCompatTextView journeyDurationText;
    public final AppCompatTextView stopPointText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView recommendLowestPriceText;
    public final LinearLayoutCompat detailsView;
    /**
     * Public and without a setter, so writing it directly does not by itself trigger a rebind.
     */
    public FlightSegmentGroupItem segmentGroup;
    protected Integer segmentIndex;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;

    /**
     * Parameters run in a different order from the field declarations, so callers must pass views
     * in parameter order. For example, the twelfth argument becomes arrivalView, not a location or
     * time text.
     */
    public FlightSegmentGroupBaseBinding(final Object bindingComponent, final View view, final AppCompatImageView classIconView, final AppCompatImageView arrowIconView, final LinearLayoutCompat detailsView, final ConstraintLayout rootLayout, final RecyclerView firstRecycler, final RecyclerView secondRecycler, final RecyclerView thirdRecycler, final AppCompatTextView departureLocationText, final AppCompatTextView departureTimeText, final AppCompatTextView arrivalView, final View dividerView, final AppCompatTextView displayFareText, final AppCompatTextView appliedFareText, final AppCompatTextView recommendFlightText, final AppCompatTextView recommendLowestPriceText, final AppCompatTextView recommendPromotionPriceText, final AppCompatTextView arrivalLocationText, final AppCompatTextView arrivalTimeText, final AppCompatTextView stopPointText, final AppCompatTextView journeyDurationText, final View bottomDividerView) {
        // Zero local observable fields, the same as the other row bases.
        super(bindingComponent, view, 0);
        this.classIconView = classIconView;
        this.arrowIconView = arrowIconView;
        this.detailsView = detailsView;
        this.rootLayout = rootLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.departureLocationText = departureLocationText;
        this.departureTimeText = departureTimeText;
        this.arrivalView = arrivalView;
        this.dividerView = dividerView;
        this.displayFareText = displayFareText;
        this.appliedFareText = appliedFareText;
        this.recommendFlightText = recommendFlightText;
        this.recommendLowestPriceText = recommendLowestPriceText;
        this.recommendPromotionPriceText = recommendPromotionPriceText;
        this.arrivalLocationText = arrivalLocationText;
        this.arrivalTimeText = arrivalTimeText;
        this.stopPointText = stopPointText;
        this.journeyDurationText = journeyDurationText;
        this.bottomDividerView = bottomDividerView;
    }

    /**
     * Only the getter is concrete; a subclass must write segmentIndex for getSegmentIndex to
     * return it.
     */
    public abstract void setSegmentIndex(final Integer segmentIndex);
    public Integer getSegmentIndex() { return segmentIndex; }

    // The names (layout ids) by which app/booking/result/FlightGroupBinder and
    // FareRuleItemClickHandler read the flight row.
    public RecyclerView getFareRuleList() { return secondRecycler; }
    /**
     * The appendix list is firstRecycler, while the fare-rule list above is secondRecycler; the
     * numbering does not follow the alias order.
     */
    public RecyclerView getAppendixList() { return firstRecycler; }
    public RecyclerView getFlightNumberList() { return thirdRecycler; }
    /**
     * Returns bottomDividerView, a plain View, not a separate flight view.
     */
    public View getViewFlight() { return bottomDividerView; }
    /**
     * Returns arrivalView, which is distinct from arrivalLocationText and arrivalTimeText.
     */
    public AppCompatTextView getTextDetail() { return arrivalView; }
    public ConstraintLayout getGroupContainer() { return rootLayout; }
}
