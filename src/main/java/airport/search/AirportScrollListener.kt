package airport.search

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.ui0
import app.ui.hideKeyboard

/**
 * Scroll listener for the airport list.
 */
class AirportScrollListener(
    private val fragment: AirportSearchFragment
) : RecyclerView.r_2() {

    /**
     * Calls ui0.r on the fragment, as the select and recent-search actions do.
     */
    override fun a(viewId: Int, recyclerView: RecyclerView) {
        fragment.hideKeyboard()
    }
}
