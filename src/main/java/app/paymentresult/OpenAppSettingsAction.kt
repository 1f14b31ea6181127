/*
 * Opens the system app-details settings screen for this app, using the package name from the
 * fragment's context.
 */
package app.paymentresult

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class OpenAppSettingsAction(private val fragment: PaymentResultSuccessNormalFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The data URI takes the form package:<packageName>, which tells the settings action which
        // app's page to open.
        val uri = Uri.parse("package:" + fragment.requireContext().packageName)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        fragment.startActivity(intent)
    }
}
