/*
 * Holds the optional "type" navigation argument; fromBundle falls back to "TYPE_NONE" only when
 * the key is absent, so a key that is present but holds null yields null.
 */
package app.ui.wallet

import android.os.Bundle
import androidx.navigation.NavArgs

data class GarveTixFragmentArgs(val type: String? = "TYPE_NONE") : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarveTixFragmentArgs {
            bundle.classLoader = GarveTixFragmentArgs::class.java.classLoader
            val __type: String?
            __type = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                "TYPE_NONE"
            }
            return GarveTixFragmentArgs(__type)
        }
    }
}
