package app.managebooking.search

import android.view.View
import app.ui.hideKeyboard
import events.sdk.ManageBookingEvent
import s1.n0_2

internal class SearchEventHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val value = p1 as ManageBookingEvent?
        qu.a_2.a.a("handle-event: $value")
        // Only type 1 is handled; null or any other type does nothing.
        if (value != null && value.type == 1) {
            fragment.hideKeyboard()
            fragment.apply {
                binding.apply {
                    layoutSearchCode.visibility = View.GONE
                    layoutMyBookingBbc.visibility = View.GONE
                    layoutMyBookingLocal.visibility = View.VISIBLE
                    tripTypeRadio.isChecked = true
                    // With an empty local list, the adapter call depends on the last local state,
                    // and refreshing is shown.
                    if (myCodeAdapter.f() < 1) {
                        val localState = myCodeOnLocalState
                        when (localState?.a) {
                            is n0_2.a_2 -> myCodeAdapter.e0()
                            else -> myCodeAdapter.b0()
                        }
                        setMyCodeRefreshing(true)
                    }
                }
            }
            if (value.isScrollToTop) fragment.pendingRefresh = true
            fragment.sdk.manageBookingEvents.also {
                qu.a_2.a.a("clear-event: ${it.value}")
                // After handling, null is passed back, so a redelivered value takes the null
                // branch.
                it.j(null)
            }
        }
        return Unit
    }
}
