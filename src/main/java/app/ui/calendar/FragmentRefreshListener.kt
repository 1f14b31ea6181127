/*
 * Reloads data for one of two screens when the user pulls to refresh, choosing the screen by the
 * kind that is passed in alongside the fragment.
 */
package app.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.RefreshProfileAction
import app.storage.Storage
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import kotlinx.coroutines.launch

internal class FragmentRefreshListener(private val kind: Int, private val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener, Storage.Callback {

    override fun onRefresh() {
        // kind 0 reloads the linked wallets, any other kind refreshes the dashboard
        when (kind) {
            // The cast throws ClassCastException if kind is 0 but the fragment is not a
            // LinkWalletFragment; the DashboardFragment cast below fails the same way for any
            // other kind.
            0 -> (fragment as LinkWalletFragment).apply { this.viewModel.fetchLinkedCards("", false) }
            else -> (fragment as DashboardFragment).apply {
                val model = this.viewModel
                model.viewModelScope.launch(block = RefreshProfileAction(model))
            }
        }
    }
}
