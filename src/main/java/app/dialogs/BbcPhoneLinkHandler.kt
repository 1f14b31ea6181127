/*
 * Handles a tapped link value in the Bbc error dialog. A value made only of digits starts a phone
 * dial, and a valid email address starts a mail.
 */
package app.dialogs

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.tasks.SdkHelpers
import app.ui.common.ContextUtils

internal class BbcPhoneLinkHandler(private val context: FragmentActivity) : (String?) -> Unit {

    override fun invoke(phone: String?) {
        // The two checks run independently, so a value that passed both would trigger both
        // actions, and a null value triggers neither.
        if (phone != null && TextUtils.isDigitsOnly(phone)) {
            ContextUtils.dialPhoneNumber(context, phone)
        }
        // Any valid email opens a mail to the tapped address.
        if (phone != null && SdkHelpers.isValidEmail(phone)) {
            ContextUtils.sendEmail(context, phone)
        }
    }

}
