/*
 * Shows each emitted e-mail validation code as an error on the sheet.
 */
package sendemail

import com.prirezo.sdk.ui.checkin.sendemail.SendEmailBottomSheet

class SendStatusObserver(private val sheet: SendEmailBottomSheet) : (Int) -> Unit {

    override fun invoke(error: Int) {
        sheet.showEmailError(error)
    }
}
