/*
 * Rebuilds the point purchase success screen's navigation arguments from a Bundle: pointType is
 * optional and falls back to null, while pointValue is required and throws
 * IllegalArgumentException when absent.
 */
package app.topup.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class BuyPointSuccessFragmentArgs(
        val pointValue: Int,
        val pointType: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyPointSuccessFragmentArgs {
            bundle.classLoader = BuyPointSuccessFragmentArgs::class.java.classLoader

            val __pointType: String?
            if (bundle.containsKey("pointType")) {
                __pointType = bundle.getString("pointType")
            } else {
                __pointType = null
            }

            val __pointValue: Int
            // The key check is needed because getInt returns 0 for a missing key, which would hide
            // the absence.
            if (bundle.containsKey("pointValue")) {
                __pointValue = bundle.getInt("pointValue")
            } else {
                throw IllegalArgumentException("Required argument \"pointValue\" is missing and does not have an android:defaultValue")
            }

            return BuyPointSuccessFragmentArgs(__pointValue, __pointType)
        }
    }
}
