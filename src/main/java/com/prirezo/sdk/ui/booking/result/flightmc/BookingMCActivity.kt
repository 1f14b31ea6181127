package com.prirezo.sdk.ui.booking.result.flightmc

import android.os.Bundle
import android.view.View

import androidx.activity.l_2
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment

import app.ui.base4.BaseViewModel

import app.booking.ui.CancelBookingCoroutine

import bookingmc.BookingMCBaseActivity
import app.booking.flightmc.BookingMcNavigationListener

import app.support.d_2

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.BookingViewModel
import com.useinsider.insider.b0_2

import app.databinding2.ToolbarBinding2

import app.base.AncillaryBindingComponent
import dialog.DialogData

import app.dialogs.ErrorDialogs

import app.ui.toErrorDialogData

import app.error3.AppException

import kotlinx.coroutines.o1_2

import r1.a_2

import app.ui.toolbar.ActionCallbacks

import zj.b_2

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
        // Navigation is set up here only on a fresh start. After a restore, onRestoreInstanceState
        // does it, so each path runs setupNavigation once.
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
        // The graph is built from nav_result_search_flight_mc and started with the activity's
        // intent extras as arguments.
        val navGraph = navController.B.value.b(R.navigation.nav_result_search_flight_mc)
        val bundle = this@BookingMCActivity.intent.extras
        navController.x(navGraph, bundle)

        val appBarConfiguration = a_2(
            b0_2.e(emptySet<Int>()),
            null
        ) {
            // Returning true marks the event as handled after the activity finishes.
            finish()
            return@a_2 true
        }

        l_2.r((getBinding() as ToolbarBinding2).toolbar.getToolbar(), navController as o1.b0_2, appBarConfiguration)

        (getBinding() as ToolbarBinding2).toolbar.getToolbar().apply {
            setNavigationIcon(R.drawable.ic_sdk_back)
            title = ""
            // Keeps any existing subtitle and only replaces null with an empty string.
            subtitle = subtitle ?: ""
            setNavigationIcon(R.drawable.ic_sdk_back)
            // This replaces any navigation click listener set before it, so the back icon always
            // finishes the activity.
            setNavigationOnClickListener { finish() }
        }

        (getBinding() as ToolbarBinding2).toolbar.setOnCloseListener {
            val title = getString(R.string.booking_result_confirm_reselect_title)
            confirmExit(title)
        }

        navController.b(BookingMcNavigationListener(this))
    }

    fun confirmExit(message: String) {
        val title = getString(R.string.notice)
        val confirmText = getString(R.string.cancelsdk)
        val cancelText = getString(R.string.no)
        // On confirm, close() runs first and the activity finishes right after. The cancel button
        // only dismisses.
        ErrorDialogs.showConfirmDialog(
            this,
            DialogData(null, message, title, confirmText, cancelText, 9),
            onConfirm = {
                close()
                finish()
            }
        )
    }

    override fun onBackPressed() {
        val paymentResultDestination = arrayOf(
            R.id.paymentResultSuccessNormalFragment,
            R.id.paymentResultSuccessManageFragment,
            R.id.paymentResultErrorFragment
        )
        // Back is ignored on the payment result screens.
        if (getNavController().g()?.y in paymentResultDestination) {
            return
        }

        // On the ancillary service screen, close() runs and back still goes on to super.
        getNavController().g()?.let {
            if (it.y == R.id.ancillaryServiceFragment) {
                this.close()
            }
        }

        getNavController().g()?.let {
            if (it.y == R.id.paymentProgressFragment) {
                // On the payment progress screen, back is ignored while pageIndexLiveData holds 7.
                if (secondaryBookingViewModel.pageIndexLiveData.d() == 7) {
                    return
                }
            }
        }

        // Otherwise the toolbar is shown again before the default back handling runs.
        getNavController().g()?.let {
            if (it.y == R.id.paymentProgressFragment) {
                (getBinding() as ToolbarBinding2).toolbar.setVisibility(View.VISIBLE)
            }
        }

        super.onBackPressed()
    }

    override fun showMessage(message: String) {
        (getBinding() as ToolbarBinding2).toolbar.getToolbar().setTitle(message)
    }

    override fun close() {
        val viewModel = primaryBookingViewModel
        // Uses the primary view model. confirmExit calls finish() right after this without waiting
        // on any result.
        b_2.v(d_2.v(viewModel), o1_2.s, null, CancelBookingCoroutine(viewModel, null), 2)
    }
}
