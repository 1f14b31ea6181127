/*
 * Shows the captcha bottom sheet for a loaded captcha. The pair's first item is the captcha and
 * its second is the validity string. Submissions go to a CaptchaSubmitHandler bound to the same
 * fragment, and the sheet is tagged with its class name in the child fragment manager.
 */
package booking.search.callbacks

import app.checkin.base.CaptchaSheetFragment
import com.prirezo.sdk.model.booking.CaptchaItem
import com.prirezo.sdk.ui.booking.search.SearchFragment

class ShowCaptchaDialog(private val searchFragment: SearchFragment) :
    (Pair<CaptchaItem, String>) -> Unit {
    override fun invoke(pair: Pair<CaptchaItem, String>) {

        val captchaItem: CaptchaItem = pair.first
        val validUntil: String = pair.second

        CaptchaSheetFragment(
            CaptchaSheetFragment.CaptchaParams(
                captchaInfo = captchaItem, validUntil = validUntil
            ),
            CaptchaSubmitHandler(searchFragment)
        ).show(searchFragment.childFragmentManager, CaptchaSheetFragment::class.java.name)
    }
}
