/*
 * Chooses the ViewModel factory for a fragment. It prefers the owner's own default factory and
 * falls back to the fragment's default.
 */
package app.exchangepoint2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val argsGetter: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    /**
     * Reading argsGetter.value creates the lazy owner on first use. An owner that does not
     * implement HasDefaultViewModelProviderFactory gets the fragment's factory instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (argsGetter.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
