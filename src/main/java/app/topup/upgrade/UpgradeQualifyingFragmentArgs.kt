/*
 * Holds the navigation arguments for the qualifying screen and rebuilds them from a Bundle. Each
 * absent key falls back to the constructor default: null for the tier and item, false for
 * isUpgrade. A bundle holding only isUpgrade=true yields (null, null, true).
 */
package app.topup.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.topup.CalculateQualifyPointItem
import java.io.Serializable

data class UpgradeQualifyingFragmentArgs(
        val tierUpgrade: String? = null,
        val calculateQualifyPointItem: CalculateQualifyPointItem? = null,
        val isUpgrade: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeQualifyingFragmentArgs {
            // Sets the class loader so that a stored Parcelable item can be unmarshalled using
            // this app's classes.
            bundle.classLoader = UpgradeQualifyingFragmentArgs::class.java.classLoader
            val tmpTierUpgrade: String? = if (bundle.containsKey("tierUpgrade")) {
                bundle.getString("tierUpgrade")
            } else {
                null
            }
            val tmpCalculateQualifyPointItem: CalculateQualifyPointItem? = if (bundle.containsKey("calculateQualifyPointItem")) {
                // Items are read only if the type implements Parcelable or Serializable; otherwise
                // reading throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(CalculateQualifyPointItem::class.java) || Serializable::class.java.isAssignableFrom(CalculateQualifyPointItem::class.java)) {
                    // A stored null stays null, and a value of another type throws
                    // ClassCastException.
                    bundle.get("calculateQualifyPointItem") as CalculateQualifyPointItem?
                } else {
                    throw UnsupportedOperationException(CalculateQualifyPointItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val tmpIsUpgrade: Boolean = if (bundle.containsKey("isUpgrade")) {
                bundle.getBoolean("isUpgrade")
            } else {
                false
            }
            return UpgradeQualifyingFragmentArgs(tierUpgrade = tmpTierUpgrade, calculateQualifyPointItem = tmpCalculateQualifyPointItem, isUpgrade = tmpIsUpgrade)
        }
    }
}
