/*
 * Same as the refresh listener: any click on the view triggers the fragment's retry.
 */
package app.dashboard

import android.view.View
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class DashboardRetryListener(private val fragment: DashboardFragment) : (View) -> Unit {

    override fun invoke(v: View) = fragment.retry()
}
