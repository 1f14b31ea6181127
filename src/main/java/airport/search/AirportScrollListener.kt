package airport.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.hideKeyboard

/**
 * Scroll listener for the airport list.
 */
class AirportScrollListener(
    private val fragment: AirportSearchFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Hides the keyboard of the fragment, as the select and recent-search actions do.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, viewId: Int) {
        fragment.hideKeyboard()
    }
}
