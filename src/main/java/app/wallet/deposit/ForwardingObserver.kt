package app.wallet.deposit

import androidx.lifecycle.Observer

/**
 * Observer that hands each observed value, null included, to [callback]. [index] is the id under
 * which the call site registers it (kept for the call sites that pass one).
 */
class ForwardingObserver(
    val index: Int,
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
