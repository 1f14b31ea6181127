/*
 * Turns an integer code into an alert on the fragment, with each code picking one string resource.
 * Codes 1 to 4 each have their own message. Codes 5, 6 and 7 share the phone-code message, and 8
 * shows the id error. Any other code, including 0, shows nothing.
 */
package lorneto.ui

import app.ui.showConfirmDialog as showAlertDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment

internal class LorneToErrorMessageHandler constructor(
    private val fragment: LorneToFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        with(fragment) {
            when (it) {
                1 -> showAlertDialog(getString(R.string.my_profile_email_empty))
                2 -> showAlertDialog(getString(R.string.my_profile_email_pattern_empty))
                3 -> showAlertDialog(getString(R.string.my_profile_cell_phone_empty))
                4 -> showAlertDialog(getString(R.string.my_profile_identification_no_empty))
                5, 6, 7 -> showAlertDialog(getString(R.string.register_bbc_phone_code_empty))
                8 -> showAlertDialog(getString(R.string.register_bbc_id_error))
            }
        }
    }
}
