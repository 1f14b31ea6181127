/*
 * Hosts the OCB exchange flow in a navigation container and ties the toolbar to that container's
 * nav controller. Navigation is wired exactly once per creation: in `onCreate` when there is no
 * saved state, otherwise in `onRestoreInstanceState`, which Android calls only when a saved bundle
 * exists. The back key is ignored on the two terminal screens of the flow.
 */
package com.prirezo.sdk.ui.exchangepoint.ocb

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.BbcLayoutBinding
import exchangepointocb.BaseToolbarActivity
import app.exchangepoint2.ExchangeToolbarDestinationListener

/**
 * Activity Host for the Exchange Point OCB flow.
 */
class ExchangePointOcbActivity : BaseToolbarActivity<BbcLayoutBinding, BaseViewModel>() {

    /**
     * Both properties use `viewModels()` with the same class and the default key. They therefore
     * resolve to the same instance in this activity's `ViewModelStore`.
     */
    override val viewModel: BaseViewModel by viewModels()
    override val sharedViewModel: BaseViewModel by  viewModels()
    override val layoutId: Int = R.layout.activity_exchange_point_ocb
    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_exchange_point_ocb) as NavHostFragment
        val navController = navHostFragment.navController
        // With no top-level destinations, the Up arrow shows even on the start screen. When Up
        // cannot pop any further, the fallback closes the activity and reports the event as
        // handled.
        val appBarConfiguration = AppBarConfiguration(emptySet()) { finish(); true }
        binding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        // These settings are applied after `setupWithNavController`: the custom back icon replaces
        // the default arrow, the title is cleared, and a null subtitle becomes an empty string.
        binding.layoutToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }
        // This listener is added after the toolbar's own navigation listener, so on each
        // destination change it runs after that listener. It is also called at once for the
        // current destination.
        navController.addOnDestinationChangedListener(ExchangeToolbarDestinationListener(binding, this, 0))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }
    override fun onBackPressed() {
        val excludeScreens = arrayOf(R.id.exchangeSuccessFragment, R.id.exchangeErrorFragment)
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.container_exchange_point_ocb
        ) as NavHostFragment
        // If there is no current destination, the id is null and is not in the excluded list, so
        // normal back handling proceeds.
        val currentDestinationId = navHostFragment.navController.currentDestination?.id

        // dis allow the back key when current screen is exchangeSuccessFragment or exchangeErrorFragment
        if (currentDestinationId in excludeScreens) return

        // allow when current screen is other screens
        super.onBackPressed()
    }
}
