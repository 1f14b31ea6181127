/*
 * Handles each navigation change in the check-in flow by choosing a toolbar title and a
 * back-button flag for the new destination, then restyling the window and the toolbar.
 * Destinations in a fixed list hide the toolbar under a transparent status bar with light icons.
 * All other destinations show the toolbar under a navy status bar. The title goes through
 * ToolbarHelper, and the title appearance and a white text colour are then set on the activity's
 * own toolbar binding.
 */
package app.checkin.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding2.ToolbarBinding3
import app.dialogs.ToolbarHelper
import app.util.applyWindowStyleSimple
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInActivity

class CheckInToolbarListener(
    private val activity: CheckInActivity,
    private val binding: ToolbarBinding3
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Destinations shown without the toolbar, under a transparent status bar
        val lightBgDestination = listOf(
            R.id.viewBoardingPassFragment,
            R.id.paymentProgressFragment,
            R.id.checkInProgressFragment,
            R.id.checkInErrorFragment,
            R.id.paymentResultSuccessManageFragment,
            R.id.paymentResultErrorFragment
        )

        // These defaults apply to any destination not matched below: the check-in title with a
        // back button.
        var checkInToolbarTitle = activity.getString(R.string.check_in_title)
        var showBack = true

        // Only selectSeatFragment removes the back button. For example, flightInfoFragment gets
        // the flight info title, and showBack stays true.
        when (destination.id) {
            R.id.selectSeatFragment -> {
                showBack = false
                checkInToolbarTitle = activity.getString(R.string.select_seat_title)
            }
            R.id.ancillaryServiceFragment -> {
                checkInToolbarTitle = activity.getString(R.string.ancillary_service_toolbar_title)
            }
            R.id.flightInfoFragment -> {
                checkInToolbarTitle = activity.getString(R.string.booking_flight_info_title)
            }
            R.id.importantInfoFragment -> {
                checkInToolbarTitle = activity.getString(R.string.important_info_title)
            }

            // viewBoardingPassFragment is also in lightBgDestination, so its title is set on a
            // toolbar that the branch below hides.
            R.id.viewBoardingPassFragment -> checkInToolbarTitle = activity.getString(R.string.boarding_pass_title)
            R.id.sendEmailBottomSheet -> checkInToolbarTitle = activity.getString(R.string.check_in_complete_title)
            R.id.chooseSeatFragment -> {
                checkInToolbarTitle = activity.getString(R.string.choose_your_seat)
            }
        }

        // Visibility is changed through activity.viewBinding cast to ToolbarBinding3, which throws
        // ClassCastException if the activity holds another binding type.
        if (destination.id in lightBgDestination) {
            val rootBinding = activity.viewBinding as ToolbarBinding3
            rootBinding.toolbar.apply {
                visibility = View.GONE
            }
            // Both icon flags are true here and false in the other branch, while the navigation
            // bar colour is the same in both.
            activity.window.applyWindowStyleSimple(
                isLightStatusBarIcon = true,
                statusBarColor = ResourcesCompat.getColor(activity.resources, R.color.color_transparent, activity.theme),
                navigationBarColor = ResourcesCompat.getColor(activity.resources, R.color.color_background, activity.theme),
                isLightNavBarIcon = true,
                showTopInset = true
            )
        } else {
            activity.window.applyWindowStyleSimple(
                isLightStatusBarIcon = false,
                statusBarColor = ResourcesCompat.getColor(activity.resources, R.color.color_primary_navy_500, activity.theme),
                navigationBarColor = ResourcesCompat.getColor(activity.resources, R.color.color_background, activity.theme),
                isLightNavBarIcon = false,
                showTopInset = true
            )
            val rootBinding = activity.viewBinding as ToolbarBinding3
            rootBinding.toolbar.apply {
                visibility = View.VISIBLE
            }
        }

        // The subtitle is an empty string and the navigation icon follows showBack. This runs
        // before the appearance and colour calls below, so those calls are the last to touch the
        // title's style.
        ToolbarHelper.setup(
            toolbar = binding.toolbar.toolbar,
            title = checkInToolbarTitle,
            subtitle = "",
            showNavigationIcon = showBack
        )

        // chooseSeatFragment gets the H2 heading appearance and has its title set again from the
        // resource after setup. Every other destination gets the header appearance.
        if(destination.id == R.id.chooseSeatFragment) {
            val rootBinding = activity.viewBinding as ToolbarBinding3
            rootBinding.toolbar.toolbar.setTitleTextAppearance(activity, R.style.TextAppearance_Bav_H2_Heading)
            rootBinding.toolbar.toolbar.setTitle(R.string.choose_your_seat)
        }
        else {
            val rootBinding = activity.viewBinding as ToolbarBinding3
            rootBinding.toolbar.toolbar.setTitleTextAppearance(activity, R.style.TextAppearance_Bav_Header)
        }
        // The white title colour is set for every destination, including those whose toolbar is
        // hidden.
        val rootBinding = activity.viewBinding as ToolbarBinding3
        rootBinding.toolbar.toolbar.setTitleTextColor(
            activity.getColor(R.color.color_white)
        )
    }


}
