/*
 * Shows the flight screens in a navigation host and binds the toolbar to its NavController, with
 * the same empty top-level set, back icon and cleared title as the family screen. Setup runs once
 * per activity instance, so there is only one ToolbarDestinationListener per instance: in onCreate
 * on a fresh start, or in onRestoreInstanceState when the activity is recreated. An up press the
 * NavController cannot handle finishes the activity.
 */
package com.prirezo.sdk.ui.myflight

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.ToolbarContainerBinding3
import flight.FlightBaseActivity
import app.navigation.toolbars.ToolbarDestinationListener

class MyFlightActivity : FlightBaseActivity() {

    override val layoutId: Int = R.layout.activity_my_flight

    private val flightViewModel: MyFlightViewModel by viewModels()
    private val flightSharedViewModel: MyFlightSharedViewModel by viewModels()

    override val viewModel: BaseViewModel get() = flightViewModel

    /**
     * Returns a different activity-scoped instance from viewModel.
     */
    override fun getSharedViewModel(): BaseViewModel = flightSharedViewModel

    /**
     * Call this only once per activity instance, because each call adds another destination
     * listener to the NavController.
     */
    fun setupNavigation() {
        // The cast throws if the layout's binding is not a ToolbarContainerBinding3.
        val toolbarContainerBinding = binding as ToolbarContainerBinding3
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_my_flight) as NavHostFragment
        val navController = navHostFragment.navController

        val topLevelDestinations = emptySet<Int>()

        // This runs only when navigateUp has nothing to pop, such as on the start destination;
        // finish() closes the activity and returning true marks the press as handled.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations, null, fallbackOnNavigateUpListener = { finish(); true })

        val toolbar = toolbarContainerBinding.layoutToolbar.toolbar
        toolbarContainerBinding.layoutToolbar.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
        (toolbarContainerBinding.layoutToolbar.toolbar).apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
        }
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)

        // It is registered after the library's listener, so it runs after the toolbar has been
        // updated on every destination change.
        navController.addOnDestinationChangedListener(ToolbarDestinationListener(1, toolbarContainerBinding, this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restored state the navigation is set up in onRestoreInstanceState
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    /**
     * Android calls this only with a non-null saved state, after onStart. Together with the null
     * check in onCreate, setupNavigation therefore runs exactly once: a fresh start takes the
     * onCreate path, and a rotation takes this one.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
