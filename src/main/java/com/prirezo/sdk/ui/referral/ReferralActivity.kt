/*
 * Hosts the referral screens in a navigation host and ties its toolbar to them. As in the recent
 * search activity, the toolbar is set up once per creation, in onCreate or in
 * onRestoreInstanceState. The toolbar follows the navigation controller, then gets the back icon
 * and an empty title, and a ToolbarDestinationListener is added for destination changes. Two view
 * models are provided separately: one for the screen and one shared one for the base class.
 */
package com.prirezo.sdk.ui.referral

import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.prirezo.app.R

import app.referral.BaseReferralActivity

import app.databinding2.ConstraintContainerBinding

import app.ui.toolbar.ToolbarDestinationListener

class ReferralActivity : BaseReferralActivity<ConstraintContainerBinding, ReferralViewModel>() {

    private val referralViewModel: ReferralViewModel by viewModels()
    private val sharedViewModel: ReferralSharedViewModel by viewModels()

    override val baseViewModel: ReferralSharedViewModel get() = sharedViewModel
    override val viewModel: ReferralViewModel get() = referralViewModel
    override val layoutResId: Int get() = R.layout.activity_referral

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setupToolbar()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        with(binding) {
            // The cast assumes the container holds a NavHostFragment, so this must run after the
            // layout is inflated in super.onCreate.
            val navController =
                (supportFragmentManager.findFragmentById(R.id.container_referral) as NavHostFragment).navController
            // Navigating up when nothing is left to pop closes the activity
            val appBarConfiguration = AppBarConfiguration(
                emptySet(), null
            ) { finish(); true }
            // Binding to the controller lets the toolbar's up button and title follow the current
            // destination.
            layoutToolbar.toolbar.setupWithNavController(
                navController,
                appBarConfiguration
            )
            // These run after the binding, so the back icon and blank title replace what the
            // binding has just set.
            with(layoutToolbar.toolbar) {
                setNavigationIcon(R.drawable.ic_sdk_back)
                title = ""
                subtitle = subtitle ?: ""
                setNavigationIcon(R.drawable.ic_sdk_back)
            }
            // This listener is added after the toolbar binding, so it handles each destination
            // change after the binding has updated the toolbar.
            navController.addOnDestinationChangedListener(ToolbarDestinationListener(2, this@ReferralActivity, this))
        }
    }
}
