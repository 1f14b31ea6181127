package app.exchangepoint2

import aq.ToStringHelper

class ViewModelStoreSupplier(
    val owner: Lazy<*>,
) : () -> Any {
    override fun invoke(): Any {
        // Each call passes the same Lazy owner to the helper; nothing is cached here.
        return ToStringHelper.viewModelStoreOf(owner, "owner.viewModelStore")
    }
}
