/*
 * Hosts the dashboard's navigation graph and attaches a DashboardNavListener to its NavController.
 * The listener is added in only one of two places for each activity instance. On a fresh start it
 * is added in onCreate. When the activity is recreated from saved state it is added in
 * onRestoreInstanceState, which the platform calls only with a non-null bundle.
 */
package com.prirezo.sdk.ui.dashboard

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import app.dashboard.DashboardActivityBase
import app.dashboard.DashboardNavListener
import app.databinding2.RootLayoutBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R

class DashboardActivity : DashboardActivityBase<ViewDataBinding, BaseViewModel>() {
    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    override val viewModel: BaseViewModel by viewModels<DashboardActivityViewModel>()
    override val baseViewModel by viewModels<BaseViewModel>()
    override val layoutResId = R.layout.activity_dashboard

    private fun setupNavigation() {
        // Both casts throw ClassCastException if the inflated binding or the fragment in
        // container_dashboard has a different type.
        val binding = binding as RootLayoutBinding
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container_dashboard) as NavHostFragment
        val controller = navHostFragment.navController

        controller.addOnDestinationChangedListener(DashboardNavListener(binding, this))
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
}
