package app.exchangepoint2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    val owner: Lazy<*>,
) : () -> Any {
    override fun invoke(): Any {
        // Each call reads the store of the same Lazy owner; nothing is cached here.
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
