/*
 * Navigation directions from the verification-codes screen to the change-new-password screen. They
 * carry the given token plus a keyFrom value that is the same for every instance and marks the
 * forgot-password flow.
 */
package app.verification

import android.os.Bundle
import com.prirezo.app.R
import androidx.navigation.NavDirections

data class ActionVerificationCodesFragmentToChangeNewPasswordFragment(
    val token: String
) : NavDirections {
    private val keyFrom_ : String = "KEY_FROM_FORGOT_PASSWORD"

    val keyFrom : String
        get() = keyFrom_

    private val actionId_ : Int = R.id.action_verificationCodesFragment_to_changeNewPasswordFragment

    override fun getActionId(): Int = actionId_

    override fun getArguments(): Bundle {
        val result = Bundle()
        // These bundle keys must match the names the destination reads its arguments under, or it
        // will not find them.
        result.putString("keyFrom", this.keyFrom_)
        result.putString("token", this.token)
        return result
    }


    // The fixed keyFrom value takes part in the hash and the string form
    override fun hashCode(): Int {
        // keyFrom_ is the same for every instance, so two objects equal by token still produce
        // equal hashes.
        return keyFrom_.hashCode() * 31 + token.hashCode()
    }

    override fun toString(): String {
        return "ActionVerificationCodesFragmentToChangeNewPasswordFragment(keyFrom=$keyFrom_, token=$token)"
    }
}
