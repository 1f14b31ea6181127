/*
 * Returns the wrapped fragment as Any, for OwnerProvider to cast.
 */
package app.topup.upgrade

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val fragment: Fragment
) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }
}
