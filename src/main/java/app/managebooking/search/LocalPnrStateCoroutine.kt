package app.managebooking.search

import android.view.View
import com.prirezo.app.R
import s1.n0_2
import s1.u_2

fun localPnrState(fragment: ManageBookingSearchFragment, result: u_2) {
    // Stored before any check, so later handlers see this state even when another tab is selected.
    fragment.myCodeOnLocalState = result
    fragment.binding.apply {
        // On the local tab, a c_2 result stops whichever indicator is running; other results show
        // one unless secondRefresh already is.
        if (fragment.viewModel.selectedTab.value == R.id.button_tab_my_code_on_local && result.a is n0_2.c_2) {
            if (secondRefresh.isRefreshing) secondRefresh.isRefreshing = false
            else fragment.setMyCodeRefreshing(false)
        } else if (fragment.viewModel.selectedTab.value == R.id.button_tab_my_code_on_local && !secondRefresh.isRefreshing) {
            fragment.setMyCodeRefreshing(true)
        }
        if (result.a is n0_2.c_2) {
            val hasItem = fragment.myCodeAdapter.f() > 0
            // Visibility is rewritten only when it disagrees with the item count.
            if (hasItem != (recyclerMyCodeOnLocal.visibility == View.VISIBLE)) {
                recyclerMyCodeOnLocal.visibility =
                    if (fragment.myCodeAdapter.f() > 0) View.VISIBLE else View.GONE
                textNoResultOnLocal.visibility =
                    if (fragment.myCodeAdapter.f() > 0) View.GONE else View.VISIBLE
            }
        }
    }
}
