/*
 * Hosts the point calculator's navigation graph in a NavHostFragment and gives the base activity
 * its layout and two Hilt view models. It also ties the toolbar to that graph's NavController. The
 * toolbar is set up once per activity creation: onCreate does it on a fresh start, and
 * onRestoreInstanceState does it when the activity is recreated from saved state.
 */
package com.prirezo.sdk.ui.pointcalculator

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.IncludedLayoutBinding2 as IncludedLayoutBinding
import pointcalculatorhost.PointCalculatorBaseActivity
import pointcalculator.PointCalculatorDestinationListener

@AndroidEntryPoint
class PointCalculatorActivity : PointCalculatorBaseActivity() {

    /**
     * Typed as BaseViewModel so the base class can use it, while the viewModels delegate lazily
     * creates the activity-scoped PointCalculatorViewModel.
     */
    override val viewModel : BaseViewModel by viewModels<PointCalculatorViewModel>()
    override val sharedViewModel : BaseViewModel by viewModels<PointCalculatorSharedViewModel>()
    override val layoutId = R.layout.activity_point_calculator

    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * Precondition: the binding must be an IncludedLayoutBinding and the nav host fragment must
     * already exist, because the unchecked casts throw otherwise.
     */
    fun setupToolbar() {
        val binding = (this.binding as IncludedLayoutBinding)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container_point_calculator) as NavHostFragment
        val navController = navHostFragment.navController
        // Navigating up with nothing left on the back stack closes the activity.
        val appBarConfiguration = AppBarConfiguration(emptySet()) {
            finish()
            true
        }
        // An empty top-level set means no destination counts as top-level, so the Up icon shows
        // even on the start destination.
        binding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        val toolbar = binding.layoutToolbar.toolbar
        // These lines run after setupWithNavController so that they replace the icon and title it
        // set for the current destination.
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        toolbar.title = ""
        // Keeps any existing subtitle and turns a null subtitle into an empty string.
        toolbar.subtitle = toolbar.subtitle ?: ""
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)

        navController.addOnDestinationChangedListener(PointCalculatorDestinationListener(this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because onRestoreInstanceState calls setupToolbar then, which
        // keeps the destination listener from being added twice.
        if (savedInstanceState == null ) {
            setupToolbar()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupToolbar()
    }
}
