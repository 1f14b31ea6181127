/*
 * Abstract data-binding base for a search summary with origin, destination, date, price and
 * passenger text views, two constraint layouts and a divider. Its two variables, a booking logic
 * item and a search view model, are set through abstract setters, and the getters read back the
 * protected fields. Alias methods expose the view model and the two layouts under further names.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.BookLogicItem;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView originText;

  @NonNull
  public final AppCompatTextView destinationText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView passengerText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  protected BookLogicItem bookLogic;

  protected SearchViewModel searchViewModel;

  public SearchBinding(Object _bindingComponent, View _root,
      AppCompatTextView originText, AppCompatTextView destinationText, AppCompatTextView dateText,
      AppCompatTextView priceText, AppCompatTextView passengerText,
      ConstraintLayout summaryLayout, View dividerView, ConstraintLayout footerLayout) {
    // Two observable fields are tracked.
    super(_bindingComponent, _root, 2);
    this.originText = originText;
    this.destinationText = destinationText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.passengerText = passengerText;
    this.summaryLayout = summaryLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
  }

  public abstract void setBookLogic(@Nullable BookLogicItem bookLogic);
  public BookLogicItem getBookLogic() { return bookLogic; }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
  public SearchViewModel getSearchViewModel() { return searchViewModel; }

  // The names by which SearchFragment and booking/search/callbacks read this section.
  public SearchViewModel getViewModel() { return searchViewModel; }
  /**
   * Delegates to the abstract setSearchViewModel, so the alias gets exactly the subclass's
   * handling of a view model change.
   */
  public void setViewModel(@Nullable SearchViewModel viewModel) { setSearchViewModel(viewModel); }
  /**
   * Returns summaryLayout, while getViewToDate returns footerLayout; the alias names differ from
   * the field names, so renaming either side needs both checked.
   */
  public ConstraintLayout getViewFromDate() { return summaryLayout; }
  public ConstraintLayout getViewToDate() { return footerLayout; }
}
