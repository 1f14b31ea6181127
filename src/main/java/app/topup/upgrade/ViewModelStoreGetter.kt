/*
 * Returns the store of the lazily resolved owner, looking the owner up only on first call.
 */
package app.topup.upgrade

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProvider.value.viewModelStore
    }
}
