/*
 * Hosts the registration navigation graph: it takes the NavController from the NavHostFragment in
 * container_check_in, binds the toolbar from the view binding to it, and adds a
 * RegisterTitleListener for destination changes. The base class gets the layout from layoutResId
 * and the view models from viewModel and sharedViewModel.
 */
package com.prirezo.sdk.ui.auth.registerbbc

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.LinearListBinding as ActivityRegisterBbcBinding
import register.BaseRegisterActivity
import app.register.RegisterTitleListener

class RegisterActivity : BaseRegisterActivity(){
    /**
     * Both are scoped to this activity, so they survive configuration changes.
     */
    val registerViewModel by viewModels<RegisterViewModel>()
    val registerSharedViewModel by viewModels<RegisterSharedViewModel>()

    override val layoutResId = R.layout.activity_register_bbc
    override val viewModel: BaseViewModel
        get() = registerViewModel
    override val sharedViewModel: BaseViewModel
        get() = registerSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.container_check_in) as NavHostFragment).navController
        // No top-level destinations; navigating up from the start destination closes the screen
        val appBarConfiguration =
            AppBarConfiguration(
                emptySet(),
                null
            ) { finish(); true }
        (viewBinding as ActivityRegisterBbcBinding).layoutToolbar.apply {
            // Comes before the icon and title below so they replace what navigation sets for the
            // current destination.
            toolbar.setupWithNavController(navController, appBarConfiguration)
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_sdk_back)
                title = ""
                // Keeps any subtitle already set, turning null into an empty string.
                subtitle = subtitle ?: ""
            }
            toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        }

        // Added after the toolbar's listener, so it is called after it.
        navController.addOnDestinationChangedListener(RegisterTitleListener(this))
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
