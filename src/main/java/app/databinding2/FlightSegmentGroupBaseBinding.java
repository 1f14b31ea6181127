package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;

/**
 * Base binding for a flight segment group row. It holds 21 views, three of which are recycler
 * views for nested lists.
 */
public abstract class FlightSegmentGroupBaseBinding extends ViewDataBinding {

    public final AppCompatTextView aircraftView;
    public final AppCompatTextView arrivalView;
    public final AppCompatImageView arrowView;
    public final View bottomDividerView;
    public final AppCompatTextView classView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView departureView;
    public final AppCompatTextView destinationView;
    public final View dividerView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView flightNumberView;
    public final RecyclerView firstRecycler;
    public final AppCompatImageView iconView;
    public final AppCompatTextView originView;
    public final AppCompatTextView baggageView;
    public final AppCompatTextView priceView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView stopsView;
    public final LinearLayoutCompat segmentsLayout;
    /**
     * segmentGroup and segmentIndex are not set by the constructor and stay null until assigned.
     */
    public FlightSegmentGroupItem segmentGroup;
    public Integer segmentIndex;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;

    /**
     * The parameter order differs from the field declaration order. Many parameters share a type,
     * so swapping two still compiles but binds the wrong views. Callers must pass the views in
     * exactly this order.
     */
    public FlightSegmentGroupBaseBinding(final Object bindingComponent, final View view, final AppCompatImageView iconView, final AppCompatImageView arrowView, final LinearLayoutCompat segmentsLayout, final ConstraintLayout rootLayout, final RecyclerView firstRecycler, final RecyclerView secondRecycler, final RecyclerView thirdRecycler, final AppCompatTextView durationView, final AppCompatTextView departureView, final AppCompatTextView arrivalView, final View dividerView, final AppCompatTextView flightNumberView, final AppCompatTextView aircraftView, final AppCompatTextView classView, final AppCompatTextView stopsView, final AppCompatTextView originView, final AppCompatTextView destinationView, final AppCompatTextView dateView, final AppCompatTextView priceView, final AppCompatTextView baggageView, final View bottomDividerView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.segmentsLayout = segmentsLayout;
        this.rootLayout = rootLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.durationView = durationView;
        this.departureView = departureView;
        this.arrivalView = arrivalView;
        this.dividerView = dividerView;
        this.flightNumberView = flightNumberView;
        this.aircraftView = aircraftView;
        this.classView = classView;
        this.stopsView = stopsView;
        this.originView = originView;
        this.destinationView = destinationView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.baggageView = baggageView;
        this.bottomDividerView = bottomDividerView;
    }

    /**
     * The parameter is a boxed Integer, so implementations can receive null.
     */
    public abstract void setSegmentIndex(final Integer segmentIndex);
}
