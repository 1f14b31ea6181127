/*
 * Navigation action to the result screen of the wallet linking request. The navigator takes the
 * destination from getActionId and the bundle from getArguments. Equality, hash and text all rest
 * on one constant tag, so all instances are equal.
 */
package app.wallet.otp2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

class ActionLinkWalletOTPFragmentToResultRequestLinkWalletFragment : NavDirections {
    val keyFrom: String = "KEY_FROM_LINK_WALLET_FRAGMENT"
    override fun getActionId() = R.id.action_linkWalletOTPFragment_to_resultRequestLinkWalletFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The bundle key "keyFrom" is not the tag's value, so the receiving screen must read this
        // key.
        result.putString("keyFrom", this.keyFrom)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionLinkWalletOTPFragmentToResultRequestLinkWalletFragment) return false

        if (keyFrom != other.keyFrom) return false

        return true
    }

    override fun hashCode(): Int {
        return keyFrom.hashCode()
    }

    override fun toString(): String {
        return "ActionLinkWalletOTPFragmentToResultRequestLinkWalletFragment(keyFrom=$keyFrom)"
    }
}
