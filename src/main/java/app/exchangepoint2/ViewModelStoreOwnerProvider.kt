/*
 * Casts the provided fragment to ViewModelStoreOwner, which androidx fragments implement.
 */
package app.exchangepoint2

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val fragmentProvider: FragmentProvider2) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider.invoke() as ViewModelStoreOwner
}
