/*
 * Hosts the rebook navigation graph in container_rebook and keeps the booking being rebooked in
 * the shared RebookSharedViewModel. onCreate puts the pnrItem argument into that view model, and
 * setupNavigation connects the view model's navigation events and the toolbar to the
 * NavHostFragment's controller. Back is ignored on the payment progress screen, and on resume a
 * location flag from BookingPrefs can close the activity or step back one screen.
 */
package com.prirezo.sdk.ui.rebook

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import app.pref.BookingPrefs
import app.binding.adapter.PassengerBaggageUtils.copyPassengers
import app.booking.result.FlightFragmentListener as FlightDateListener
import app.rebook.args.RebookActivityBase
import app.rebook.args.RebookActivityArgs
import app.ui.base4.BaseViewModel
import app.databinding2.Surcharge
import app.util.EventObserver
import androidx.databinding.ViewDataBinding
import com.prirezo.sdk.ui.managebooking.getLocation2
import com.prirezo.sdk.ui.managebooking.setLocation
import java.util.ArrayList

class RebookActivity : RebookActivityBase<ViewDataBinding, BaseViewModel>(), FlightDateListener {

    override val layoutResId = R.layout.activity_rebooking

    val args: RebookActivityArgs by navArgs()
    /**
     * Both are typed as BaseViewModel, so code that needs the shared fields must cast, as
     * setupNavigation and onCreate do.
     */
    override val baseViewModel: BaseViewModel by viewModels<RebookSharedViewModel>()
    override val viewModel: BaseViewModel by viewModels<RebookViewModel>()

    /**
     * Must be assigned before onResume runs, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingPref: BookingPrefs

    override fun onBindingReady() {
        finish()
    }

    fun setupNavigation() {
        with(binding as Surcharge) {
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.container_rebook) as NavHostFragment
            // The shared view model's navigation events are routed to this controller, so
            // fragments move through the graph by calling RebookSharedViewModel.navigate.
            val navController = navHostFragment.navController
            (baseViewModel as RebookSharedViewModel).navigation.observe(this@RebookActivity, EventObserver { navController.navigate(it) })
            // No top-level destinations: navigating up from the start destination closes the activity
            val appBarConfiguration = AppBarConfiguration(
                emptySet(),
                fallbackOnNavigateUpListener = { finish(); true }
            )

            layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)

            layoutToolbar.toolbar.apply {
                setNavigationIcon(R.drawable.ic_sdk_back)
                title = ""
                subtitle = subtitle ?: ""
                setNavigationIcon(R.drawable.ic_sdk_back)
            }

            navController.addOnDestinationChangedListener { _, _, _ ->
            }
        }
    }

    override fun onBackPressed() {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_rebook) as NavHostFragment
        val currentDestination = navHostFragment.navController.currentDestination
        // Back is ignored while the payment is in progress
        val isBanPaymentBack = currentDestination?.id in arrayOf(R.id.paymentProgressFragment)

        // With no current destination the id is null, so the membership test is false and back
        // proceeds.
        if (!isBanPaymentBack) {
            super.onBackPressed()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onCreate sets up navigation only on a fresh start, so after recreation the toolbar and
        // observer are wired here.
        setupNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setupNavigation()
        }

        with(baseViewModel as RebookSharedViewModel) {
            // Without a pnrItem argument, neither field is set and the lateinit pnrItem stays
            // uninitialized. Otherwise mutablePnrItem keeps the item as passed, and pnrItem gets a
            // data-class copy whose passengers come from copyPassengers.
            args.pnrItem?.also {
                mutablePnrItem.value = it
                pnrItem = it.copy(passengers = copyPassengers(it.passengers))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (bookingPref.getLocation2() == "GOTO_HOME"
            || bookingPref.getLocation2() == "GOTO_MNBOOKING"
        ) {
            finish()
        } else if (bookingPref.getLocation2() == "GOTO_REBOOK_CHOOSE") {
            // The flag is cleared before going back so that the next resume does not step back
            // again.
            bookingPref.setLocation("")
            onBackPressed()
        }
    }

    override fun onFlightListUpdated(data: ArrayList<FlightSegmentGroupItem>) {
        // No action
    }

    override fun onDateChanged(
        dateChoice: String,
        dateId: Int,
        outBoundIsOpenJaw: Boolean
    ) {
        // No action
    }
}
