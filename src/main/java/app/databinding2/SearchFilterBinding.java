/*
 * Abstract binding for a filter row that holds an icon, a layout, two included bindings, a label
 * and two dividers, with min and max Integer counts set through abstract setters. The
 * searchViewModel and bookLogicItem fields are public and writable by any caller. Alias getters
 * expose the included bindings and the icon under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.BookLogicItem;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;

public abstract class SearchFilterBinding extends ViewDataBinding {
    public final AppCompatImageView filterIcon;

    public final ConstraintLayout filterLayout;

    public final BookingSearchBinding3 startFilter;

    public final SearchBinding endFilter;

    public final AppCompatTextView filterLabel;

    public final View divider;

    public final View dividerEnd;

    protected Integer maxCount;

    protected Integer minCount;

    public SearchViewModel searchViewModel;

    public BookLogicItem bookLogicItem;

    public SearchFilterBinding(Object _bindingComponent, View _root, AppCompatImageView filterIcon, ConstraintLayout filterLayout, BookingSearchBinding3 startFilter, SearchBinding endFilter, AppCompatTextView filterLabel, View divider, View dividerEnd) {
        // Declares two observable local field slots.
        super(_bindingComponent, _root, 2);
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.startFilter = startFilter;
        this.endFilter = endFilter;
        this.filterLabel = filterLabel;
        this.divider = divider;
        this.dividerEnd = dividerEnd;
    }

    public abstract void setMaxCount(Integer maxCount);
    /**
     * Null until a value is assigned.
     */
    public Integer getMaxCount() { return maxCount; }

    public abstract void setMinCount(Integer minCount);
    public Integer getMinCount() { return minCount; }

    // The names by which booking/search/callbacks/AirportItemBinder reads this row.
    public BookingSearchBinding3 getLayoutNormalAirport() { return startFilter; }
    public SearchBinding getLayoutNormalDate() { return endFilter; }
    public AppCompatImageView getImageClose() { return filterIcon; }
}
