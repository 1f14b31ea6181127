/*
 * Resets the root layout's background to color_background on every navigation destination change,
 * so a color set elsewhere is replaced each time; the controller, destination and arguments are
 * ignored.
 */
package app.dashboard

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.prirezo.app.R
import com.prirezo.sdk.ui.dashboard.DashboardActivity
import app.databinding2.RootLayoutBinding

class DashboardNavListener(
    private val binding: RootLayoutBinding,
    private val activity: DashboardActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_background))
    }
}
