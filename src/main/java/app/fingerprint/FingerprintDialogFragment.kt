/*
 * Shows a full-screen fingerprint prompt and starts a fingerprint scan bound to a keystore cipher.
 * onViewCreated drives the flow: it checks permission, hardware, enrolled fingerprints and lock
 * screen security, then generateKey, cipherInit and showFingerprintDialog. FingerprintAuthCallback
 * receives the scan outcome and calls back into this fragment's ResultCallback methods, which
 * relay to the outer listener. The scan's CancellationSignal is kept so that onDestroyView can
 * stop it.
 */
package app.fingerprint

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.base3.BaseViewFragment
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
class FingerprintDialogFragment(private val listener: ResultCallback) : BaseViewFragment(),
    ResultCallback {

    /**
     * Set only by generateKey; cipherInit treats null as having no key.
     */
    private var keyStore: KeyStore? = null
    private var cipher: Cipher? = null

    /**
     * Used both to create the key and to read it back, so the two must match.
     */
    private val keyAlias = "LoginWithFingerprint"

    private var authCancellationSignal: CancellationSignal? = null

    override fun onLoadStart() {}

    override fun onMessage(message: String) {}

    /**
     * Relays to the outer listener, then closes the dialog; besides the cancel button, this is the
     * only place the fragment dismisses itself.
     */
    override fun onError() {
        listener.onError()
        dismiss()
    }

    override fun onFinish() {}

    override fun onCancel() {}

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fingerprint_authentication, group, false)
    }

    override fun onStart() {
        super.onStart()
        // The window is null when the fragment is not shown as a dialog. Otherwise it is stretched
        // to full screen with a transparent background, so only the inflated layout shows.
        dialog?.window?.let {
            it.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawableResource(R.color.color_transparent)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the scanner once the view is gone, so no outcome arrives for a destroyed view.
        authCancellationSignal?.cancel()
        authCancellationSignal = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<RelativeLayout>(R.id.btn_cancel).setOnClickListener { dismiss() }


        val keyguardManager = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val fingerprintManager = requireContext().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager


        // Without permission the method stops here with only the cancel button wired, and no
        // message is shown.
        if (!allowFingerprintPermission()) {
            return
        }

        // Checks whether the device has fingerprint hardware
        if (!fingerprintManager.isHardwareDetected) {
            Toast.makeText(
                requireContext(), "Fingerprint authentication permission not enable!", Toast.LENGTH_SHORT
            ).show()
        } else {

            // Check whether at least one fingerprint is registered
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(
                    requireContext(), "Please register at least one fingerprint in Settings!", Toast.LENGTH_SHORT
                ).show()
            } else {

                // Checks whether lock screen security is enabled or not
                if (!keyguardManager.isKeyguardSecure) {
                    Toast.makeText(
                        requireContext(), "Lock screen security not enable in Settings!", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    generateKey()
                }
                // Runs even when generateKey was skipped. In that case, unless an earlier pass set
                // keyStore, cipherInit returns false and no scan starts.
                if (cipherInit()) {
                    val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                    // Passing this fragment as the ResultCallback routes the scan outcome back
                    // through onError.
                    val helper = FingerprintAuthCallback(requireContext(), this)

                    val cancellationSignal = CancellationSignal()
                    authCancellationSignal = cancellationSignal
                    showFingerprintDialog(fingerprintManager, cryptoObject, cancellationSignal, helper)
                }


            }
        }
    }

    private fun showFingerprintDialog(
        manager: FingerprintManager,
        cryptoObject: FingerprintManager.CryptoObject,
        cancellationSignal: CancellationSignal,
        authenticationCallback: FingerprintAuthCallback,
    ) {
        // Checked again because authenticate needs USE_FINGERPRINT; the context came from
        // requireContext, so the assertion holds.
        if (ContextCompat.checkSelfPermission(
                authenticationCallback.context!!, android.Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // A null handler delivers callbacks on the main thread, where FingerprintAuthCallback
        // shows its toasts.
        manager.authenticate(cryptoObject, cancellationSignal, 0, authenticationCallback, null)
    }

    private fun cipherInit(): Boolean {
        // Without a key store there is no key to initialise the cipher with
        if (keyStore == null) {
            return false
        }
        cipher = try {
            // AES/CBC/PKCS7Padding matches the block mode and padding the key was generated with;
            // a mismatch makes init fail.
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: Exception) {
            return false
        }
        return try {
            keyStore!!.load(null)
            // If no key exists under keyAlias, the cast fails and the generic catch returns false.
            val key = keyStore!!.getKey(keyAlias, null) as SecretKey
            // Fails with KeyPermanentlyInvalidatedException once the key is invalidated, for
            // example after a new fingerprint enrolment. Both catches return false, so no scan
            // starts.
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            true
        } catch (e: KeyPermanentlyInvalidatedException) {
            false
        } catch (e: Exception) {
            false
        }
    }

    private fun generateKey() {
        try {
            // Once getInstance succeeds, keyStore stays set even if key creation below fails and
            // is swallowed.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            val keyGenerator: KeyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            keyStore!!.load(null)
            // setUserAuthenticationRequired makes the key unusable until the user authenticates,
            // which ties the cipher to the fingerprint scan.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()
            )
            keyGenerator.generateKey()
        } catch (exc: Exception) {
            return
        }
    }

    private fun allowFingerprintPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        } else {
            return true
        }
    }
}
