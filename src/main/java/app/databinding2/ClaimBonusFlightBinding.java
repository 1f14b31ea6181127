/*
 * Holds seven text views of a bonus-claim flight row and a DrameVikItem slot; the constructor
 * stores each passed view once, so the text fields never change after construction.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.claimbonuspoint.DrameVikItem;

public abstract class ClaimBonusFlightBinding extends ViewDataBinding {

  public ClaimBonusFlightBinding(Object obj, View view, AppCompatTextView claimAmountText,
      AppCompatTextView claimDateText, AppCompatTextView claimNumberText, AppCompatTextView claimPointsText,
      AppCompatTextView claimRouteText, AppCompatTextView claimStatusText, AppCompatTextView claimTitleText) {
    // The trailing zero tells the base binding that this layout watches no observable fields.
    super(obj, view, 0);
    this.claimAmountText = claimAmountText;
    this.claimDateText = claimDateText;
    this.claimNumberText = claimNumberText;
    this.claimPointsText = claimPointsText;
    this.claimRouteText = claimRouteText;
    this.claimStatusText = claimStatusText;
    this.claimTitleText = claimTitleText;
  }

  public final AppCompatTextView claimAmountText;

  public final AppCompatTextView claimDateText;

  public final AppCompatTextView claimNumberText;

  public final AppCompatTextView claimPointsText;

  public final AppCompatTextView claimRouteText;

  public final AppCompatTextView claimStatusText;

  public final AppCompatTextView claimTitleText;

  /**
   * Public and not final, and the constructor never sets it, so it stays null until some other
   * code assigns it.
   */
  public DrameVikItem drameVikItem;
}
