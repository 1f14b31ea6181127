/*
 * Passes the biometric prompt's outcome to the fragment's saveBiometricSetting. Success passes
 * true; an error or a failed attempt passes false.
 */
package app.changepassword.listeners

import androidx.biometric.BiometricPrompt
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class BiometricAuthCallback(
    private val fragment: ChangePasswordPinFragment
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        ChangePasswordPinFragment.saveBiometricSetting(fragment, false)
    }

    /**
     * This runs for each attempt that is not recognised while the prompt stays open, so false can
     * come before a later success passes true.
     */
    override fun onAuthenticationFailed() {
        ChangePasswordPinFragment.saveBiometricSetting(fragment, false)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        ChangePasswordPinFragment.saveBiometricSetting(fragment, true)
    }
}
