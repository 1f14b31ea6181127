package biometric

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Biometric check for devices before API 29, where android.hardware.biometrics.BiometricManager
 * does not exist (see DashboardFragment.loadDashboardData).
 */
class BiometricChecker(context: Context) {
    private val biometricManager = BiometricManager.from(context)

    fun isBiometricAvailable(): Boolean = authenticate() == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Like BiometricManager.canAuthenticate() on API 29+: the status of a weak biometric
     * authentication (BIOMETRIC_SUCCESS when one can be used now).
     */
    fun authenticate(): Int = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
}
