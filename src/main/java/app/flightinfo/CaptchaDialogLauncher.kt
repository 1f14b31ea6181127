/*
 * Opens a CaptchaSheetFragment for each captcha item and action string it receives, and routes
 * submission back to the fragment through CaptchaSubmitAction.
 */
package app.flightinfo

import app.checkin.base.CaptchaSheetFragment
import com.prirezo.sdk.model.booking.CaptchaItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class CaptchaDialogLauncher(private val fragment: FlightInfoFragment) : (Pair<CaptchaItem, String>) -> Unit {
  override fun invoke(value: Pair<CaptchaItem, String>) {
    val (captchaItem, actionCaptcha) = value
    // The sheet is shown on the child fragment manager and tagged with its own class name.
    CaptchaSheetFragment(
      CaptchaSheetFragment.CaptchaParams(captchaItem, actionCaptcha),
      CaptchaSubmitAction(fragment)
    ).show(fragment.childFragmentManager, CaptchaSheetFragment::class.java.name)
  }
}
