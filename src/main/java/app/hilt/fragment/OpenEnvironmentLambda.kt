/*
 * A click handler that starts ChangeEnvironmentActivity from the home fragment; the clicked view
 * is not used.
 */
package app.hilt.fragment

import android.content.Intent
import android.view.View
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity

internal class OpenEnvironmentLambda : (View) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override fun invoke(view: View) {
        // requireContext throws if the fragment is detached.
        val intent = Intent(fragment.requireContext(), ChangeEnvironmentActivity::class.java)
        fragment.startActivity(intent)
    }

    private val fragment: HomeFragment
}
