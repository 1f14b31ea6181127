/*
 * Navigation directions from the verification-codes screen to the register-information screen,
 * passing phone, token and expiredTime as navigation arguments.
 */
package app.verification

import android.os.Bundle
import com.prirezo.app.R
import androidx.navigation.NavDirections

data class ActionVerificationCodesFragmentToRegisterInformationFragment(
    val phone: String,
    val token: String,
    val expiredTime: Int
) : NavDirections {
    /**
     * This id is returned by getActionId() as the action to navigate with.
     */
    private val actionId_ : Int = R.id.action_verificationCodesFragment_to_registerInformationFragment

    override fun getActionId(): Int = actionId_

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("token", this.token)
        // expiredTime is stored as an Int, so the destination must read it with getInt under the
        // same key.
        result.putInt("expiredTime", this.expiredTime)
        return result
    }

}
