/*
 * Carries the required "keyFrom" navigation argument and rebuilds it from a Bundle.
 */
package wallet.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultRequestLinkWalletFragmentArgs(
    val keyFrom: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultRequestLinkWalletFragmentArgs {
            // The class loader is set on the bundle before the key lookup. A missing key throws.
            if (!bundle.apply { setClassLoader(ResultRequestLinkWalletFragmentArgs::class.java.classLoader) }.containsKey("keyFrom")) {
                throw IllegalArgumentException("Required argument \"keyFrom\" is missing and does not have an android:defaultValue")
            }
            // A present key holding null is rejected too.
            val canBeReturn = bundle.getString("keyFrom")
                ?: throw IllegalArgumentException("Argument \"keyFrom\" is marked as non-null but was passed a null value.")
            return ResultRequestLinkWalletFragmentArgs(canBeReturn)
        }
    }
}
