/*
 * Navigation listener for the point calculator. On every destination change it resets the included
 * toolbar to the point-calculator title, with click setup enabled, and paints the content view
 * with the background color. It ignores the destination and the arguments, so every screen in the
 * graph gets the same title and background.
 */
package pointcalculator

import android.os.Bundle
import app.databinding2.IncludedLayoutBinding2 as IncludedLayoutBinding
import app.dialogs.ToolbarHelper
import com.prirezo.app.R
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.core.content.ContextCompat

class PointCalculatorDestinationListener(
    val activity: PointCalculatorActivity,
    val binding: IncludedLayoutBinding
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val title = activity.getString(R.string.dashboard_menu_point_calculator)
        ToolbarHelper.setupToolbar(
            toolbar = binding.layoutToolbar.toolbar,
            title = title,
            isSetupOnClick = true
        )

        val background = ContextCompat.getColor(activity, R.color.color_background)
        binding.contentView.setBackgroundColor(background)
    }
}
