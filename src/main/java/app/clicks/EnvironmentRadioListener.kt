/*
 * Handles the environment radio group on the change-environment screen. Choosing staging re-checks
 * the sub-API radio that matches the saved product flavor, shows that base address in the title
 * and enables all three sub-API radios. Choosing production checks the normal API, shows the
 * production address and disables the sub-API radios. Any other checked id changes nothing.
 */
package app.clicks

import android.widget.RadioGroup
import app.config.environment.ApiEnvironment
import app.databinding.RadioSettingsBinding
import com.prirezo.app.R
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity

/**
 * Environment radios of the environment screen: staging restores the saved sub-API choice,
 * production pins the normal API.
 */
class EnvironmentRadioListener(val activity: ChangeEnvironmentActivity, val radioSettingsBinding: RadioSettingsBinding) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val b = radioSettingsBinding
        when (checkedId) {
            R.id.button_staging -> {
                // The saved flavor picks which radio is re-checked; any flavor other than the two
                // named staging ones falls back to the normal API.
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
                // Undoes the disabling done when production was chosen.
                b.buttonNormalApi.isEnabled = true
                b.buttonBagpakApi.isEnabled = true
                b.buttonSessionApi.isEnabled = true
            }
            R.id.button_production -> {
                b.buttonNormalApi.isChecked = true
                b.titleText.text = "https://api-mobileapp-v1-prod.example/v1.3/"
                // Disabled after checking normal, so production stays pinned to the normal API.
                b.buttonNormalApi.isEnabled = false
                b.buttonBagpakApi.isEnabled = false
                b.buttonSessionApi.isEnabled = false
            }
        }
    }
}
