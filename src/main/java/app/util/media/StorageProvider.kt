package app.util.media

import android.provider.DocumentsProvider

/**
 * Declares no members of its own beyond the companion constant.
 */
class StorageProvider : DocumentsProvider() {
    companion object {
        /**
         * Compile-time constant zero, readable without a provider instance.
         */
        const val DEFAULT_VALUE = 0
    }
}
