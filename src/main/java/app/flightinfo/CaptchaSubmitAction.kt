/*
 * Checks a captcha answer, stores it with its id in the fragment's session store, then navigates
 * to step 0. A blank or whitespace-only answer shows a confirm dialog and returns before anything
 * is stored.
 */
package app.flightinfo

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.ui.showConfirmDialog

class CaptchaSubmitAction(private val fragment: FlightInfoFragment) : (String, String) -> Unit {
    override fun invoke(captchaAnswer: String, captchaId: String) {
        if (captchaAnswer.isBlank()) {
            fragment.showConfirmDialog(fragment.getString(R.string.booking_captcha_empty))
            return
        }
        with(fragment.sessionStore) {
            try {
                this.captchaId = captchaId
                this.captchaAnswer = captchaAnswer
            } catch (e: Throwable) {
                // ignore
            }
        }
        fragment.navigateToNextStep(0)
    }

}
