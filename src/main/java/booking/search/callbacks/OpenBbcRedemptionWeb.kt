package booking.search.callbacks

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment
import android.content.Intent

class OpenBbcRedemptionWeb(private val searchFragment: SearchFragment) : (String?) -> Unit {
    override fun invoke(htmlUrl: String?) {
        // The explicit null check lets htmlUrl pass as a non-null url. Nothing opens for null or
        // when the first check fails.
        if (!htmlUrl.isNullOrEmpty()) {
            searchFragment.startActivity(
                // Named by class so the search screen does not need the web screen on its class
                // path; the extras are the ones WebViewCommonActivity.IntentFactory.createIntent sets.
                Intent().setClassName(searchFragment.requireContext(), "com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity")
                    .putExtra("ARGS_TITLE", searchFragment.getString(R.string.booking_bbc_check_redemp))
                    .putExtra("ARGS_URL", htmlUrl)
            )
        }
    }
}
