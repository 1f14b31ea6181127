/*
 * Receives fingerprint scan outcomes from FingerprintManager and shows a short toast for each when
 * a context was given; on a match it also notifies the ResultCallback it was built with.
 */
package app.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.widget.Toast
import app.ui.base3.ResultCallback

class FingerprintAuthCallback(val context: Context?, private val dialogListener: ResultCallback) :
    FingerprintManager.AuthenticationCallback() {

    // Called when the fingerprint does not match.
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // A finger that is not recognised does not end the scan, so this can run several times in
        // one session.
        context?.let { Toast.makeText(it, "Fingerprint Authentication Failed!", Toast.LENGTH_SHORT).show() }
    }

    // Called when the fingerprint is recognized.
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        dialogListener.onError()
        context?.let { Toast.makeText(it, "Fingerprint Authentication Succeeded!", Toast.LENGTH_SHORT).show() }

    }
}
