package app.clicks

import android.widget.RadioGroup
import com.prirezo.app.R
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment
import app.databinding.RadioSettingsBinding
import app.config.environment.ApiEnvironment
import sdkbinding.MyActivitiesBinding

/**
 * The meaning of host and arg depends on type: 0 expects a ChangeEnvironmentActivity and a
 * RadioSettingsBinding, and any other type expects a MyActivitiesBinding and a
 * MyActivitiesFragment. A mismatch throws ClassCastException on the first check change.
 */
class RadioCheckedListener(val type: Int, val host: Any, val arg: Any) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> {
                val activity = host as ChangeEnvironmentActivity
                val radioSettingsBinding = arg as RadioSettingsBinding
                val b = radioSettingsBinding
                // Ids other than staging and production leave the binding untouched.
                when (checkedId) {
                    R.id.button_staging -> {
                        // Staging restores the sub-API radio that matches the saved flavor. Any
                        // other saved flavor falls back to the normal API.
                        val flavor = activity.appPref.productFlavor
                        when (flavor) {
                            ApiEnvironment.StagingBagpak -> {
                                b.buttonBagpakApi.isChecked = true
                                b.titleText.text = "https://api-mobileapp-v1-stg.example:8443/bagpak/"
                            }
                            ApiEnvironment.StagingSession -> {
                                b.buttonSessionApi.isChecked = true
                                b.titleText.text = "https://api-mobileapp-v1-stg.example:8443/session/"
                            }
                            else -> {
                                b.buttonNormalApi.isChecked = true
                                b.titleText.text = "https://api-mobileapp-v1-stg.example:8443"
                            }
                        }
                        b.buttonNormalApi.isEnabled = true
                        b.buttonBagpakApi.isEnabled = true
                        b.buttonSessionApi.isEnabled = true
                    }
                    // Production pins the normal API and disables the sub-API buttons so none of
                    // them can be picked.
                    R.id.button_production -> {
                        b.buttonNormalApi.isChecked = true
                        b.titleText.text = "https://api-mobileapp-v1-prod.example/v1.3/"
                        b.buttonNormalApi.isEnabled = false
                        b.buttonBagpakApi.isEnabled = false
                        b.buttonSessionApi.isEnabled = false
                    }
                }
            }
            else -> {
                val myActivitiesBinding = host as MyActivitiesBinding
                val fragment = arg as MyActivitiesFragment
                val b = myActivitiesBinding
                when (checkedId) {
                    R.id.button_bonus -> {
                        b.showEmpty = true
                    }
                    else -> {
                        b.showEmpty = false
                    }
                }
                // Dates are reset on every change, whichever button was checked.
                fragment.setDefaultDates()
            }
        }
    }
}
