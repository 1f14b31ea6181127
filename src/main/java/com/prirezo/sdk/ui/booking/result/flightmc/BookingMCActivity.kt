/*
 * Hosts a booking flow in the container_booking_mc NavHostFragment. setupNavigation starts the
 * flight result graph with the intent's extras, ties the toolbar to the NavController and adds a
 * destination listener. Leaving is decided per screen: the toolbar close button asks for
 * confirmation, onBackPressed blocks or allows back, and close() starts a booking cancellation on
 * the primary view model.
 */
package com.prirezo.sdk.ui.booking.result.flightmc

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment

import app.ui.base4.BaseViewModel

import app.booking.ui.CancelBookingCoroutine

import bookingmc.BookingMCBaseActivity
import app.booking.flightmc.BookingMcNavigationListener
import app.booking.flightmc.BooleanFunctionWrapper

import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.BookingViewModel
import app.functional.NoArgFunction

import app.databinding2.ToolbarBinding2

import app.base.AncillaryBindingComponent
import app.base.ProfileErrorState

import app.dialogs.ErrorDialogs

import app.ui.toErrorDialogData

import app.error3.AppException

import kotlinx.coroutines.NonCancellable

import kotlinx.coroutines.launch

import app.ui.toolbar.ActionCallbacks


class BookingMCActivity : BookingMCBaseActivity(), ActionCallbacks {

    private val primaryBookingViewModel: BookingViewModel by viewModels()

    private val secondaryBookingViewModel: BookingViewModel by viewModels()

    override val layoutId: Int = R.layout.activity_booking_mc

    override val secondaryViewModel: BaseViewModel
        get() = secondaryBookingViewModel

    override val primaryViewModel: BaseViewModel
        get() = primaryBookingViewModel

    override fun closeScreen() {
        finish()
    }

    override fun createErrorDialog(exception: AppException): AncillaryBindingComponent {
        return exception.toErrorDialogData(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the graph is set here. After recreation it is set in
        // onRestoreInstanceState instead, so setupNavigation runs once per creation and sees the
        // restored fragment state.
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    fun getNavController() =
        (supportFragmentManager.findFragmentById(R.id.container_booking_mc) as NavHostFragment).navController

    fun setupNavigation() {
        val navController = getNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.nav_result_search_flight_mc)
        val bundle = this@BookingMCActivity.intent.extras
        // The intent extras become the arguments of the start destination.
        navController.setGraph(navGraph, bundle)

        // With an empty top-level set, no destination counts as top-level, so the toolbar shows an
        // Up arrow everywhere. When navigateUp has nothing to pop, the fallback finishes the
        // activity and reports the event as handled.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>()).setFallbackOnNavigateUpListener(BooleanFunctionWrapper({
            finish()
            true
        }, 0)).build()

        (getBinding() as ToolbarBinding2).toolbar.toolbar.setupWithNavController(navController, appBarConfiguration)

        (getBinding() as ToolbarBinding2).toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
            // This listener replaces the one that setupWithNavController installed, so the
            // navigation icon finishes the activity from any destination instead of navigating up.
            setNavigationOnClickListener { finish() }
        }

        (getBinding() as ToolbarBinding2).toolbar.setOnCloseListener(object : NoArgFunction<Unit> { override fun invoke() {
            confirmExit(getString(R.string.booking_result_confirm_reselect_title))
        } })

        navController.addOnDestinationChangedListener(BookingMcNavigationListener(this))
    }

    /**
     * Only the positive button acts. It starts the booking cancellation through close() and then
     * finishes the activity, so the cancellation is launched before the activity goes away.
     */
    fun confirmExit(message: String) {
        val title = getString(R.string.notice)
        val confirmText = getString(R.string.cancelsdk)
        val cancelText = getString(R.string.no)
        ErrorDialogs.showErrorDialog(
            this,
            ProfileErrorState(null, message, title, confirmText, cancelText),
            positiveClick = {
                close()
                finish()
            }
        )
    }

    /**
     * The checks run in order, and either early return skips the default back handling. For
     * example, on paymentProgressFragment with pageIndexLiveData at 7, back does nothing; at any
     * other index the toolbar is made visible and the default back runs.
     */
    override fun onBackPressed() {
        val paymentResultDestination = arrayOf(
            R.id.paymentResultSuccessNormalFragment,
            R.id.paymentResultSuccessManageFragment,
            R.id.paymentResultErrorFragment
        )
        // Back is ignored on the payment result screens.
        if (getNavController().currentDestination?.id in paymentResultDestination) {
            return
        }

        getNavController().currentDestination?.let {
            if (it.id == R.id.ancillaryServiceFragment) {
                // This starts the cancellation but does not return, so the default back handling
                // still runs afterwards.
                this.close()
            }
        }

        getNavController().currentDestination?.let {
            if (it.id == R.id.paymentProgressFragment) {
                if (secondaryBookingViewModel.pageIndexLiveData.value == 7) {
                    return
                }
            }
        }

        getNavController().currentDestination?.let {
            if (it.id == R.id.paymentProgressFragment) {
                (getBinding() as ToolbarBinding2).toolbar.setVisibility(View.VISIBLE)
            }
        }

        super.onBackPressed()
    }

    override fun showMessage(message: String) {
        (getBinding() as ToolbarBinding2).toolbar.toolbar.setTitle(message)
    }

    override fun close() {
        val viewModel = primaryBookingViewModel
        // Launching with NonCancellable detaches the job from viewModelScope's job, so clearing
        // the view model after finish() does not cancel the running cancellation.
        viewModel.viewModelScope.launch(NonCancellable) { CancelBookingCoroutine(viewModel)() }
    }
}
