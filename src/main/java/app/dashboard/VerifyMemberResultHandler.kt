/*
 * Handles the member verification status: true opens EvmeRenActivity from the fragment's activity,
 * and false shows a confirm dialog with the verification failure message.
 */
package app.dashboard

import android.content.Intent
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.evmeren.EvmeRenActivity

internal class VerifyMemberResultHandler(private val fragment: DashboardFragment) : (Boolean) -> Unit{

    override fun invoke(status: Boolean) {
        if (status){
            val intent = Intent(fragment.requireActivity(), EvmeRenActivity::class.java)
            fragment.startActivity(intent)
        } else {
            fragment.showConfirmDialog(
                fragment.getString(R.string.verify_member_status_fail_message)
            )
        }
    }
}
