/*
 * Returns the same fragment on every call, serving as the supplier that ViewModelStoreProvider
 * reads.
 */
package app.exchangepoint2

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
