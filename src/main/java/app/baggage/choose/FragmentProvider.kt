/*
 * Returns the wrapped fragment, unchanged, on every call.
 */
package app.baggage.choose

import androidx.fragment.app.Fragment

internal inline class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
