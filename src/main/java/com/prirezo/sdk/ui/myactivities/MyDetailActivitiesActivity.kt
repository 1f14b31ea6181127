/*
 * Hosts a navigation graph in container_my_activities and ties the layout's toolbar to its
 * NavController. The Up arrow steps back through the graph, and it finishes the activity once
 * nothing is left to pop. A destination listener then replaces the toolbar title for three known
 * screens, and any other destination keeps the title set by the toolbar setup.
 */
package com.prirezo.sdk.ui.myactivities

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.prirezo.app.R
import app.databinding2.PointTypeDetailBaseBinding
import app.ui.base4.BaseViewModel

class MyDetailActivitiesActivity : BaseActivity() {
    override val viewModel: BaseViewModel by viewModels<MyDetailActivitiesViewModel>()
    override val baseViewModel: BaseViewModel by viewModels()

    override val layoutId = R.layout.activity_detail_activities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = binding as PointTypeDetailBaseBinding
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_my_activities) as NavHostFragment
        val navController = navHostFragment.navController

        // Make sure toolbar navigation gets propagated to the NavController
        val appBarConfiguration = AppBarConfiguration(
            emptySet(),
            null
        ) {
            // With an empty set of top-level destinations, every screen shows the Up arrow; when
            // navigateUp cannot pop any further, this fallback finishes the activity with its exit
            // transition and returns true to report the event handled.
            finishAfterTransition()
            true
        }

        val toolbar = viewBinding.layoutToolbar.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)

        with(viewBinding.layoutToolbar.toolbar) {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
        }

        // This listener is added after setupWithNavController's own listener, so for these three
        // ids its title is the one left in place.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.flightActivitiesFragment -> {
                    viewBinding.layoutToolbar.toolbar.title =
                        getString(R.string.detail_activities_title)
                }
                R.id.familyActivitiesFragment -> {
                    viewBinding.layoutToolbar.toolbar.title =
                        getString(R.string.detail_activities_title_family)
                }
                R.id.welcomeActivitiesFragment -> {
                    viewBinding.layoutToolbar.toolbar.title =
                        getString(R.string.detail_activities_title_welcome)
                }
            }
        }
    }
}
