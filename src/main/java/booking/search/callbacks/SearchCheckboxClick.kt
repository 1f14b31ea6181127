package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

class SearchCheckboxClick(private val searchFragment: SearchFragment) : (v: View) -> Unit {
    override fun invoke(v: View) {
        // The stored flag is set to the opposite of bookingPref.isChecked only when this check
        // passes. Otherwise a "Search" refresh event is posted.
        if (androidx.activity.l_2.o(searchFragment.viewModel.captchaPreferences.current().value)) {
            if (searchFragment.bookingPref.isChecked) {
                searchFragment.viewModel.setFlagPreference(false)
            } else {
                searchFragment.viewModel.setFlagPreference(true)
            }
        } else {
            searchFragment.sdk.postRefreshEvent("Search")
        }
    }
}
