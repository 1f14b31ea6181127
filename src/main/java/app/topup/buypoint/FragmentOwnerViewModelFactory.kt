/*
 * Produces the ViewModelProvider.Factory that a lazily resolved owner offers, so that view models
 * are created with that owner's factory.
 */
package app.topup.buypoint

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default ViewModel factory, falling back to the fragment's own one.
 * */
internal class FragmentOwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner at this point, so the owner must be available when
        // the factory is requested, not when this object is built.
        val owner = ownerLazy.value

        return ((owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
