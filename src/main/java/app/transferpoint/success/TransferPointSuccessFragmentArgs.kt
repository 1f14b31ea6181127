/*
 * Navigation arguments for the transfer success screen with two optional strings that default to
 * null; fromBundle reads each key only when present, so a missing key gives null.
 */
package app.transferpoint.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransferPointSuccessFragmentArgs(
    val accountTransfer: String? = null,
    val pointTransfer: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferPointSuccessFragmentArgs = with(bundle) {
            // The class loader is set before the first lookup; the same bundle is then read for
            // pointTransfer.
            val accountTransfer = if (bundle.apply { setClassLoader(TransferPointSuccessFragmentArgs::class.java.classLoader) }.containsKey("accountTransfer"))
                bundle.getString("accountTransfer")
            else null
            val pointTransfer = if (containsKey("pointTransfer")) getString("pointTransfer") else null
            TransferPointSuccessFragmentArgs(accountTransfer, pointTransfer)
        }
    }
}
