/*
 * Hosts the payment navigation graph in one activity and ignores the back button on the payment
 * result and progress screens. On a fresh start it replaces the host's graph with nav_payment,
 * passing the launch intent's extras as start arguments, and applies an edge-to-edge window style.
 */
package com.prirezo.app.ui.activity.home

import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment

import com.prirezo.app.R

import app.databinding.BookingContainerBinding as ActivityHomePaymentBinding
import home.BaseActivity
import app.util.applyWindowStyleSimple
import androidx.navigation.NavController

class HomePaymentActivity : BaseActivity() {
    /**
     * Looked up on every access; the fragment in container_booking must be a NavHostFragment or
     * the cast throws.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.container_booking) as NavHostFragment).navController

    /**
     * On the three result screens and the progress screen, back is consumed without navigating.
     * Every other screen gets the default behaviour.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id in
                listOf(
                    R.id.paymentResultSuccessNormalFragment,
                    R.id.paymentResultSuccessManageFragment,
                    R.id.paymentResultErrorFragment
                )
        )
            return
        if (navController.currentDestination?.id == R.id.paymentProgressFragment)
            return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            ActivityHomePaymentBinding.inflate(layoutInflater).apply {
                setContentView(this.root)
            }

        // Only on a fresh start: when savedInstanceState is present, the graph and back stack
        // restored by the NavHostFragment are kept instead of being set again.
        if (savedInstanceState == null) {
            navController.popBackStack()

            navController.setGraph(
                navController.navInflater.inflate(R.navigation.nav_payment),
                intent.extras
            )

            window.applyWindowStyleSimple(
                isEdgeToEdgeWindow = true,
                statusBarColor = ResourcesCompat.getColor(resources, R.color.color_transparent, theme),
                navigationBarColor = ResourcesCompat.getColor(resources, R.color.color_background, theme),
                useDarkTextStatusBar = true,
                useDarkNavigationBar = true
            )

        }
    }


}
