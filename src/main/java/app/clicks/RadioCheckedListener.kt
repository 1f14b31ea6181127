/*
 * Dispatches radio group changes by type: type 0 hands the change to an environment listener, and
 * any other type updates the activities list's empty-state flag and resets its dates. Host and arg
 * swap roles between the two branches.
 */
package app.clicks

import android.widget.RadioGroup
import com.prirezo.app.R
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment
import app.databinding.RadioSettingsBinding
import app.config.environment.ApiEnvironment
import app.databinding2.MyActivitiesBinding2

class RadioCheckedListener(val type: Int, val host: Any, val arg: Any) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> {
                // A new EnvironmentRadioListener is built on every change, so no listener instance
                // carries over between changes.
                EnvironmentRadioListener(host as ChangeEnvironmentActivity, arg as RadioSettingsBinding).onCheckedChanged(group, checkedId)
            }
            else -> {
                val myActivitiesBinding = host as MyActivitiesBinding2
                val fragment = arg as MyActivitiesFragment
                val b = myActivitiesBinding
                // Only the bonus option shows the empty state; the dates are reset after every
                // change.
                when (checkedId) {
                    R.id.button_bonus -> {
                        b.showEmpty = true
                    }
                    else -> {
                        b.showEmpty = false
                    }
                }
                fragment.setDefaultDates()
            }
        }
    }
}
