/*
 * Navigation directions to the promotion detail destination that carry one item under the "item"
 * argument key. getArguments builds a new Bundle on each call and picks Parcelable or Serializable
 * storage. Equality and hash depend only on the item, so directions built for equal items are
 * interchangeable.
 */
package app.offer.promotion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R.id as ViewIds
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import java.io.Serializable

public class ToDetailPromotionDirections(private val item: DashBoardChildItem) : NavDirections {

    override fun getActionId(): Int = ViewIds.to_detailPromotionActivity2

    override fun getArguments(): Bundle {
            val result: Bundle = Bundle()
            // The check is on the declared class DashBoardChildItem, not on the runtime object, so
            // every item takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                result.putParcelable("item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                result.putSerializable("item", item as Serializable)
            } else {
                // Reached only if the class implements neither interface; the failure then happens
                // when the arguments are built during navigation.
                throw UnsupportedOperationException(DashBoardChildItem::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val otherArgs: ToDetailPromotionDirections = other as ToDetailPromotionDirections
        if (item != otherArgs.item) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "ToDetailPromotionActivity2(" +
                "item=" + item + ")"
    }
}
