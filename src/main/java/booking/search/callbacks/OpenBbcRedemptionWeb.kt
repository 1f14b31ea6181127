package booking.search.callbacks

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity

class OpenBbcRedemptionWeb(private val searchFragment: SearchFragment) : (htmlUrl: String?) -> Unit {
    override fun invoke(htmlUrl: String?) {
        // The explicit null check lets htmlUrl pass as a non-null url. Nothing opens for null or
        // when the first check fails.
        if (androidx.activity.l_2.o(htmlUrl) && htmlUrl != null) {
            searchFragment.startActivity(
                WebViewCommonActivity.IntentFactory.createIntent(
                    searchFragment.requireContext(),
                    title = searchFragment.getString(R.string.booking_bbc_check_redemp),
                    urlResource = htmlUrl
                )
            )
        }
    }
}
