package common

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the wallet-registration notice screen: "type" picks the layout (key), "content"
 * is the message shown.
 */
data class WalletNoticeArgs(val key: String?, val message: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("type", key)
        putString("content", message)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletNoticeArgs {
            bundle.classLoader = WalletNoticeArgs::class.java.classLoader
            return WalletNoticeArgs(bundle.getString("type"), bundle.getString("content"))
        }
    }
}
