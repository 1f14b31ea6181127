/*
 * Wraps one Fragment instance as a function that always returns it.
 */
package app.evmeren.step1

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
