/*
 * Navigation action identified by a generated resource id, carrying requestId as its sole Bundle
 * argument; equality and hashing depend only on requestId.
 */
package app.transfer.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

class TransferConfirmOtpAccountAction(
  val requestId: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_transferConfirmPasswordFragment_to_transferConfirmOtpFragment_acc

  /**
   * Builds a fresh Bundle on every call, so a caller can change the returned one without affecting
   * later calls.
   */
  override fun getArguments(): Bundle
    = Bundle().apply {
      putString("requestId", requestId)
    }

  override fun toString(): String =
      "ActionTransferConfirmPasswordFragmentToTransferConfirmOtpFragmentAcc(requestId=$requestId)"

  override fun hashCode(): Int = requestId.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is TransferConfirmOtpAccountAction) {
      return false
    } else if (requestId != other.requestId) {
      return false
    }
    return true
  }
}
