/*
 * Abstract binding base holding five buttons and a FlightInfoViewModel. It declares 5 observable
 * local fields to the superclass and leaves storing the model to a subclass's setViewModel().
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel;

public abstract class FlightInfoBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatButton thirdButton;

  public final AppCompatButton fourthButton;

  public final AppCompatButton fifthButton;

  /**
   * Null until it is assigned; getViewModel() returns whatever is stored, with no copy and no null
   * check.
   */
  protected FlightInfoViewModel mViewModel;

  public FlightInfoBinding(Object _bindingComponent, View _root, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, AppCompatButton thirdButton, AppCompatButton fourthButton,
      AppCompatButton fifthButton) {
    super(_bindingComponent, _root, 5);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
  }

  public abstract void setViewModel(FlightInfoViewModel viewModel);
  public FlightInfoViewModel getViewModel() { return mViewModel; }
}
