/*
 * Navigation directions from the OTP screen to the notify screen, carrying a fixed action type and
 * a content string given by the caller.
 */
package app.wallet.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

public class ActionGarveTixOTPFragmentToGarveTixNotifyFragment(
  public val content: String
) : NavDirections {
  public val actionType: String = "KEY_REGISTER_WALLET_SUCCESS"

  public override fun getActionId(): Int =
      R.id.action_garveTixOTPFragment_to_garveTixNotifyFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // Both values go into the bundle under "type" and "content", and the type is always
      // KEY_REGISTER_WALLET_SUCCESS.
      result.putString("type", this.actionType)
      result.putString("content", this.content)
      return result
    }

  /**
   * Two instances are equal when both type and content match. hashCode combines the same two
   * fields, so equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionGarveTixOTPFragmentToGarveTixNotifyFragment) {
      return false
    }
    if (this.actionType != other.actionType) {
      return false
    }
    if (this.content != other.content) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = this.actionType.hashCode() * 31 + this.content.hashCode()

  public override fun toString(): String =
      "ActionGarveTixOTPFragmentToGarveTixNotifyFragment(type=$actionType, content=$content)"
}
