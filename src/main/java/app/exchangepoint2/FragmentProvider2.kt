/*
 * Each call returns the fragment passed in at construction.
 */
package app.exchangepoint2

import androidx.fragment.app.Fragment

internal class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
