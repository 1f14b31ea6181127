/*
 * Shows the base API address for the checked staging option in the settings screen's title text
 * whenever the radio selection changes.
 */
package app.clicks

import android.widget.RadioGroup
import com.prirezo.app.R
import app.databinding.RadioSettingsBinding

class ApiUrlRadioListener(val binding: RadioSettingsBinding) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other checked id, including -1 when the group is cleared, leaves the title text
        // unchanged.
        when (checkedId) {
            R.id.button_bagpak_api -> binding.titleText.text = "https://api-mobileapp-v1-stg.example:8443/bagpak/"
            R.id.button_session_api -> binding.titleText.text = "https://api-mobileapp-v1-stg.example:8443/session/"
            R.id.button_normal_api -> binding.titleText.text = "https://api-mobileapp-v1-stg.example:8443"
        }
    }
}
