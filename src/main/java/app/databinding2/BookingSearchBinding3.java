/*
 * Abstract data-binding class for a booking search section, holding the inflated views as final
 * fields plus two bound variables, a BookLogicItem and a SearchViewModel, whose setters subclasses
 * implement. The alias accessors at the end give other callers their own names for the same view
 * model and views, so several names can refer to one object.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.BookLogicItem;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;

public abstract class BookingSearchBinding3 extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    /**
     * Backing fields for the getters; they stay null until a subclass setter stores a value.
     */
    protected BookLogicItem bookLogicItem;
    protected SearchViewModel searchViewModel;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;

    public BookingSearchBinding3(Object bindingComponent, View view, AppCompatImageView imageView, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView priceText, AppCompatTextView dateText, ConstraintLayout contentLayout, View divider, ConstraintLayout footerLayout) {
        // The 2 passed to ViewDataBinding is the number of local fields this binding can observe.
        super(bindingComponent, view, 2);
        this.imageView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    public abstract void setBookLogicItem(@Nullable BookLogicItem bookLogicItem);
    public BookLogicItem getBookLogicItem() { return bookLogicItem; }
    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
    public SearchViewModel getSearchViewModel() { return searchViewModel; }

    public abstract void onExecute();

    // The names by which SearchFragment and booking/search/callbacks read this section.
    public SearchViewModel getViewModel() { return searchViewModel; }
    /**
     * Goes through the abstract setSearchViewModel, so the subclass decides how the value is
     * stored and whether bindings refresh.
     */
    public void setViewModel(@Nullable SearchViewModel viewModel) { setSearchViewModel(viewModel); }
    /**
     * Both swap accessors return the same imageView, so a change made through one shows through
     * the other.
     */
    public AppCompatImageView getButtonSwap() { return imageView; }
    public AppCompatImageView getImageSwapCode() { return imageView; }
    /**
     * The from-airport view is contentLayout and the to-airport view is footerLayout.
     */
    public ConstraintLayout getViewFromAirport() { return contentLayout; }
    public ConstraintLayout getViewToAirport() { return footerLayout; }
}
