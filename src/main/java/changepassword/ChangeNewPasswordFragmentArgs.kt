/*
 * Carries the two required string arguments, keyFrom and token, for the new-password screen and
 * rebuilds them from a Bundle. fromBundle checks that each key is present and then that its value
 * is non-null, and it throws IllegalArgumentException on the first failure, checking keyFrom
 * before token.
 */
package changepassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeNewPasswordFragmentArgs(
    val keyFrom: String,
    val token: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeNewPasswordFragmentArgs {
            // The class loader is set before any value is read, so the bundle is unparcelled with
            // this class's loader.
            bundle.classLoader = ChangeNewPasswordFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("keyFrom")) {
                throw IllegalArgumentException("Required argument \"keyFrom\" is missing and does not have an android:defaultValue")
            }
            val keyFrom = bundle.getString("keyFrom") ?: throw IllegalArgumentException("Argument \"keyFrom\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("token")) throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            val token = bundle.getString("token") ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
            return ChangeNewPasswordFragmentArgs(keyFrom, token)
        }
    }
}
