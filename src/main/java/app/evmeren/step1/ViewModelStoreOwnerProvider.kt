/*
 * Supplies the provider's fragment as a ViewModelStoreOwner; the cast holds because Fragment
 * implements that interface.
 */
package app.evmeren.step1

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
