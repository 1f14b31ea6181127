/*
 * Click listener that ignores the clicked view and asks the dashboard fragment to retry.
 */
package app.dashboard

import android.view.View
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class DashboardRefreshListener(private val fragment: DashboardFragment) : (View) -> Unit {

    override fun invoke(v: View) = fragment.retry()
}
