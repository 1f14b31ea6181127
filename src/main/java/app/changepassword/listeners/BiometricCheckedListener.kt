/*
 * Starts biometric authentication only when the switch is turned on. Turning it off calls nothing
 * here, and the result arrives only through the callback the prompt was built with.
 */
package app.changepassword.listeners

import android.widget.CompoundButton
import androidx.biometric.BiometricPrompt

class BiometricCheckedListener(
    private val biometricPrompt: BiometricPrompt,
    private val promptInfo: BiometricPrompt.PromptInfo
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            biometricPrompt.authenticate(promptInfo)
        }
    }
}
