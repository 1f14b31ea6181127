package register

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the register information screen, as the verification screen puts them
 * (ActionVerificationCodesFragmentToRegisterInformationFragment): the verified phone, the access
 * token the sign-up request carries, and the token's validity in seconds.
 */
data class TokenState(
    val phone: String,
    val token: String,
    val expiredTime: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("token", this.token)
        result.putInt("expiredTime", this.expiredTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TokenState {
            bundle.classLoader = TokenState::class.java.classLoader
            val phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            val token = bundle.getString("token")
                ?: throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            return TokenState(phone, token, bundle.getInt("expiredTime"))
        }
    }
}
