/*
 * Hosts the family screens in a navigation host and ties the activity toolbar to its NavController
 * after the base class has run its onCreate setup. No destination is top-level, so the up arrow
 * shows on every destination. An up press the NavController cannot handle goes to
 * CloseFamilyAction. Each destination change also hands the toolbar binding to
 * ToolbarSetupListener.
 */
package com.prirezo.sdk.ui.myfamily

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.ToolbarHolderBinding
import app.exchangepoint.ToolbarSetupListener
import app.family.CloseFamilyAction
import app.family.MyFamilyActivityBase

class MyFamilyActivity : MyFamilyActivityBase<ToolbarHolderBinding, BaseViewModel>() {

    override val layoutResId: Int = R.layout.activity_my_family

    /**
     * Both view models are scoped to this activity through viewModels(), so they survive
     * configuration changes.
     */
    private val familyViewModel: MyFamilyViewModel by viewModels()
    private val familySharedViewModel: BaseViewModel by viewModels()

    /**
     * viewModel and baseViewModel return two different instances: the family view model and a
     * plain BaseViewModel.
     */
    override val viewModel: BaseViewModel get() = familyViewModel

    override val baseViewModel: BaseViewModel get() = familySharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the layout's binding is not a ToolbarHolderBinding, so the layout and
        // the generic type must match.
        val toolbarHolderBinding = binding as ToolbarHolderBinding
        // The layout must contain a NavHostFragment with this id by the time super.onCreate
        // returns, or the cast fails with an exception.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_my_family) as NavHostFragment
        val navController = navHostFragment.navController

        val topLevelDestinations = emptySet<Int>()
        val closeAction = CloseFamilyAction(this)

        // With an empty top-level set, even the start destination shows the up arrow; there
        // navigateUp returns false, so the press falls through to closeAction.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations, null, fallbackOnNavigateUpListener = closeAction)

        val toolbar = toolbarHolderBinding.layoutToolbar.toolbar

        toolbarHolderBinding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        (toolbarHolderBinding.layoutToolbar.toolbar).apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
        }
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)

        // It is added after the library's listener, so on every destination change it runs after
        // the toolbar has been updated.
        navController.addOnDestinationChangedListener(ToolbarSetupListener(1, toolbarHolderBinding, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
