/*
 * Opens the booking screen for a selected booking. It first stores whether the booking came from a
 * search and flags a refresh when ignoreCheckBox is ticked.
 */
package app.managebooking.search

import android.content.Intent
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity

internal class PnrItemSelectionHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Expects a Triple of the booking, an optional check-in booking and its saved flag; any
        // other value throws ClassCastException.
        val (pnrItem, checkInPnrItem, isPnrItemSaved) = p1 as Triple<PnrItem, PnrItem?, Boolean>
        // The match is case-sensitive, and a null typeManageBook becomes an empty string, so it
        // stores TYPE_DETAIL.
        if (pnrItem.typeManageBook.orEmpty().contains(
                "TYPE_SEARCH", false
            )
        ) {
            fragment.manageBookingStatusViewPref.setStatusView("TYPE_SEARCH")
        } else {
            fragment.manageBookingStatusViewPref.setStatusView("TYPE_DETAIL")
        }
        // The flag is only set here.
        if (fragment.binding.ignoreCheckBox
                .isChecked
        ) fragment.pendingRefresh = true
        val intent = Intent(fragment.requireContext(),
            ManageBookingActivity::class.java).apply {
            putExtra("pnrItem", pnrItem)
            putExtra("checkInPnrItem", checkInPnrItem)
            putExtra("isPnrItemSaved", isPnrItemSaved)
        }
        fragment.startActivity(intent)
    }
}
