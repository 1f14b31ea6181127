/*
 * Takes a Boolean event and, whatever its value, records the logout attribute for the dashboard
 * fragment through FragmentAnalytics.
 */
package app.dashboard

import app.ui.FragmentAnalytics
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class LogoutAnalyticsHandler(val fragment: DashboardFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        FragmentAnalytics.setInsiderAttribute(
            fragment,
            AnalyticsAttribute.LogoutAttribute
        )
    }
}
