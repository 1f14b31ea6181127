/*
 * Reacts to a manage-booking event of type 1 by switching the fragment to the local saved-bookings
 * view and reloading that list if it is empty. It then clears the event so the same event is not
 * handled twice.
 */
package app.managebooking.search

import android.view.View
import app.ui.hideKeyboard
import events.sdk.ManageBookingEvent
import androidx.paging.LoadState
import timber.log.Timber

internal class SearchEventHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val value = p1 as ManageBookingEvent?
        Timber.d("handle-event: $value")
        // Null events and other types are only logged, and they are not cleared.
        if (value != null && value.type == 1) {
            fragment.hideKeyboard()
            fragment.apply {
                binding.apply {
                    layoutSearchCode.visibility = View.GONE
                    layoutMyBookingBbc.visibility = View.GONE
                    layoutMyBookingLocal.visibility = View.VISIBLE
                    tripTypeRadio.isChecked = true
                    // An empty list is reloaded: it retries when the last refresh failed and
                    // refreshes otherwise, including when no state has been recorded yet.
                    if (myCodeAdapter.itemCount < 1) {
                        val localState = myCodeOnLocalState
                        when (localState?.refresh) {
                            is LoadState.Error -> myCodeAdapter.retry()
                            else -> myCodeAdapter.refresh()
                        }
                        setMyCodeRefreshing(true)
                    }
                }
            }
            if (value.isScrollToTop) fragment.pendingRefresh = true
            fragment.sdk.manageBookingEvents.also {
                Timber.d("clear-event: ${it.value}")
                // Posting null makes this handler run again with null, which it only logs.
                it.postValue(null)
            }
        }
    }
}
