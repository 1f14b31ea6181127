/*
 * Handles a successful biometric prompt by running the view model's login with the email and
 * password stored in profilePref. Other callbacks keep the base class behaviour.
 */
package login

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.prirezo.sdk.ui.auth.login.LoginFragment

class LoginBiometricCallback constructor(private val fragment: LoginFragment) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // A missing stored email becomes an empty string.
        val email = fragment.profilePref.profile.emailAddress ?: ""

        fragment.viewModel.run { viewModelScope.launch { login(email, fragment.profilePref.password) } }
    }
}
