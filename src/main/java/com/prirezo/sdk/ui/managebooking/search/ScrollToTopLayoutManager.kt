package com.prirezo.sdk.ui.managebooking.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.managebooking.search.ManageBookingSearchFragment

class ScrollToTopLayoutManager(
    private val ui: ManageBookingSearchFragment,
    private val rcvFlightList: RecyclerView
) :
    LinearLayoutManager(rcvFlightList.context) {
    // Jumps back to the first item once a pending refresh has been laid out.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The scroll comes after the parent's layout, so the refreshed items are already placed
        // when position 0 is requested.
        super.onLayoutChildren(recycler, state)
        if (ui.pendingRefresh) {
            rcvFlightList.scrollToPosition(0)
            // Clearing the flag means only the first layout after a refresh jumps to the top.
            // Later layouts keep the user's scroll position.
            ui.pendingRefresh = false
        }
    }
}
