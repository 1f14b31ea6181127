/*
 * Abstract binding base for a transaction detail screen. It keeps the root RelativeLayout, an
 * amount and a status TextView, five LinearLayouts, a toolbar and a status background view. It
 * also keeps a transaction variable in a protected field for a subclass setter. The getters at the
 * end return the same view fields under longer names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.TransactionHistoryItem;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class TransactionDetailBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * This field named root is a view passed in, separate from the binding's own root view given as
   * _root.
   */
  public final RelativeLayout root;

  public final TextView amount;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final TextView status;

  public final BamBooToolbar toolbar;

  public final View statusBackground;

  public TransactionDetailBinding(Object _bindingComponent, View _root,
      RelativeLayout root, TextView amount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
      TextView status, BamBooToolbar toolbar, View statusBackground) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.amount = amount;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.status = status;
    this.toolbar = toolbar;
    this.statusBackground = statusBackground;
  }

  public abstract void setTransaction(TransactionHistoryItem transaction);
  public TransactionHistoryItem getTransaction() { return transaction; }

  protected TransactionHistoryItem transaction;

  // TransactionHistoryDetailFragment names these views by their layout ids (slots of TransactionDetailBinding2).
  public RelativeLayout getBtnMakeTransAgain() { return root; }
  /**
   * Each getter returns a field unchanged. For example, getLayoutContent returns thirdLayout, so
   * reordering the constructor arguments changes what every getter yields.
   */
  public TextView getAmountText() { return amount; }
  public LinearLayout getLayoutAccountWalletReceiver() { return firstLayout; }
  public LinearLayout getLayoutBankDeposit() { return secondLayout; }
  public LinearLayout getLayoutContent() { return thirdLayout; }
  public LinearLayout getLayoutDepositCardAccount() { return fourthLayout; }
  public LinearLayout getLayoutReceiverAccountType() { return fifthLayout; }
  public TextView getStatusText() { return status; }
}
