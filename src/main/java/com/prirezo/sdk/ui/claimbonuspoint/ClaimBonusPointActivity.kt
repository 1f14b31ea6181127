/*
 * Hosts the bonus-point claim flow in a navigation host and ties its toolbar to that host's
 * controller. The toolbar setup runs once per creation: from onCreate on a fresh start, or from
 * onRestoreInstanceState after a restore. The toolbar keeps the back icon on every screen, and up
 * from the first screen closes the activity. Back is ignored only on the success screen.
 */
package com.prirezo.sdk.ui.claimbonuspoint

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import baseactivity.BaseBindingActivity
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.IncludedPanelBinding as ActivityClaimBonusPointBinding
class ClaimBonusPointActivity : BaseBindingActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int = R.layout.activity_claim_bonus_point

    /**
     * Both delegates key the view model by its class in the activity's store, so the primary and
     * secondary view models are the same instance.
     */
    private val primaryViewModel: ClaimBonusPointViewModel by viewModels()

    override fun getPrimaryViewModel(): BaseViewModel = primaryViewModel

    private val secondaryViewModel: ClaimBonusPointViewModel by viewModels()

    override fun getSecondaryViewModel(): BaseViewModel = secondaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setupToolbarNavigation()
        }
    }

    /**
     * This runs only when there is saved state, which is exactly the case where onCreate skipped
     * the toolbar setup.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupToolbarNavigation()
    }

    fun setupToolbarNavigation() {
        val binding = this.binding as ActivityClaimBonusPointBinding
        val childNavHostFragment = supportFragmentManager.findFragmentById(R.id.container_claim_bonus_point)
        // The cast throws if the container holds no NavHostFragment, so the layout must host one
        // under this id.
        val navController = (childNavHostFragment as NavHostFragment).navController
        // With no top-level destinations, every screen, including the start one, shows an up
        // button.
        val topLevelDestinations = emptySet<Int>()
        // Up from the start destination has nowhere to go, so this listener closes the activity
        // instead.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = topLevelDestinations,
            fallbackOnNavigateUpListener = {
                finish()
                true
            }
        )
        binding.layoutToolbar.toolbar.setupWithNavController(
            navController = navController, configuration = appBarConfiguration
        )

        binding.layoutToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }

        // This listener is added after the toolbar's own, so it runs after that one on each
        // destination change and puts the custom icon back over the default up arrow.
        navController.addOnDestinationChangedListener { _, _, _ ->
            binding.layoutToolbar.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_sdk_back)
        }
    }

    override fun onBackPressed() {
        val childNavHostFragment = supportFragmentManager.findFragmentById(R.id.container_claim_bonus_point)
        val navController = (childNavHostFragment as NavHostFragment).navController
        val currentDestinationId =
            navController.currentDestination?.id

        when (currentDestinationId) {
            R.id.claimSuccessFragment -> {
                // Back is ignored on the success screen
            }

            else -> {
                super.onBackPressed()
            }
        }
    }
}
