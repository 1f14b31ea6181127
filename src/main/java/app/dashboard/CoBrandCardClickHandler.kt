/*
 * Acts as a plain (DashBoardCoBrandCard?) -> Unit click callback that opens the card's registerUrl
 * in WebViewCobrandCardActivity.
 */
package app.dashboard

import android.content.Intent
import com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity

class CoBrandCardClickHandler(
    private val fragment: DashboardFragment
) : Function1<DashBoardCoBrandCard?, Unit> {
    override fun invoke(v: DashBoardCoBrandCard?) {
        // A null card or a null registerUrl makes the click do nothing.
        v?.registerUrl?.let { url ->
            val intent = Intent(fragment.requireContext(), WebViewCobrandCardActivity::class.java)
            intent.putExtra("LINK", url)
            fragment.startActivity(intent)
        }
    }
}
