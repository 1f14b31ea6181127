/*
 * Hands back the one fragment it holds, on every call.
 */
package app.preference

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

  override fun invoke(): Fragment {
    return fragment
  }

}
