/*
 * Declares the view references and variables for a flight-option row: a check box, two layouts, a
 * recycler, schedule and fare texts and two dividers. It also holds the item being shown and its
 * index. A concrete subclass passes views from its inflated layout in constructor order and fills
 * in the variables.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.changeflight.MoreFlightsItem;

public abstract class PassengerDetailBinding3 extends ViewDataBinding {

    /**
     * Shared constant set to 0 in the static initializer.
     */
    public static final int DEFAULT_INDEX;

    @NonNull
    public final AppCompatCheckBox taxIcon;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView departureText;

    @NonNull
    public final AppCompatTextView departureTimeText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView recommendText;

    @NonNull
    public final AppCompatTextView promotionText;

    @NonNull
    public final AppCompatTextView arrivalText;

    @NonNull
    public final AppCompatTextView arrivalTimeText;

    @NonNull
    public final AppCompatTextView stopsText;

    @NonNull
    public final AppCompatTextView issueText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final View bottomDivider;

    /**
     * A plain field, so assigning it does not by itself request a rebind.
     */
    public MoreFlightsItem moreFlightsItem;

    /**
     * Holds 0, the Java default for int fields, until something assigns it.
     */
    public int viewIndex;

    static {
        DEFAULT_INDEX = 0;
    }

    public PassengerDetailBinding3(
        final Object o,
        final View view,
        final AppCompatCheckBox taxIcon,
        final LinearLayoutCompat contentLayout,
        final ConstraintLayout rootLayout,
        final RecyclerView recyclerView,
        final AppCompatTextView departureText,
        final AppCompatTextView departureTimeText,
        final View divider,
        final AppCompatTextView priceText,
        final AppCompatTextView recommendText,
        final AppCompatTextView promotionText,
        final AppCompatTextView arrivalText,
        final AppCompatTextView arrivalTimeText,
        final AppCompatTextView stopsText,
        final AppCompatTextView issueText,
        final AppCompatTextView durationText,
        final View bottomDivider) {
        // Zero local fields are registered for observation at this level.
        super(o, view, 0);
        // Views are stored in parameter order. Many share a type, so a subclass that swaps two of
        // them would still compile but bind the wrong views.
        this.taxIcon = taxIcon;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.departureText = departureText;
        this.departureTimeText = departureTimeText;
        this.divider = divider;
        this.priceText = priceText;
        this.recommendText = recommendText;
        this.promotionText = promotionText;
        this.arrivalText = arrivalText;
        this.arrivalTimeText = arrivalTimeText;
        this.stopsText = stopsText;
        this.issueText = issueText;
        this.durationText = durationText;
        this.bottomDivider = bottomDivider;
    }
}
