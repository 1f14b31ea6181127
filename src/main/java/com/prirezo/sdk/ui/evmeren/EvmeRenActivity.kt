/*
 * Hosts the bonus-point transfer flow in a NavHostFragment and ties the screen's toolbar to that
 * host's NavController. setupNavigation wires up-navigation, clears the title and adds a
 * destination listener. It runs once per activity instance: from onCreate on a first start, or
 * from onRestoreInstanceState after recreation. onBackPressed reads the same NavController to
 * ignore back on some destinations.
 */
package com.prirezo.sdk.ui.evmeren

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import base.BaseActivity
import com.prirezo.app.R
import app.databinding2.ToolbarScreenBinding
import app.exchangepoint2.ExchangeToolbarDestinationListener

class EvmeRenActivity : BaseActivity<ToolbarScreenBinding, EvmeRenViewModel, EvmeRenSharedViewModel>() {

    override val layoutId: Int = R.layout.activity_transfer_bonus_point
    override val viewModel: EvmeRenViewModel by viewModels()
    override val sharedViewModel: EvmeRenSharedViewModel by viewModels()

    private fun setupNavigation()
    {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.container_transfer_bonus_point) as NavHostFragment

        val navController = navHostFragment.navController

        // An empty set means no destination counts as top-level, so the toolbar shows an up arrow
        // on every screen, including the start destination.
        val topLevelDestinations = emptySet<Int>()
        // Runs when up navigation has nothing left to pop. It closes the activity and returns true
        // to report the up press as handled.
        val fallbackOnNavigateUp = {
            finish()
            true
        }
        val appBarConfiguration = AppBarConfiguration(topLevelDestinationIds = topLevelDestinations, fallbackOnNavigateUpListener = fallbackOnNavigateUp)

        binding.layoutToolbar.toolbar.setupWithNavController(
            navController = navController,
            configuration = appBarConfiguration
        )

        binding.layoutToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }

        navController.addOnDestinationChangedListener(ExchangeToolbarDestinationListener(binding, this))
    }

    override fun onBackPressed()
    {
        // On these destinations the method returns without calling super, so a back press leaves
        // the screen as it is.
        val noBackActions = arrayOf(
            R.id.transferPointSuccessFragment,
            R.id.buyPointErrorFragment2
        )


        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.container_transfer_bonus_point) as NavHostFragment
        val navController = navHostFragment.navController

        val currentDestination = navController.currentDestination?.id

        // A null current destination falls through to default back handling.
        if (currentDestination != null && noBackActions.contains(currentDestination)) return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, onRestoreInstanceState runs the setup instead. Exactly one of the two
        // paths wires the toolbar for each instance.
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }
}
