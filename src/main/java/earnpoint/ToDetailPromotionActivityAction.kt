/*
 * Navigation directions that carry one promotion item. The action id selects the destination, and
 * getArguments packs the item under the key "item", choosing how to store it from the item's
 * declared type.
 */
package earnpoint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import java.io.Serializable

data class ToDetailPromotionActivityAction(
    val item: DashBoardChildItem
) : NavDirections {
    override fun getActionId(): Int = R.id.to_detailPromotionActivity

    override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(DashBoardChildItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * toString reports the destination name, not the class name.
     */
    override fun toString(): String = "ToDetailPromotionActivity(item=$item)"
}
