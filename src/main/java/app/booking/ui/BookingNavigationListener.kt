/*
 * Restyles the booking screen each time navigation reaches a new destination, setting the window
 * colors, which toolbar shows, and its title, back arrow and booking step. Every call first shows
 * again any toolbar the previous call hid and applies the default navy status bar and background
 * navigation bar. It then branches on the destination id. Payment result and progress destinations
 * hide both toolbars and apply a transparent status bar, and the two flags record what was hidden.
 * Finally the REBOOK reference sets up the rebook toolbar, and any other reference sets up the
 * main app bar.
 */
package app.booking.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.booking2.BookingStep
import app.dialogs.toolbarDefaultLayout
import app.util.applyWindowStyleSimple
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.BookingActivity

class BookingNavigationListener(
    private val activity: BookingActivity
) : NavController.OnDestinationChangedListener {

    /**
     * Set only when a payment destination hid this view while it was visible, so the next
     * destination change shows only views that really were hidden.
     */
    private var hiddenAppBar = false
    private var hiddenRebookToolbar = false

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val appBar = activity.viewBinding.bookingToolbarContainer
        var step = BookingStep.NORMAL
        // The flags are cleared straight after restoring, so each hide is undone at most once.
        if (hiddenAppBar) appBar.isVisible = true
        if (hiddenRebookToolbar) activity.viewBinding.layoutToolbarRebook.toolbar.isVisible = true
        hiddenAppBar = false
        hiddenRebookToolbar = false

        val resources = activity.resources
        val theme = activity.theme

        // Index 0 is the status bar color and index 1 is the navigation bar color of the default
        // style.
        val states = intArrayOf(resources.getColor(R.color.color_primary_navy_500, theme),
            resources.getColor(R.color.color_background, activity.theme))
        activity.window.applyWindowStyleSimple(
            useDarkTextStatusBar = false,
            statusBarColor = states[0],
            navigationBarColor = states[1],
            useDarkNavigationBar = false,
            isEdgeToEdgeWindow = false
        )
        // This flag is used only as showBack for the rebook toolbar. It ends up false only on a
        // payment destination under REBOOK.
        var lightStatusBar = false
        // The title is read only by the rebook toolbar. It is blanked on payment destinations and
        // replaced on the web view destination, both under REBOOK.
        var title = activity.getString(R.string.rebook_toolbar_title)
        if (destination.id == R.id.resultFlightDepartureFragment
            || destination.id == R.id.resultFlightReturnFragment) {
            step = BookingStep.CHOOSE_FLIGHT
            lightStatusBar = true
        } else if (destination.id == R.id.passengerFragment) {
            step = BookingStep.CUSTOMER_INFO
            lightStatusBar = true
        } else if (destination.id == R.id.flightInfoFragment || destination.id == R.id.ancillaryServiceFragment) {
            step = BookingStep.SERVICE_INFO
            lightStatusBar = true
        } else if (destination.id == R.id.paymentResultSuccessNormalFragment ||
            destination.id == R.id.paymentResultSuccessManageFragment ||
            destination.id == R.id.paymentResultErrorFragment ||
            destination.id == R.id.paymentProgressFragment
        ) {
            // The visibility is captured before hiding, so a toolbar that was already gone is not
            // forced visible later.
            hiddenAppBar = appBar.isVisible
            hiddenRebookToolbar = activity.viewBinding.layoutToolbarRebook.toolbar.isVisible
            appBar.isVisible = false
            activity.viewBinding.layoutToolbarRebook.toolbar.isVisible = false
            if (activity.viewModel.bookingReference == "REBOOK")
                title = ""
            else
                lightStatusBar = true
            // This replaces the default window style applied above, for payment destinations only.
            activity.window.applyWindowStyleSimple(
                useDarkTextStatusBar = true,
                statusBarColor = resources.getColor(R.color.color_transparent, theme),
                navigationBarColor = resources.getColor(R.color.color_background, theme),
                useDarkNavigationBar = true,
                isEdgeToEdgeWindow = false
            )
        } else {
            if (destination.id == R.id.defaultWebViewFragment) {
                if (activity.viewModel.bookingReference == "REBOOK")
                    title = activity.getString(R.string.manage_booking_rebook)
            }
            lightStatusBar = true
        }
        if (activity.viewModel.bookingReference == "REBOOK") {
            toolbarDefaultLayout(
                activity.viewBinding.layoutToolbarRebook.toolbar, title, "",
                showBack = lightStatusBar
            )
        } else {
            // The step stays NORMAL for payment, web view and any destination not matched above.
            appBar.setBookingProcessType(step)
            // The seat screen gets a heading style and a fixed title. Other destinations only get
            // their text style reset here, and no title is set.
            if (destination.id == R.id.chooseSeatFragment) {
                appBar.toolbar.setTitleTextAppearance(activity, R.style.TextAppearance_Bav_H2_Heading)
                appBar.toolbar.setTitle(R.string.choose_your_seat)
            } else {
                appBar.toolbar.setTitleTextAppearance(activity, R.style.TextAppearance_Bav_Header)
            }
            appBar.toolbar.setTitleTextColor(activity.getColor(R.color.color_white))
        }
    }
}
