/*
 * Opens a QrCodeDialogFragment with the QR code from the dashboard's current profile, or with null
 * when no profile is loaded.
 */
package app.dashboard

import android.view.View
import com.prirezo.sdk.ui.dashboard.DashboardFragment

internal class QrCodeClickListener(private val fragment: DashboardFragment) :
    (View) -> Unit {

    override fun invoke(it: View) {
        val data = fragment.viewModel.profile.value
        QrCodeDialogFragment(data?.qrCode)
            .show(fragment.parentFragmentManager, QrCodeDialogFragment::class.java.name)
    }
}
