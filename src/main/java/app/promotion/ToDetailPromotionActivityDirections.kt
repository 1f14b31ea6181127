/*
 * Describes the navigation action to the promotion detail screen and carries the chosen item.
 * getArguments stores the item under "item", which DetailPromotionActivityArgs.fromBundle reads
 * back. Equality and hashing depend only on the item, so two directions for equal items compare
 * equal.
 */
package app.promotion

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import androidx.navigation.NavDirections
import java.io.Serializable

class ToDetailPromotionActivityDirections(val item: DashBoardChildItem) :
    NavDirections {
    /**
     * Parcelable is tried first, so a class implementing both interfaces is stored as a
     * Parcelable.
     */
    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException("${DashBoardChildItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun getActionId(): Int = R.id.to_detailPromotionActivity

    /**
     * Two instances are equal when both are this class and their items are equal, consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToDetailPromotionActivityDirections) {
            return false
        }
        return item == other.item
    }

    override fun hashCode(): Int = item.hashCode()

    override fun toString(): String = "ToDetailPromotionActivity(item=$item)"
}
