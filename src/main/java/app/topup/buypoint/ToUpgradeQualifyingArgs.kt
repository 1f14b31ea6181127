/*
 * Navigation directions to the upgrade-qualifying screen. The bundle carries the target tier, the
 * qualifying-point calculation result and an upgrade flag. Every field has a default, so the
 * directions can be built with no arguments.
 */
package app.topup.buypoint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.topup.CalculateQualifyPointItem
import java.io.Serializable

data class ToUpgradeQualifyingArgs(
    val tierUpgrade: String? = null,
    val calculateQualifyPointItem: CalculateQualifyPointItem? = null,
    val isUpgrade: Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.to_upgradeQualifyingFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tierUpgrade", this.tierUpgrade)
        // Stored as Parcelable or Serializable, whichever the item type implements
        if (Parcelable::class.java.isAssignableFrom(CalculateQualifyPointItem::class.java)) {
            result.putParcelable("calculateQualifyPointItem", this.calculateQualifyPointItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CalculateQualifyPointItem::class.java)) {
            result.putSerializable("calculateQualifyPointItem", this.calculateQualifyPointItem as Serializable?)
        }
        // Defaults to false when the directions are built without it.
        result.putBoolean("isUpgrade", this.isUpgrade)
        return result
    }

    override fun toString(): String =
        "ToUpgradeQualifyingFragment(tierUpgrade=$tierUpgrade, calculateQualifyPointItem=$calculateQualifyPointItem, isUpgrade=$isUpgrade)"

}
