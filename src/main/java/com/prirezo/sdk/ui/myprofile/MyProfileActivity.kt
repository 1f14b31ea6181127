/*
 * Hosts the profile navigation graph under a toolbar driven by its NavController, with a back
 * arrow on every screen and MyProfileFinishAction called when Up cannot pop. The base class gets
 * two separate activity-scoped view models, MyProfileViewModel and MyProfileSharedViewModel.
 */
package com.prirezo.sdk.ui.myprofile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.ToolbarContainerBinding4
import app.earnpoint.NavDestinationListener
import profile.MyProfileActivityBase
import profile.MyProfileFinishAction

class MyProfileActivity : MyProfileActivityBase<ToolbarContainerBinding4, BaseViewModel>() {
    override val layoutResId:Int = R.layout.activity_my_profile
    private val viewModelDelegate by viewModels<MyProfileViewModel>()
    /**
     * Activity-scoped, so fragments that request MyProfileSharedViewModel from the activity share
     * this instance.
     */
    private val sharedViewModelDelegate by viewModels<MyProfileSharedViewModel>()
    override val baseViewModel: BaseViewModel
        get() = sharedViewModelDelegate

    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = binding as ToolbarContainerBinding4
        // Throws if the container holds no NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container_my_profile) as NavHostFragment
        val navController = navHostFragment.navController
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = MyProfileFinishAction(this)
        )
        viewBinding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Registered after setupWithNavController's listener, so NavDestinationListener runs after
        // it on each destination change.
        navController.addOnDestinationChangedListener(
            NavDestinationListener(
                viewBinding = viewBinding,
                lifecycleOwner = this
            )
        )
    }

}
