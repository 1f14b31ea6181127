/*
 * Hosts the top-up point flow: the launcher builds an intent carrying a club flag and a point type
 * under string keys, and onCreate wires the toolbar to the navigation host before copying those
 * extras into the shared view model. Both view models are scoped to this activity through
 * viewModels() and handed to the base class through the overridden model properties. Back presses
 * are ignored on the success and error result destinations and go to the default handling
 * everywhere else.
 */
package com.prirezo.sdk.ui.topuppoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.databinding2.ContentWithHeaderBinding
import app.toppoint.BaseActivity
import app.toppoint.FinishActivityAction
import app.ui.base4.BaseViewModel
import app.ui.toolbar.ToolbarDestinationListener
import com.prirezo.app.R

class TopUpPointActivity : BaseActivity() {

    companion object Launcher {

        /**
         * The extra keys must match the ones read in onCreate; if one side is renamed, the reader
         * silently gets false or null instead.
         */
        fun createIntent(
            context: Context,
            isClubType: Boolean = false,
            topUpPointType: String = "BAMBOO_CLUB"
        ) =
            Intent(context, TopUpPointActivity::class.java).apply {
                putExtra("ARGS_TYPE", isClubType)
                putExtra("ARGS_ANCILLARY_POINT", topUpPointType)
            }
    }

    override fun layoutId(): Int = R.layout.activity_top_up_point

    private val pointViewModel: TopUpPointViewModel by viewModels()

    private val sharedViewModel: TopUpPointSharedViewModel by viewModels()

    override val sharedModel: BaseViewModel
        get() = sharedViewModel

    override val pointModel: BaseViewModel
        get() = pointViewModel

    override fun onBackPressed() {
        // Back is ignored on the result screens
        val hideBackPressList = arrayOf(
            R.id.buyPointSuccessFragment,
            R.id.buyPointErrorFragment
        )
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_top_up_point) as NavHostFragment
        // currentDestination is null before the graph is set, and contains(null) is false, so back
        // then falls through to super.
        if (hideBackPressList.contains(navHostFragment.navController.currentDestination?.id)) {
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as ContentWithHeaderBinding
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_top_up_point) as NavHostFragment
        val navController = navHostFragment.navController
        val appbar =
            AppBarConfiguration(emptySet(), fallbackOnNavigateUpListener = FinishActivityAction(this))
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.setupWithNavController(navController, appbar)
        // setupWithNavController manages the navigation icon itself, so the custom back icon is
        // set after that call to replace it.
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        toolbar.title = ""
        // An existing subtitle is kept; only null becomes an empty string.
        toolbar.subtitle = toolbar.subtitle ?: ""
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        navController.addOnDestinationChangedListener(ToolbarDestinationListener(binding, this))

        // These reads fall back to false and null when the activity was started without
        // createIntent.
        sharedViewModel.isClubType = intent.getBooleanExtra("ARGS_TYPE", false)
        sharedViewModel.ancillaryPoint = intent.getStringExtra("ARGS_ANCILLARY_POINT")
    }
}
