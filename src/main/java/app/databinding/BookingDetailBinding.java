/*
 * Holds the views of the booking detail screen as final references set once by the subclass
 * constructor: status and transaction type cards with their icons and labels, the departure and
 * return labels, a toolbar and a nested summary binding. It reads no variables and updates no
 * views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * The type Booking detail binding.
 */
public abstract class BookingDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final RelativeLayout rootLayout;
  public final CardView cardDeparture;
  public final TextView labelDeparture;
  public final TextView labelReturn;
  public final CardView btnStatusFail;
  public final CardView btnStatusPending;
  public final CardView btnStatusSuccess;
  public final CardView btnTypeDeposit;
  public final CardView btnTypeReceive;
  public final CardView btnTypeTransfer;
  public final CardView btnTypeWithdraw;
  public final ImageView icBtnTypeDeposit;
  public final ImageView icBtnTypeReceive;
  public final ImageView icBtnTypeTransfer;
  public final ImageView icBtnTypeWithdraw;
  public final TextView labelBtnStatusFail;
  public final TextView labelBtnStatusPending;
  public final TextView labelBtnStatusSuccess;
  public final TextView labelBtnTypeDeposit;
  public final TextView labelBtnTypeReceive;
  public final TextView labelBtnTypeTransfer;
  public final TextView labelBtnTypeWithdraw;
  /**
   * The binding of an included layout; the summary's own views are reached through it rather than
   * directly here.
   */
  public final TransactionItemBinding bookingSummary;
  public final BamBooToolbar toolbar;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order to keep each view matched to its field.
   */
  public BookingDetailBinding(Object _bindingComponent, View _root
      , RelativeLayout rootLayout,
      CardView cardDeparture, TextView labelDeparture, TextView labelReturn, CardView btnStatusFail,
      CardView btnStatusPending, CardView btnStatusSuccess, CardView btnTypeDeposit, CardView btnTypeReceive,
      CardView btnTypeTransfer, CardView btnTypeWithdraw, ImageView icBtnTypeDeposit, ImageView icBtnTypeReceive,
      ImageView icBtnTypeTransfer, ImageView icBtnTypeWithdraw, TextView labelBtnStatusFail, TextView labelBtnStatusPending,
      TextView labelBtnStatusSuccess, TextView labelBtnTypeDeposit, TextView labelBtnTypeReceive, TextView labelBtnTypeTransfer,
      TextView labelBtnTypeWithdraw, TransactionItemBinding bookingSummary, BamBooToolbar toolbar) {
    // The last argument asks ViewDataBinding for one local field slot to observe, unlike the other
    // bindings here, which ask for none.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.cardDeparture = cardDeparture;
    this.labelDeparture = labelDeparture;
    this.labelReturn = labelReturn;
    this.btnStatusFail = btnStatusFail;
    this.btnStatusPending = btnStatusPending;
    this.btnStatusSuccess = btnStatusSuccess;
    this.btnTypeDeposit = btnTypeDeposit;
    this.btnTypeReceive = btnTypeReceive;
    this.btnTypeTransfer = btnTypeTransfer;
    this.btnTypeWithdraw = btnTypeWithdraw;
    this.icBtnTypeDeposit = icBtnTypeDeposit;
    this.icBtnTypeReceive = icBtnTypeReceive;
    this.icBtnTypeTransfer = icBtnTypeTransfer;
    this.icBtnTypeWithdraw = icBtnTypeWithdraw;
    this.labelBtnStatusFail = labelBtnStatusFail;
    this.labelBtnStatusPending = labelBtnStatusPending;
    this.labelBtnStatusSuccess = labelBtnStatusSuccess;
    this.labelBtnTypeDeposit = labelBtnTypeDeposit;
    this.labelBtnTypeReceive = labelBtnTypeReceive;
    this.labelBtnTypeTransfer = labelBtnTypeTransfer;
    this.labelBtnTypeWithdraw = labelBtnTypeWithdraw;
    this.bookingSummary = bookingSummary;
    this.toolbar = toolbar;
  }
}
