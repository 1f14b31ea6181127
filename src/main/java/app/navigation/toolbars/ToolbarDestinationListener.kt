/*
 * One navigation listener serves three activities, chosen by a Screen value given at construction,
 * and restyles the toolbar and window on each destination change. For MANAGE_BOOKING it first
 * shows the toolbar under a navy status bar, then picks a title and back flag per destination.
 * Payment result and progress screens instead hide the toolbar under a transparent status bar.
 * MY_FLIGHT only sets a fixed title and a container background. REBOOK sets the rebook title and
 * drops the back button on payment progress.
 */
package app.navigation.toolbars

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding2.ToolbarBinding as ActivityManageBookingBinding
import app.databinding2.ToolbarContainerBinding3 as ActivityMyFlightBinding
import app.databinding2.SingleIncludeBinding as ActivityRebookBinding
import app.dialogs.ToolbarHelper
import app.navigation.toolbars.applyWindowStyleSimple
import com.prirezo.app.R
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity
import com.prirezo.sdk.ui.myflight.MyFlightActivity
import com.prirezo.sdk.ui.rebook.RebookActivity
import ui.base2.BaseActivity

/**
 * screen decides which branch runs and what host and binding are cast to. A host or binding of
 * another type fails with ClassCastException on the first destination change.
 */
class ToolbarDestinationListener(
    private val screen: Screen,
    private val binding: ViewDataBinding,
    private val host: BaseActivity<*, *>
) : NavController.OnDestinationChangedListener {

    /** ManageBookingActivity's listener. */
    constructor(binding: ViewDataBinding, host: BaseActivity<*, *>) : this(Screen.MANAGE_BOOKING, binding, host)

    /** The listener of the screen at [screen]'s position in [Screen]. */
    constructor(screen: Int, binding: ViewDataBinding, host: BaseActivity<*, *>) : this(Screen.values()[screen], binding, host)

    override fun onDestinationChanged(controller: NavController, navDestination: NavDestination, arguments: Bundle?) {
        when (screen) {
            Screen.MANAGE_BOOKING -> {
                // These bare casts smart-cast host and binding for the rest of the branch, which
                // lets viewBinding.layoutToolbar and binding.layoutToolbar resolve.
                host as ManageBookingActivity
                binding as ActivityManageBookingBinding

                var title = host.getString(R.string.booking_flight_info_title)
                var showBack = true

                // The navy style and a visible toolbar are applied before the switch. The payment
                // destinations below override them, and any later destination resets to them after
                // leaving a payment screen.
                host.window.applyWindowStyleSimple(
                    isLightStatusBarIcon = false,
                    statusBarColor = ResourcesCompat.getColor(host.resources, R.color.color_primary_navy_500, host.theme),
                    navigationBarColor = ResourcesCompat.getColor(host.resources, R.color.color_background, host.theme),
                    isLightNavBarIcon = false,
                    showTopInset = true
                )
                host.viewBinding.layoutToolbar.visibility = View.VISIBLE

                // Unlisted destinations fall to else, which keeps the flight info title but drops
                // the back button, so such a screen shows booking_flight_info_title with no
                // navigation icon.
                when (navDestination.id) {
                    R.id.manageFragment -> {
                        title = host.getString(R.string.booking_flight_info_title)
                        showBack = true
                    }
                    R.id.flightInfoFragment -> {
                        title = host.getString(R.string.booking_flight_info_title)
                        showBack = true
                    }
                    R.id.ancillaryServiceFragment -> {
                        title = host.getString(R.string.ancillary_service_toolbar_title)
                        showBack = true
                    }
                    R.id.chooseSeatFragment -> {
                        title = host.getString(R.string.choose_your_seat)
                        showBack = true
                    }
                    R.id.defaultWebViewFragment -> {
                        title = host.getString(R.string.manage_booking_refund)
                        showBack = true
                    }
                    // These four destinations hide the toolbar and redraw the window with a
                    // transparent status bar and light icons, replacing the style set above.
                    // showBack stays true for them.
                    R.id.paymentResultSuccessNormalFragment,
                    R.id.paymentResultSuccessManageFragment,
                    R.id.paymentResultErrorFragment,
                    R.id.paymentProgressFragment -> {
                        host.viewBinding.layoutToolbar.visibility = View.GONE
                        host.window.applyWindowStyleSimple(
                            isLightStatusBarIcon = true,
                            statusBarColor = ResourcesCompat.getColor(host.resources, R.color.color_transparent, host.theme),
                            navigationBarColor = ResourcesCompat.getColor(host.resources, R.color.color_background, host.theme),
                            isLightNavBarIcon = true,
                            showTopInset = true
                        )
                        showBack = true
                    }
                    else -> {
                        showBack = false
                    }
                }

                // chooseSeatFragment gets the H2 heading appearance and every other destination
                // gets the header appearance. In this branch both calls run before
                // ToolbarHelper.setup.
                if(navDestination.id == R.id.chooseSeatFragment) {
                    host.viewBinding.layoutToolbar.toolbar.setTitleTextAppearance(host, R.style.TextAppearance_Bav_H2_Heading)
                }
                else {
                    host.viewBinding.layoutToolbar.toolbar.setTitleTextAppearance(host, R.style.TextAppearance_Bav_Header)
                }
                host.viewBinding.layoutToolbar.toolbar.setTitleTextColor(
                    host.getColor(R.color.color_white)
                )

                // Setup uses the constructor's binding, while the styling above goes through
                // host.viewBinding.
                ToolbarHelper.setup(binding.layoutToolbar.toolbar, title, showBack = showBack)
            }
            Screen.MY_FLIGHT -> {

                // MY_FLIGHT ignores the destination. Every change sets the same title, with no
                // showBack argument, and paints the container with the background colour.
                host as MyFlightActivity
                binding as ActivityMyFlightBinding
                val title = host.getString(R.string.my_flight_title)

                ToolbarHelper.setup(binding.layoutToolbar.toolbar, title)
                val background = ContextCompat.getColor(host, R.color.color_background)
                binding.container.setBackgroundColor(background)

            }
            Screen.REBOOK -> {
                host as RebookActivity
                binding as ActivityRebookBinding
                // REBOOK starts from the rebook title with a back button. The three search and
                // list destinations assign those same values again, so only
                // paymentProgressFragment changes the result, by removing the back button.
                var title = host.getString(R.string.rebook_toolbar_title)
                var showBack = true

                when (navDestination.id) {
                    R.id.flightSearchFragment,
                    R.id.resultFlightDepartureFragment,
                    R.id.flightListFragment -> {
                        title = host.getString(R.string.rebook_toolbar_title)
                        showBack = true
                    }
                    R.id.paymentProgressFragment -> {
                        showBack = false
                    }
                }

                ToolbarHelper.setup(binding.layoutToolbar.toolbar, title, showBack = showBack)
            }
        }
    }

    /**
     * Constant order matters because the Int constructor indexes Screen.values(): 0 is
     * MANAGE_BOOKING, 1 is MY_FLIGHT and 2 is REBOOK. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    enum class Screen {
        MANAGE_BOOKING, MY_FLIGHT, REBOOK
    }
}
