/*
 * Navigation directions to the buy-point success screen. The bundle holds pointValue as an Int and
 * pointType as a String that may be null.
 */
package app.topup.buypoint

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

data class ToBuyPointSuccessArgs(
  val pointValue: Int,
  val pointType: String?
) : NavDirections {
  override fun getActionId(): Int = R.id.to_buyPointSuccessFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("pointType", this.pointType)
    result.putInt("pointValue", this.pointValue)
    return result
  }

  override fun toString(): String =
    "ToBuyPointSuccessFragment(pointValue=$pointValue, pointType=$pointType)"
}
