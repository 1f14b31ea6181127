/*
 * Navigation action to the buy-point success screen that carries the points value and type as
 * bundle arguments.
 */
package app.topup.upgrade

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

data class ToBuyPointSuccessAction(
    private val pointValue: Int,
    private val pointType: String?
) : NavDirections {
    override fun getActionId(): Int = R.id.to_buyPointSuccessFragment

    /**
     * pointType may be null and is stored as a null string value.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("pointType", pointType)
        putInt("pointValue", pointValue)
    }

    override fun toString(): String =
        "ToBuyPointSuccessFragment(pointValue=$pointValue, pointType=$pointType)"
}
