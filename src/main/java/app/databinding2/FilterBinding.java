/*
 * Abstract base binding for a filter layout. It holds final references to its buttons, its icons,
 * four RecyclerView lists, three titles and a divider, plus a mutable FilterViewModel field. The
 * constructor stores each view exactly as it is given, matched by parameter.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.booking.result.filter.FilterViewModel;

public abstract class FilterBinding extends ViewDataBinding {

  public final AppCompatButton applyButton;

  public final RecyclerView airlineList;

  public final AppCompatTextView airlineTitle;

  public final AppCompatImageView closeIcon;

  public final RecyclerView classList;

  public final AppCompatTextView classTitle;

  public final View divider;

  public final AppCompatImageView infoIcon;

  public final RecyclerView bonusList;

  public final AppCompatImageView resetButton;

  public final RecyclerView statusList;

  public final AppCompatTextView statusTitle;

  /**
   * Neither final nor set in this constructor, so it stays null until other code assigns it.
   */
  public FilterViewModel filterViewModel;

  public FilterBinding(Object _bindingComponent, View _root,
      AppCompatButton applyButton, AppCompatImageView resetButton, AppCompatImageView closeIcon,
      AppCompatImageView infoIcon, RecyclerView airlineList, RecyclerView classList,
      RecyclerView statusList, RecyclerView bonusList, AppCompatTextView airlineTitle,
      AppCompatTextView classTitle, AppCompatTextView statusTitle, View divider) {
    // The 1 reserves one observable local field slot in the base class, for a subclass to
    // register.
    super(_bindingComponent, _root, 1);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.airlineList = airlineList;
    this.classList = classList;
    this.statusList = statusList;
    this.bonusList = bonusList;
    this.airlineTitle = airlineTitle;
    this.classTitle = classTitle;
    this.statusTitle = statusTitle;
    this.divider = divider;
  }
}
