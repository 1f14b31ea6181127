/*
 * Prefills the password field from profilePref only when biometric login is enabled. The profile
 * argument is not read.
 */
package login

import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.auth.login.LoginFragment

class RestoreSavedLoginHandler constructor(private val fragment: LoginFragment) : (ProfileItem?) -> Unit {
    override fun invoke(profile: ProfileItem?) {
        val binding = fragment.binding
        // ProfileLoadedHandler sets this flag after sign-in.
        val enabledBiometric = fragment.profilePref.isAuthenticationByBiometric
        if (enabledBiometric) {
            binding.passwordInput.setText(fragment.profilePref.password)
        }
    }
}
