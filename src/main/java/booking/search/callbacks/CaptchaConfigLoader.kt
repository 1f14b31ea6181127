/*
 * Reads captcha settings from the view model's data store and copies them into its config
 * preferences, so later readers of isCaptchaEnabled and captchaOn see the fetched values.
 */
package booking.search.callbacks

import app.ui.toAppException
import com.prirezo.sdk.ui.booking.search.SearchViewModel

class CaptchaConfigLoader(private val viewModel: SearchViewModel) {
    suspend fun load() {
        try {
            val captchaResult = viewModel.dataStore.execute(null)
            viewModel.configPreferences.apply {
                val items = captchaResult.captchaOn
                // An empty list disables captcha but still stores an empty array, while null
                // disables it and keeps the earlier captchaOn.
                if (items != null) {
                    isCaptchaEnabled = items.isNotEmpty()
                    captchaOn = items.toTypedArray()
                } else {
                    isCaptchaEnabled = false
                }
            }
        } catch (e: Throwable) {
            // Captcha stays enabled unless the error reports it as switched off
            viewModel.configPreferences.isCaptchaEnabled =
                e.toAppException().code?.name != "CAPTCHA_OFF"
        }
    }
}
