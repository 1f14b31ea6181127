/*
 * Abstract holder for a pricing block. It keeps the layout and total text view from its concrete
 * subclass, a public pricingInfo slot, and fee and tax amounts whose setters the subclass
 * implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PricingInfoItem;

public abstract class PricingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView totalText;

  @Nullable
  public PricingInfoItem pricingInfo;

  /**
   * Both amounts start null and are read back through the getters below, so callers must handle
   * null.
   */
  @Nullable
  protected Integer feeAmount;

  @Nullable
  protected Integer taxAmount;

  public PricingInfoBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, AppCompatTextView totalText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.totalText = totalText;
  }

  public abstract void setFeeAmount(@Nullable Integer feeAmount);
  public Integer getFeeAmount() { return feeAmount; }

  public abstract void setTaxAmount(@Nullable Integer taxAmount);
  public Integer getTaxAmount() { return taxAmount; }
}
