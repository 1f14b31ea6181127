/*
 * Checked-change listener that rewrites preference key 22, then reads isSessionValid after that
 * write. When it is true, the device token is updated through HomeActivity's view model; otherwise
 * the device is unregistered.
 */
package app.ui.settings

import android.widget.CompoundButton
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.settings.SettingFragment

@Suppress("SENSELESS_COMPARISON")
internal class SettingSwitchListener(
    private val fragment: SettingFragment
): CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Toggle preference 22, then react to its new value
        fragment.preference.putBoolean(22, !fragment.preference.isSessionValid())
        // isChecked is never read, so the result depends only on stored state; the cast throws
        // unless the host activity is HomeActivity.
        if(fragment.preference.isSessionValid()) {
            (fragment.requireActivity() as HomeActivity).viewModel.updateDeviceToken(null, 0, false)
        }else{
            (fragment.requireActivity() as HomeActivity).viewModel.unregisterDevice()
        }
    }
}
