/*
 * Declares the views of a manage-booking flight row: eighteen view references, plus the bound
 * FlightItem and an expanded flag. Subclasses implement setFlight, setExpanded and setStatus. The
 * getters here return the protected flight and expanded fields, which only subclasses write. The
 * static inflate helper goes through DataBindingUtil, which returns the concrete binding
 * registered for the item_manager_book_my_code layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.managebooking.FlightItem;

public abstract class FlightItemBinding extends ViewDataBinding {
    protected FlightItem flight;
    public final View divider;
    public final AppCompatTextView arrivalView;
    public final FrameLayout badgeLayout;
    public final AppCompatTextView dateView;
    public final AppCompatTextView departureView;
    public final AppCompatTextView durationView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView actionView;
    public final AppCompatTextView flightNumberView;
    public final AppCompatTextView airlineView;
    public final AppCompatTextView seatView;
    public final AppCompatTextView statusView;
    protected boolean expanded;
    public static final int NO_FLAGS = 0;

    /**
     * Arguments are matched by position, not by name. The title and subtitle come first, then the
     * icon, badge and root layout, then the label through action text views, and the divider last.
     * A caller that swaps two text views gets them silently crossed.
     */
    public FlightItemBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, View view2) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.badgeLayout = frameLayout;
        this.rootLayout = constraintLayout;
        this.labelView = appCompatTextView3;
        this.valueView = appCompatTextView4;
        this.departureView = appCompatTextView5;
        this.arrivalView = appCompatTextView6;
        this.durationView = appCompatTextView7;
        this.dateView = appCompatTextView8;
        this.timeView = appCompatTextView9;
        this.flightNumberView = appCompatTextView10;
        this.airlineView = appCompatTextView11;
        this.seatView = appCompatTextView12;
        this.statusView = appCompatTextView13;
        this.actionView = appCompatTextView14;
        this.divider = view2;
    }

    /**
     * No field here keeps the status, so there is no matching getter. Only the concrete binding
     * knows what the int means.
     */
    public abstract void setStatus(int i);

    public abstract void setExpanded(boolean z);
    /**
     * This is false until a subclass's setExpanded assigns the field.
     */
    public boolean getExpanded() { return expanded; }

    public abstract void setFlight(FlightItem flightItem);
    /**
     * This is null until a subclass's setFlight stores an item.
     */
    public FlightItem getFlight() { return flight; }

    /**
     * Inflates item_manager_book_my_code and binds it, as the callers of this layout's binding expect.
     */
    public static FlightItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the view itself, as RecyclerView adapters
        // require, while root still supplies the layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_manager_book_my_code, root, attachToRoot);
    }
}
