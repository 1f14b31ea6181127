/*
 * Starts the settings screen when the bound view is clicked.
 */
package app.dashboard

import android.content.Intent
import android.view.View
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.setting.SettingActivity

class SettingsClickHandler (private val fragment: DashboardFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        // requireContext throws if the fragment is not attached.
        fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
    }
}
