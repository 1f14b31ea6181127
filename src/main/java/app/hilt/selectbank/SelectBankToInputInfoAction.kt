/*
 * Navigation directions from bank selection to card info input that carry the chosen bank under
 * the key "item". getArguments checks at runtime whether BankCardItem is Parcelable or
 * Serializable and uses Parcelable first. It throws UnsupportedOperationException when
 * BankCardItem is neither. equals and hashCode depend only on bankItem, so two actions holding
 * equal items count as the same directions.
 */
package app.hilt.selectbank

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

class SelectBankToInputInfoAction(
  val bankItem: BankCardItem
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_selectBankFragment_to_inputInfoCardFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The check uses the declared class BankCardItem rather than the runtime class of bankItem.
      if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java)) {
        result.putParcelable("item", bankItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankCardItem::class.java)) {
        result.putSerializable("item", bankItem as Serializable)
      } else {
        throw UnsupportedOperationException(BankCardItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SelectBankToInputInfoAction) {
      return false
    }
    // The identity and type checks above let this compare only the carried items.
    return bankItem == other.bankItem
  }

  override fun hashCode(): Int {
    return bankItem.hashCode()
  }

  override fun toString(): String {
    return "ActionSelectBankFragmentToInputInfoCardFragment(item=" + bankItem + ")"
  }
}
