package app.verification

import android.os.Bundle
import com.prirezo.app.R
import o1.y_2

data class ActionVerificationCodesFragmentToChangeNewPasswordFragment(
    val token: String
) : y_2 {
    /**
     * This value is always "KEY_FROM_FORGOT_PASSWORD". It is not a constructor parameter, so the
     * generated equals ignores it.
     */
    private val keyFrom_ : String = "KEY_FROM_FORGOT_PASSWORD"

    val keyFrom : String
        get() = keyFrom_

    private val actionId_ : Int = R.id.action_verificationCodesFragment_to_changeNewPasswordFragment

    val actionId : Int
        get() = actionId_

    override fun a(): Bundle {
        val result = Bundle()
        // This is put into every bundle, although callers never set it.
        result.putString("keyFrom", this.keyFrom_)
        result.putString("token", this.token)
        return result
    }

    override fun b(): Int {
        return actionId_
    }

    // The fixed keyFrom value takes part in the hash and the string form
    override fun hashCode(): Int {
        return keyFrom_.hashCode() * 31 + token.hashCode()
    }

    override fun toString(): String {
        return "ActionVerificationCodesFragmentToChangeNewPasswordFragment(keyFrom=$keyFrom_, token=$token)"
    }
}
