/*
 * Hosts the bonus-point screens in a NavHostFragment and ties the toolbar to its NavController, so
 * the back arrow and toolbar styling follow the current destination. The activity-scoped shared
 * view model serves as the base view model. Child fragments reach the same instance through
 * activityViewModels, so they can read the flag that onCreate copies from the launching intent.
 */
package com.prirezo.sdk.ui.usebonuspoint

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.hilt.bonuspoint.FinishActivityAction
import app.hilt.bonuspoint.InjectableBindingActivity
import com.prirezo.app.R
import app.databinding2.ConstraintToolbarBinding
import ui.navigation.ToolbarStyleListener
import app.ui.base4.BaseViewModel

class UseBonusPointActivity : InjectableBindingActivity<ConstraintToolbarBinding, UseBonusPointViewModel>() {

    override val viewModel by viewModels<UseBonusPointViewModel>()

    private val sharedViewModel by viewModels<UseBonusPointSharedViewModel>()

    override val layoutResId get() = R.layout.activity_use_bonus_point

    override val baseViewModel: BaseViewModel get() = sharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseBinding = binding as ConstraintToolbarBinding
        val navHost =
            (supportFragmentManager.findFragmentById(R.id.container_use_bonus_point) as NavHostFragment)
        val navController = navHost.navController
        // With no top-level destinations, every destination shows an up arrow. When up navigation
        // has nothing left to pop, the fallback listener built with this activity is called
        // instead.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = FinishActivityAction(this),
        )
        baseBinding.layoutToolbar.toolbar.run {
            setupWithNavController(navController, appBarConfiguration)
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            // Keeps any subtitle already set and replaces null with an empty string.
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }
        navController.addOnDestinationChangedListener(ToolbarStyleListener(baseBinding, this))
        // The flag falls back to false when the intent has no such extra. It is set after the
        // toolbar and navigation wiring.
        sharedViewModel.isSharedFlagSet = intent.getBooleanExtra("ARGS_TYPE", false)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
