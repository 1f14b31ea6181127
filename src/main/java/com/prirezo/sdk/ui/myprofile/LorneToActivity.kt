/*
 * Hosts a navigation graph under a toolbar that shows a back arrow on every screen and finishes
 * through LorneToFinishAction when Up cannot pop. The base class gets the same LorneToViewModel as
 * both its view model and its shared view model.
 */
package com.prirezo.sdk.ui.myprofile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel
import app.databinding2.HandlerBindingBase
import app.exchangepoint.ToolbarSetupListener
import profile.LorneToActivityBase
import profile.LorneToFinishAction

class LorneToActivity : LorneToActivityBase<HandlerBindingBase, BaseViewModel>() {
    override val layoutResId:Int = R.layout.activity_feng_shui
    private val viewModelDelegate by viewModels<LorneToViewModel>()
    /**
     * Same class and same activity owner as viewModelDelegate, so both properties resolve to one
     * LorneToViewModel instance.
     */
    private val sharedViewModelDelegate by viewModels<LorneToViewModel>()
    override val baseViewModel: BaseViewModel
        get() = sharedViewModelDelegate

    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = binding as HandlerBindingBase
        // Throws if the container holds no NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.cotainer_feng_shui) as NavHostFragment
        val navController = navHostFragment.navController
        // No top-level destinations, so Up shows everywhere. On the start destination Up cannot
        // pop and calls LorneToFinishAction instead.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = LorneToFinishAction(this)
        )
        viewBinding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        // If setupWithNavController has already applied a destination, the blank title and this
        // icon replace what it set.
        viewBinding.layoutToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            // Keeps an existing subtitle and turns a null one into an empty string.
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }

        // Added after NavigationUI's listener, so on each destination change ToolbarSetupListener
        // runs second and can override its title and icon.
        navController.addOnDestinationChangedListener(
            ToolbarSetupListener(
                lifecycleOwner = this,
                viewBinding = viewBinding
            )
        )
    }
}
