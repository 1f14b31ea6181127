/*
 * Returns the provided fragment cast to ViewModelStoreOwner; the cast throws if it is not one.
 */
package app.exchangepoint

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
