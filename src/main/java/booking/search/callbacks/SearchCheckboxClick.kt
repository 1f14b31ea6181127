/*
 * Flips the BBC flag preference when a session access token exists, writing the opposite of
 * bookingPref.toggleBBC. Without a token it posts a "Search" refresh event instead.
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

class SearchCheckboxClick(private val searchFragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!searchFragment.viewModel.captchaPreferences.session.accessToken.isNullOrEmpty()) {
            // For example, toggleBBC true writes false and toggleBBC false writes true.
            if (searchFragment.bookingPref.toggleBBC) {
                searchFragment.viewModel.setFlagPreference(false)
            } else {
                searchFragment.viewModel.setFlagPreference(true)
            }
        } else {
            searchFragment.sdk.postRefreshEvent("Search")
        }
    }
}
