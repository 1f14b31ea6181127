/*
 * Runs the ancillary screens in a navigation host inside the activity layout and binds the
 * activity's toolbar to that host's controller. The toolbar keeps a fixed back icon and an empty
 * title on every destination. Its up action pops the back stack, or closes the activity from the
 * start destination.
 */
package com.prirezo.sdk.ui.ancillary

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.toolbar.AncillaryHiltActivity
import com.prirezo.app.R
import app.databinding2.SingleIncludeBinding
import app.ui.base4.BaseViewModel
import app.ui.toolbar.FinishActivityAction

class AncillaryActivity : AncillaryHiltActivity<SingleIncludeBinding, BaseViewModel>() {
    override val layoutResId: Int = R.layout.activity_ancillary

    /**
     * Both delegates ask the activity's ViewModelStore for the same class under the default key,
     * so they return one shared instance.
     */
    private val firstViewModel by viewModels<AncillaryViewModel>()
    override val viewModel: BaseViewModel get() = firstViewModel

    private val secondViewModel by viewModels<AncillaryViewModel>()
    override val baseViewModel: BaseViewModel get() = secondViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as SingleIncludeBinding
        val navController =
            (supportFragmentManager.findFragmentById(R.id.container_ancillary) as NavHostFragment).navController
        // The start destination takes its arguments (booking, app feature) from the intent.
        navController.setGraph(R.navigation.nav_ancillary, intent.extras)

        // With no top-level destinations, every destination shows the up button, the start
        // destination included.
        val topLevelDestinations = emptySet<Int>()
        val appBarConfig = AppBarConfiguration(
            topLevelDestinations,
            // Navigating up from the start destination leaves the activity
            fallbackOnNavigateUpListener = FinishActivityAction(this)
        )
        binding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfig)
        // Runs after setupWithNavController, whose listener has already titled the current
        // destination, so these values replace its title and icon.
        binding.layoutToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            // An existing subtitle is kept and a null one becomes empty text.
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }
        // The navigation UI resets the toolbar icon on each destination change
        navController.addOnDestinationChangedListener { _, _, _ ->
            binding.layoutToolbar.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_sdk_back)
        }
    }
}
