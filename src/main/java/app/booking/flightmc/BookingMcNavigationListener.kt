/*
 * Keeps the booking activity's window and toolbar in step with navigation. On each destination
 * change it first resets to an opaque, non edge-to-edge window with a navy status bar and a
 * visible toolbar. It then maps the destination id to a BookingStep for the toolbar. Payment
 * result and progress screens override that reset by hiding the toolbar and switching to a
 * transparent edge-to-edge window. The title text style is chosen last, and only the seat screen
 * gets its own title.
 */
package app.booking.flightmc

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.booking2.BookingStep
import app.util.applyWindowStyleSimple

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity

class BookingMcNavigationListener(val activity: BookingMCActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any destination not listed in the when below keeps NORMAL, for example
        // chooseSeatFragment and the payment screens.
        var bookingProcessType: BookingStep = BookingStep.NORMAL

        // The reset runs on every change so that leaving a payment screen restores the opaque bars
        // and the toolbar; without it the edge-to-edge style would carry over to the next screen.
        activity.window.applyWindowStyleSimple(
            isEdgeToEdgeWindow = false,
            statusBarColor = ResourcesCompat.getColor(
                activity.resources,
                R.color.color_primary_navy_500,
                activity.theme
            ),
            navigationBarColor = ResourcesCompat.getColor(
                activity.resources,
                R.color.color_background,
                activity.theme
            ),
            false,
            true,
        )
        activity.binding.toolbar.visibility = View.VISIBLE
        when (destination.id) {
            R.id.resultFlightDepartureFragment,
            R.id.resultFlightReturnFragment,
            R.id.resultFlightMCFragment,
            -> {
                bookingProcessType = BookingStep.CHOOSE_FLIGHT
            }

            R.id.passengerFragment -> {
                bookingProcessType = BookingStep.CUSTOMER_INFO
            }

            R.id.flightInfoFragment,
            R.id.ancillaryServiceFragment,
            -> {
                bookingProcessType = BookingStep.SERVICE_INFO
            }

            // These screens keep the NORMAL step; the second window style call below replaces the
            // reset made above.
            R.id.paymentResultSuccessNormalFragment,
            R.id.paymentResultSuccessManageFragment,
            R.id.paymentResultErrorFragment,
            R.id.paymentProgressFragment,
            -> {
                activity.binding.toolbar.visibility = View.GONE
                activity.window.applyWindowStyleSimple(
                    isEdgeToEdgeWindow = true,
                    statusBarColor = ResourcesCompat.getColor(
                        activity.resources,
                        R.color.color_transparent,
                        activity.theme,
                    ),
                    navigationBarColor = ResourcesCompat.getColor(
                        activity.resources,
                        R.color.color_background,
                        activity.theme
                    ),
                    true,
                    true,
                )
            }
        }
        // The step is pushed even when the toolbar has just been hidden, so it is already correct
        // if a later destination shows the toolbar again.
        activity.binding.toolbar.setBookingProcessType(bookingProcessType)

        // The seat screen gets a heading style and a fixed title; other destinations only get the
        // header style, and their title text is not set here.
        if (destination.id == R.id.chooseSeatFragment) {
            activity.binding.toolbar.toolbar.setTitleTextAppearance(
                activity,
                R.style.TextAppearance_Bav_H2_Heading
            )
            activity.binding.toolbar.toolbar.setTitle(R.string.choose_your_seat)
        } else {
            activity.binding.toolbar.toolbar.setTitleTextAppearance(
                activity,
                R.style.TextAppearance_Bav_Header
            )
        }
        // The colour is set after the text appearance because a Toolbar text appearance can carry
        // its own text colour, which would otherwise override the white.
        activity.binding.toolbar.toolbar.setTitleTextColor(activity.getColor(R.color.color_white))
    }
}
