package booking.search.callbacks

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Receives the typed captcha and its id from the captcha sheet and runs the pending search with
 * them; a blank answer only shows a dialog.
 */
class CaptchaSubmitHandler(private val searchFragment: SearchFragment) : (String, String) -> Unit {
    override fun invoke(captchaAnswer: String, captchaId: String) {
        if (captchaAnswer.isBlank()) {
            FragmentAnalytics.showConfirmDialog(searchFragment, searchFragment.getString(R.string.booking_captcha_empty))
            return
        }
        searchFragment.applyCaptcha(captchaAnswer, captchaId)
    }
}
