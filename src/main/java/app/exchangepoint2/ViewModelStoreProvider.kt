/*
 * Supplies the fragment from FragmentProvider as a ViewModelStoreOwner, which an androidx Fragment
 * always is.
 */
package app.exchangepoint2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val provider: FragmentProvider,
) : () -> Any {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
