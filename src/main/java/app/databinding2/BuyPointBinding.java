/*
 * Declares the views of a buy-point screen: a promotion code field and its layout, three buttons,
 * a spinner, an included ContactFormBinding2 and four texts. It also keeps the view model and a
 * loading flag for the layout to read. A generated subclass supplies the views and implements
 * setViewModel, and the getters return the same fields under the names the buy-point handlers use.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BuyPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ContactFormBinding2 toolbarBinding;

  @NonNull
  public final AppCompatSpinner pointSpinner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and without a setter in this class, so a write to it does not by itself notify the
   * binding.
   */
  public boolean mIsLoading;

  /**
   * Read back by getViewModel; this class never assigns it, leaving that to the subclass's
   * setViewModel.
   */
  protected BuyPointViewModel mViewModel;

  public BuyPointBinding(Object _bindingComponent, View _root,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatButton tertiaryButton, TextInputEditText amountInput, TextInputLayout amountLayout,
      ConstraintLayout rootLayout, ContactFormBinding2 toolbarBinding,
      AppCompatSpinner pointSpinner, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView footerText) {
    // Three: the number of observable local fields the subclass may watch for changes.
    super(_bindingComponent, _root, 3);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.rootLayout = rootLayout;
    // toolbarBinding is the binding of an included layout, not a view, so its own views are
    // reached through it.
    this.toolbarBinding = toolbarBinding;
    this.pointSpinner = pointSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(BuyPointViewModel viewModel);
  public BuyPointViewModel getViewModel() { return mViewModel; }

  // The buy-point handlers read these by their layout ids (slots of BuyPointBinding2).
  public TextInputEditText getEditPromotionCode() { return amountInput; }
  public TextInputLayout getLayoutPromotionCode() { return amountLayout; }
  public ContactFormBinding2 getLayoutVat() { return toolbarBinding; }
  public AppCompatButton getButtonApplyCode() { return primaryButton; }
  public AppCompatButton getButtonClearCode() { return secondaryButton; }
  public AppCompatButton getButtonContinue() { return tertiaryButton; }
  public AppCompatTextView getTextPromotionError() { return subtitleText; }
}
