/*
 * Hosts the promotion navigation graph and binds the toolbar to its NavController.
 * setupWithNavController makes the toolbar follow destinations, then the icon and title are
 * overridden, and ToolbarSetupListener, added afterwards, runs after the library's own listener on
 * each destination change.
 */
package com.prirezo.sdk.ui.promotion

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.databinding2.ContainerBinding
import app.exchangepoint.ToolbarSetupListener
import app.promotion.BaseToolbarActivity
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionActivity : BaseToolbarActivity<ContainerBinding, BaseViewModel>() {
    private val secondaryViewModel: BaseViewModel by viewModels()
    private val primaryViewModel: BaseViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_promotion
    override fun getFirstViewModel(): BaseViewModel = primaryViewModel
    override fun getSecondViewModel(): BaseViewModel = secondaryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // Throws unless the layout holds a NavHostFragment with this id.
            val hostFragment = supportFragmentManager.findFragmentById(R.id.container_promotion) as NavHostFragment
            val navController = hostFragment.navController
            // No top-level destinations; navigating up from the start destination closes the screen
            val appBarConfiguration = AppBarConfiguration(emptySet(), null) {
                // Returning true reports the up action as handled.
                finish()
                true
            }
            layoutToolbar.toolbar.apply {
                setupWithNavController(navController, appBarConfiguration)
                setNavigationIcon(R.drawable.ic_sdk_back)
                // setupWithNavController copies destination labels into the title, so this blanks
                // it only until the next destination change.
                title = ""
                subtitle = subtitle ?: ""
                setNavigationIcon(R.drawable.ic_sdk_back)
            }
            // Inside apply, this is the ContainerBinding; the listener is also called at once for
            // the current destination.
            navController.addOnDestinationChangedListener(ToolbarSetupListener(3, this, this@PromotionActivity))
        }
    }
}
