/*
 * Click listener that dismisses the send-email bottom sheet whichever view was clicked.
 */
package sendemail

import android.view.View
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailBottomSheet

class DismissSheetClick(private val sheet: SendEmailBottomSheet) : (View) -> Unit {

    override fun invoke(view: View) {
        sheet.dismiss()
    }
}
