/*
 * Exposes the views of a lounge-choosing screen (list, confirm button, price and duration texts,
 * progress and empty-state views) plus a slot for its view model. A concrete subclass fills
 * viewModel and binds the views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel;

public abstract class ChooseLoungeBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final View dividerView;
    public final Group emptyGroup;
    /**
     * A nested binding for the empty-state area, whose own views are reached through this field
     * rather than by id.
     */
    public final FlightSegmentBinding emptyState;
    public final RecyclerView loungeList;
    public final AppCompatTextView priceText;
    public final View progressView;
    public final AppCompatTextView titleText;
    public ChooseLoungeViewModel viewModel;
    public final AppCompatTextView durationText;

    public ChooseLoungeBinding(Object bindingComponent, View view, AppCompatButton confirmButton, Group emptyGroup, View dividerView, RecyclerView loungeList, View progressView, AppCompatTextView titleText, FlightSegmentBinding emptyState, AppCompatTextView priceText, AppCompatTextView durationText) {
        // Six observable local fields are reserved, the slots a subclass can use to register for
        // change callbacks.
        super(bindingComponent, view, 6);
        this.confirmButton = confirmButton;
        this.emptyGroup = emptyGroup;
        this.dividerView = dividerView;
        this.loungeList = loungeList;
        this.progressView = progressView;
        this.titleText = titleText;
        this.emptyState = emptyState;
        this.priceText = priceText;
        this.durationText = durationText;
    }
}
