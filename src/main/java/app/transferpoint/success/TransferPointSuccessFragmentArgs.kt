package app.transferpoint.success

import android.os.Bundle
import androidx.navigation.NavArgs
import buttonStatus.BundleArgs

data class TransferPointSuccessFragmentArgs(
    val accountTransfer: String? = null,
    val pointTransfer: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferPointSuccessFragmentArgs = with(bundle) {
            val accountTransfer = if (BundleArgs.containsArg(bundle, "bundle", TransferPointSuccessFragmentArgs::class.java, "accountTransfer"))
                bundle.getString("accountTransfer")
            else null
            val pointTransfer = if (containsKey("pointTransfer")) getString("pointTransfer") else null
            TransferPointSuccessFragmentArgs(accountTransfer, pointTransfer)
        }
    }
}
