/*
 * Casts what FragmentGetter returns to a ViewModelStoreOwner; a Fragment is one, so the cast holds
 * for fragments.
 */
package app.topup.upgrade

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val provider: FragmentGetter,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
