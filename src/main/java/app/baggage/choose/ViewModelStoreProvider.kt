/*
 * Returns whatever owner the wrapped function yields, calling it on every invocation.
 */
package app.baggage.choose

import androidx.lifecycle.ViewModelStoreOwner

internal inline class ViewModelStoreProvider(private val owner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = owner()
}
