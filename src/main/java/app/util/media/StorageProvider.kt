/*
 * Declares a FileProvider subclass with a constant default value of zero.
 */
package app.util.media

import androidx.core.content.FileProvider

class StorageProvider : FileProvider() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
