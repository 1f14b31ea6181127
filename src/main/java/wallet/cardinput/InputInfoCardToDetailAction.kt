/*
 * Describes navigation from the card input screen to its detail screen as the action id from
 * resources plus a Bundle carrying the chosen BankCardItem.
 */
package wallet.cardinput

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

data class InputInfoCardToDetailAction(
  val item: BankCardItem
) : NavDirections {
  override fun getActionId(): Int = R.id.action_inputInfoCardFragment_to_inputInfoCardDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The item is stored under the key "item", the same key fromBundle reads. Parcelable is
      // tried before Serializable, and a type that is neither throws before any bundle is
      // returned.
      if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankCardItem::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        throw UnsupportedOperationException(BankCardItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionInputInfoCardFragmentToInputInfoCardDetailFragment(item=" + item + ")"
}
