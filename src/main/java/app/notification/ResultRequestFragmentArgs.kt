/*
 * Holds the keyFrom navigation argument for ResultRequestFragment and rebuilds it from a Bundle,
 * rejecting a missing key or a null value with IllegalArgumentException.
 */
package app.notification

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultRequestFragmentArgs(
    val keyFrom: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultRequestFragmentArgs {
            // Sets the class loader before the bundle is read, then checks that the key is present
            // before it checks the value for null.
            bundle.classLoader = ResultRequestFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("keyFrom")) {
                throw IllegalArgumentException("Required argument \"keyFrom\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("keyFrom")
                ?: throw IllegalArgumentException("Argument \"keyFrom\" is marked as non-null but was passed a null value.")
            return ResultRequestFragmentArgs(string)
        }
    }
}
