/*
 * Hosts the earn point navigation graph. onCreate finds the NavHostFragment in
 * container_earn_point, binds the toolbar to its controller with a fallback that finishes the
 * activity, and registers a listener for destination changes. The activity-scoped shared view
 * model also serves as the base class's view model.
 */
package com.prirezo.sdk.ui.earnpoint

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.ToolbarLayoutBinding as ActivityEarnPointBinding
import app.earnpoint.BaseEarnPointActivity
import app.earnpoint.FinishActivityAction
import app.earnpoint.NavDestinationListener

class EarnPointActivity : BaseEarnPointActivity<ActivityEarnPointBinding, PromotionViewModel>() {

    @LayoutRes
    override val layoutResId: Int = R.layout.activity_earn_point

    val sharedViewModel: PromotionSharedViewModel by viewModels()

    /**
     * The base class receives the shared view model, not viewModel.
     */
    override val baseViewModel: BaseViewModel
        get() = sharedViewModel

    override val viewModel: PromotionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding = binding as ActivityEarnPointBinding

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_earn_point) as NavHostFragment

        val navController = navHostFragment.navController

        // With no top-level destinations, every destination shows an Up button; when navigateUp
        // cannot pop the back stack, the fallback listener handles it.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = FinishActivityAction(activity = this)
        )

        // The icon and title are set after binding, so they replace what binding applied for the
        // start destination.
        activityBinding.layoutToolbar.toolbar.run {
            setupWithNavController(
                navController = navController,
                configuration = appBarConfiguration
            )
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }

        // Gets the activity and its binding, so it can adjust the screen on each destination
        // change.
        val destinationListener = NavDestinationListener(
            rootActivity = this,
            binding = activityBinding
        )

        navController.addOnDestinationChangedListener(destinationListener)
    }
}
