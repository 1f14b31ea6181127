/*
 * Base binding for a transfer summary. It holds amount, bank name, currency, fee, title and total
 * text views, a details layout and a divider, plus two nullable Boolean flags for showing the
 * total and the fee. Subclasses implement the two setters, and the totalVisible and feeVisible
 * accessors reach the same fields and setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransferSummaryBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so it is null until set. getShowTotal and getTotalVisible both return it
   * unchanged.
   */
  protected Boolean showTotal;

  protected Boolean showFee;

  public final TextView amountView;

  public final TextView bankNameView;

  public final TextView currencyView;

  public final TextView feeView;

  public final TextView titleView;

  public final LinearLayout detailsLayout;

  public final TextView totalView;

  public final View divider;

  public TransferSummaryBinding(View root, View divider, LinearLayout detailsLayout,
        TextView amountView, TextView bankNameView, TextView currencyView, TextView feeView,
        TextView titleView, TextView totalView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.amountView = amountView;
    this.bankNameView = bankNameView;
    this.currencyView = currencyView;
    this.feeView = feeView;
    this.titleView = titleView;
    this.detailsLayout = detailsLayout;
    this.totalView = totalView;
    this.divider = divider;
  }

  public abstract void setShowTotal(Boolean showTotal);
  public Boolean getShowTotal() { return showTotal; }

  public abstract void setShowFee(Boolean showFee);
  public Boolean getShowFee() { return showFee; }

  // DepositFeeDialog sets the layout variables by their names, totalVisible and feeVisible.
  public Boolean getTotalVisible() { return showTotal; }
  /**
   * Routes through the abstract setter, so a subclass's handling also applies when this alias is
   * used.
   */
  public void setTotalVisible(Boolean totalVisible) { setShowTotal(totalVisible); }
  public Boolean getFeeVisible() { return showFee; }
  public void setFeeVisible(Boolean feeVisible) { setShowFee(feeVisible); }
}
