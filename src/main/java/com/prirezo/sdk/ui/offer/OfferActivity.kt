/*
 * Hosts the offer navigation graph and binds the toolbar to its NavController. With an empty set
 * of top-level destinations, every screen shows the Up button. When the NavController cannot
 * navigate up any further, FinishActivityFunction is called as the fallback.
 */
package com.prirezo.sdk.ui.offer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.LayoutWrapperBinding
import ui.navigation.ToolbarStyleListener
import app.offer.promotion.BaseHiltOfferActivity
import app.offer.promotion.FinishActivityFunction

class OfferActivity :
    BaseHiltOfferActivity<LayoutWrapperBinding, BaseViewModel>() {

    override val layoutResId: Int = R.layout.activity_offer

    override val viewModel: BaseViewModel by viewModels()

    /**
     * Both viewModels() delegates use the same store and type, so they yield one shared
     * BaseViewModel instance.
     */
    override val baseViewModel: BaseViewModel by viewModels()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // The cast throws ClassCastException if container_offer holds anything but a
            // NavHostFragment.
            val navController = (supportFragmentManager.findFragmentById(
                R.id.container_offer
            ) as NavHostFragment).navController

            val appBarConfiguration = AppBarConfiguration(
                emptySet(),
                null,
                FinishActivityFunction(this@OfferActivity)
            )

            layoutToolbar.toolbar.setupWithNavController(
                navController, appBarConfiguration
            )

            layoutToolbar.toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
            layoutToolbar.toolbar.title = ""
            // Keeps any subtitle already set and only turns a null one into an empty string.
            layoutToolbar.toolbar.subtitle = layoutToolbar.toolbar.subtitle ?: ""
            layoutToolbar.toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
            navController.addOnDestinationChangedListener(
                ToolbarStyleListener(1, this, this@OfferActivity)
            )
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
