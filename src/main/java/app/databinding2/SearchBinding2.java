/*
 * Abstract binding base holding the views of a search section and its SearchViewModel, and it
 * declares 3 observable local fields. Besides the public fields, it offers getters under other
 * names that return the same views, so several names can reach one view.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding2 extends ViewDataBinding {
  public final TextInputEditText searchInput;

  public final AppCompatImageView searchIcon;

  public final TextInputLayout searchLayout;

  public final ConstraintLayout recentLayout;

  public final ConstraintLayout airportLayout;

  public final AppCompatTextView recentTitle;

  public final AppCompatTextView airportTitle;

  /**
   * Null until it is assigned; getViewModel() returns whatever is stored.
   */
  protected SearchViewModel mViewModel;

  public SearchBinding2(Object _bindingComponent, View _root, TextInputEditText searchInput,
      AppCompatImageView searchIcon, TextInputLayout searchLayout, ConstraintLayout recentLayout,
      ConstraintLayout airportLayout, AppCompatTextView recentTitle, AppCompatTextView airportTitle) {
    super(_bindingComponent, _root, 3);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.recentLayout = recentLayout;
    this.airportLayout = airportLayout;
    this.recentTitle = recentTitle;
    this.airportTitle = airportTitle;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  // The names by which SearchFragment and booking/search/callbacks read this section.
  public SearchViewModel getViewModel() { return mViewModel; }
  /**
   * Each getter returns a stored field as is. getEditPromotionCode() and getIconImage() both
   * return searchInput, and getRootLayout() returns the binding's root view.
   */
  public ConstraintLayout getLayoutPassenger() { return recentLayout; }
  public TextInputLayout getInputPromotionCode() { return searchLayout; }
  public TextInputEditText getEditPromotionCode() { return searchInput; }
  public TextInputEditText getIconImage() { return searchInput; }
  public View getRootLayout() { return getRoot(); }
  public AppCompatImageView getButtonClearPromotion() { return searchIcon; }
  public AppCompatTextView getTextPassenger() { return recentTitle; }
  public AppCompatTextView getTextPassengerTitle() { return airportTitle; }
  public ConstraintLayout getLayoutPromotion() { return airportLayout; }
}
