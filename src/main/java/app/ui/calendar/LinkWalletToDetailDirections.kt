/*
 * Navigation action from the linked-wallet list to its detail screen, carrying one BankCardItem
 * under the argument key "item".
 */
package app.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

public class LinkWalletToDetailDirections(
  public val item: BankCardItem
) : NavDirections {
  override public fun getActionId(): Int = R.id.action_linkWalletFragment_to_detailLinkWalletFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
  override public fun getArguments(): Bundle
    {
      val result = Bundle()
      // The item is stored as Parcelable if its class implements that interface, otherwise as
      // Serializable; the check runs on the class at runtime each time the arguments are built.
      if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankCardItem::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        // If the class implements neither interface, building the arguments fails here instead of
        // navigating.
        throw UnsupportedOperationException(BankCardItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Two directions are equal when their items are equal, which matches hashCode below.
   */
  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as LinkWalletToDetailDirections

    if (item != other.item) return false

    return true
  }

  override public fun hashCode(): Int {
    return item.hashCode()
  }

  override public fun toString(): String {
    return "ActionLinkWalletFragmentToDetailLinkWalletFragment(item=$item)"
  }
}
