/*
 * Opens the system app details settings page for this app. The intent's data is a package: URI
 * built from the activity's package name. NEW_TASK starts the page in its own task, NO_HISTORY
 * drops it once the user leaves, and EXCLUDE_FROM_RECENTS keeps it out of the recent apps list.
 */
package app.paymentresult

import android.content.Intent
import android.net.Uri
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class SuccessNormalOpenAppSettings(private val fragment: PaymentResultSuccessNormalFragment) :
    Function0<Unit> {
    public override operator fun invoke() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        fragment.startActivity(intent)
    }
}
