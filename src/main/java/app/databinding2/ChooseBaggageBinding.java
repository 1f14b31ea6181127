/*
 * Declares the views of a baggage choice screen: a confirm button, empty and tip groups, a close
 * icon, a baggage list, dividers, title, price and note texts, and an included flight segment
 * header. A generated subclass supplies them and implements setSelectedIndex. The selected value
 * and the view model are kept in fields for the layout and for callers.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel;

public abstract class ChooseBaggageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView recyclerBaggage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FlightSegmentBinding includedHeader;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * Returned by getSelectedIndex; this class never writes it, so its value comes from the
   * subclass.
   */
  protected int mSelectedCount;

  public ChooseBaggageViewModel mViewModel;

  public ChooseBaggageBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, Group emptyGroup, Group groupTip,
      AppCompatImageView closeIcon, View separator, RecyclerView recyclerBaggage,
      View bottomDivider, AppCompatTextView titleText, FlightSegmentBinding includedHeader,
      AppCompatTextView priceText, AppCompatTextView noteText) {
    // Eight local fields may be observed for changes by the subclass.
    super(_bindingComponent, _root, 8);
    this.confirmButton = confirmButton;
    this.emptyGroup = emptyGroup;
    this.groupTip = groupTip;
    this.closeIcon = closeIcon;
    this.separator = separator;
    this.recyclerBaggage = recyclerBaggage;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    // includedHeader is the binding of an included layout rather than a view.
    this.includedHeader = includedHeader;
    this.priceText = priceText;
    this.noteText = noteText;
  }

  public abstract void setSelectedIndex(int selectedIndex);
  public int getSelectedIndex() { return mSelectedCount; }

  /** The view model the layout is bound to (variable viewModel). */
  public ChooseBaggageViewModel getViewModel() { return mViewModel; }
}
