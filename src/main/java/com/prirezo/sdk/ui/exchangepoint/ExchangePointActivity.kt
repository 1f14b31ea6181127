/*
 * Hosts the exchange-point navigation graph and ties the toolbar to it. setupNavigation finds the
 * NavHostFragment and binds the toolbar with an app bar configuration whose navigate-up fallback
 * closes the activity. It also registers a ToolbarSetupListener for destination changes. Back
 * presses are ignored on the success and error screens. Navigation is set up in onCreate on a
 * fresh start, or in onRestoreInstanceState after recreation.
 */
package com.prirezo.sdk.ui.exchangepoint

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.databinding2.ToolbarContainerBinding6
import app.exchangepoint.BaseActivity
import app.exchangepoint.ToolbarSetupListener
import app.ui.base4.BaseViewModel
import com.prirezo.app.R

class ExchangePointActivity : BaseActivity<ToolbarContainerBinding6, BaseViewModel>() {
    override val layoutId: Int = R.layout.activity_exchange_point

    override val primaryViewModel: BaseViewModel by viewModels()

    override val secondaryViewModel: BaseViewModel by viewModels()

    fun setupNavigation() {
        val binding = binding
        val containerId = R.id.container_exchange_point
        val navHostFragment = supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        val navController = navHostFragment.navController
        // An empty set means no destination counts as top-level.
        val destinations = emptySet<Int>()
        // Runs when navigateUp has no destination to go back to. It closes the activity, and
        // returning true reports the event as handled.
        val fallbackOnNavigateUp = { finish(); true }
        val appBarConfiguration = AppBarConfiguration(
            destinations,

            fallbackOnNavigateUpListener = fallbackOnNavigateUp,
        )
        binding.toolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""

            // Keeps any existing subtitle and turns a null subtitle into an empty one.
            setSubtitle(subtitle ?: "")

            setNavigationIcon(R.drawable.ic_sdk_back)

            navController.addOnDestinationChangedListener(
                ToolbarSetupListener(binding = binding, activity = this@ExchangePointActivity)
            )
        }
    }

    override fun onBackPressed() {
        // A null current destination matches neither id, so back then proceeds normally.
        if (arrayOf(R.id.exchangeSuccessFragment, R.id.exchangeErrorFragment)
                .contains((supportFragmentManager.findFragmentById(R.id.container_exchange_point) as NavHostFragment).navController.currentDestination?.id)
        ) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, navigation is set up in onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    /**
     * The framework calls this only when saved state exists, which is the case onCreate skips. So
     * setupNavigation runs once per activity instance.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }
}
