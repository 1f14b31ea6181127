/*
 * Shows a success notice on the sheet when a send reports true; a false result shows nothing here.
 */
package sendemail

import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailBottomSheet
import app.util.AppUtils

class SendSuccessObserver(private val sheet: SendEmailBottomSheet) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            AppUtils.showNoticeDialog(sheet, sheet.context?.getString(R.string.send_email_success))
        }
    }
}
