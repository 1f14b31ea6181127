/*
 * The Context-based counterpart of BbcPhoneLinkHandler, used by showErrorDialog. It dials values
 * made only of digits and mails valid addresses.
 */
package app.dialogs

import android.content.Context
import android.text.TextUtils
import app.tasks.SdkHelpers
import app.ui.common.ContextUtils

internal class PhoneLinkHandler(private val context: Context) : (String?) -> Unit {

    override fun invoke(phone: String?) {
        // The two checks run independently, and a null value skips both.
        if (phone != null && TextUtils.isDigitsOnly(phone)) {
            ContextUtils.dialPhoneNumber(context, phone)
        }
        // Any valid email opens a mail to the tapped address.
        if (phone != null && SdkHelpers.isValidEmail(phone)) {
            ContextUtils.sendEmail(context, phone)
        }
    }

}
