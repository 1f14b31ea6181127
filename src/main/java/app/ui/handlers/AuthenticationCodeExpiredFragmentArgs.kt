/*
 * Reads the two navigation arguments, keyFrom and phone, out of a Bundle into an immutable value.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthenticationCodeExpiredFragmentArgs(
    val keyFrom: String,
    val phone: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthenticationCodeExpiredFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.classLoader = AuthenticationCodeExpiredFragmentArgs::class.java.classLoader
            // Each key must be present and hold a non-null string; a missing key and a null value
            // throw IllegalArgumentException with different messages, and keyFrom is checked
            // first.
            if (!bundle.containsKey("keyFrom")) {
                throw IllegalArgumentException("Required argument \"keyFrom\" is missing and does not have an android:defaultValue")
            }
            val keyFrom = bundle.getString("keyFrom")
                ?: throw IllegalArgumentException("Argument \"keyFrom\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            return AuthenticationCodeExpiredFragmentArgs(
                keyFrom,
                phone
            )
        }
    }
}
