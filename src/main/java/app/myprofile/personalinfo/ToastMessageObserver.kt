package app.myprofile.personalinfo

import app.functional.OneArgFunction
import app.ui.FragmentAnalytics
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

/**
 * Shows the received value as a confirm dialog message; the value must be a String, or the cast
 * throws.
 */
class ToastMessageObserver(
    private val fragment: PersonalInfoFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        FragmentAnalytics.showConfirmDialog(fragment, p1 as String)
    }
}
