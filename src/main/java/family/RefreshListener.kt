package family

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment

/** Pull-to-refresh loads the family list again; the list's handler ends the refresh. */
class RefreshListener(
    private val swipeRefresh: SwipeRefreshLayout,
    private val fragment: ManagerFamilyFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        swipeRefresh.isRefreshing = true
        fragment.viewModel.loadData()
    }
}
