/*
 * Runs once a profile has loaded after sign-in. It logs a sign_in_complete event and sends login
 * and personal attributes, using empty strings where values are null. It then hides the keyboard
 * and decides whether biometric login stays on. That decision is stored in
 * profilePref.isAuthenticationByBiometric, the flag RestoreSavedLoginHandler reads to prefill the
 * password.
 */
package login

import android.os.Build
import android.hardware.biometrics.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.hasBusinessPhone
import com.prirezo.sdk.model.profile.hasCellPhone
import com.prirezo.sdk.model.profile.hasHomePhone
import com.prirezo.sdk.ui.auth.login.LoginFragment
import app.ui.logInsiderEvent
import app.ui.setInsiderAttribute
import app.ui.hideKeyboard
class ProfileLoadedHandler constructor(private val fragment: LoginFragment) : (ProfileItem) -> Unit {
    override fun invoke(profile: ProfileItem) {
        val fragment2 = fragment
        fragment2.logInsiderEvent(AnalyticsEvent("sign_in_complete"))

        // Takes the first phone present in the order cell, business, home and puts a plus before
        // its country code. Code 1 with number 5550100 gives +15550100, and no phone gives an
        // empty string.
        val phone = when {
            profile.hasCellPhone() -> profile.memberContactInfoItem?.let { "+${it.cellPhoneCountryCode}${it.cellPhone}" }
            profile.hasBusinessPhone() -> profile.memberContactInfoItem?.let { "+${it.businessPhoneCountryCode}${it.businessPhone}" }
            profile.hasHomePhone() -> profile.memberContactInfoItem?.let { "+${it.homePhoneCountryCode}${it.homePhone}" }
            else -> null
        } ?: ""

        fragment2.setInsiderAttribute(
            AnalyticsAttribute.LoginAttribute(
                profile.emailAddress ?: "",
                phone,
                profile.membershipNumber ?: ""
            )
        )

        fragment2.setInsiderAttribute(
            AnalyticsAttribute.PredefinedAttribute(
                profile.familyName ?: "",
                profile.givenName ?: "",
                profile.gender ?: "",
                profile.dateOfBirth ?: ""
            )
        )

        fragment2.hideKeyboard()

        val binding = fragment2.binding
        // Biometric capability is checked only when the remember box is ticked.
        if (binding.rememberCheckBox.isChecked) {
            val context = fragment2.requireContext()
            // From Android Q the platform BiometricManager answers directly. Older devices map
            // FingerprintManagerCompat checks onto the same constants, so one comparison covers
            // both paths.
            val canAuthenticate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getSystemService(BiometricManager::class.java).canAuthenticate()
            } else {
                val fingerprintManager = FingerprintManagerCompat.from(context)
                if (!fingerprintManager.isHardwareDetected) {
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                } else {
                    BiometricManager.BIOMETRIC_SUCCESS
                }
            }
            // Without usable biometrics biometric login is turned off
            if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
                fragment2.profilePref.isAuthenticationByBiometric = false
                return
            }
        }
        // This line is reached when the box is unchecked, storing false, or when it is checked and
        // biometrics are usable, storing true.
        fragment2.profilePref.isAuthenticationByBiometric = binding.rememberCheckBox.isChecked
    }
}
