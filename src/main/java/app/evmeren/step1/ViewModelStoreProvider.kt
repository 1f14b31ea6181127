/*
 * Supplies the owner's ViewModelStore, resolving the lazy owner only on the first call, not at
 * construction.
 */
package app.evmeren.step1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
