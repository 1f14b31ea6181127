/*
 * Serves as one destination-change listener for three host activities, choosing a branch by screen
 * and casting first and second to the activity and toolbar binding that branch expects. Each call
 * sets the root layout colour and then the toolbar title through setupToolbar, and some
 * destinations choose their own title or colour.
 */
package app.earnpoint

import android.os.Bundle
import app.databinding2.PointTypeDetailBaseBinding
import app.databinding2.ToolbarContainerBinding4
import app.databinding2.ToolbarLayoutBinding
import app.dialogs.setupToolbar
import com.prirezo.app.R
import com.prirezo.sdk.ui.earnpoint.EarnPointActivity
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import com.prirezo.sdk.ui.myprofile.MyProfileActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.core.content.ContextCompat

/**
 * Updates the toolbar title and the background colour of a screen whenever its navigation destination changes.
 * [screen] selects the screen: 0 = earn point, 1 = my activities detail, otherwise my profile.
 */
class NavDestinationListener(
    private val screen: Int,
    private val first: Any,
    private val second: Any,
) : NavController.OnDestinationChangedListener {
    /**
     * Stores the activity as first and the binding as second, which matches the casts in branch 0.
     */
    constructor(rootActivity: EarnPointActivity, binding: ToolbarLayoutBinding) : this(0, rootActivity, binding)

    /**
     * The parameters arrive binding-first but are stored activity-first, because the else branch
     * casts first to MyProfileActivity; swapping them would throw ClassCastException.
     */
    constructor(viewBinding: ToolbarContainerBinding4, lifecycleOwner: MyProfileActivity) : this(2, lifecycleOwner, viewBinding)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (screen) {
            0 -> {
                val activity = first as EarnPointActivity
                val binding = second as ToolbarLayoutBinding
                // The all-earn-point list shows a fixed string, and any other destination shows
                // the title held in the activity's shared view model.
                val title =
                    if (destination.id == R.id.allEarnPointFragment) {
                        activity.getString(R.string.test_earn_point)
                    } else {
                        activity.sharedViewModel.title
                    }
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_background))
                binding.layoutToolbar.toolbar.setupToolbar(title)
            }
            1 -> {
                // Branch 1 expects the binding first and the activity second, the reverse of
                // branch 0, and it has no secondary constructor here.
                val binding = first as PointTypeDetailBaseBinding
                val activity = second as MyDetailActivitiesActivity
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_light_blue_2))
                binding.layoutToolbar.toolbar.setupToolbar(activity.getString(R.string.my_activities_title))
            }
            else -> {
                val activity = first as MyProfileActivity
                val binding = second as ToolbarContainerBinding4
                // These defaults hold for destinations not listed below: for example,
                // profileFragment keeps the profile menu title but switches the colour to white.
                var title = activity.getString(R.string.dashboard_menu_my_profile)
                var color = R.color.color_background
                when (destination.id) {
                    R.id.profileFragment -> color = R.color.color_white
                    R.id.preferenceListFragment -> {
                        title = activity.getString(R.string.my_profile_my_preferences)
                        color = R.color.color_white
                    }
                    R.id.preferenceQuizFragment -> {
                        // The quiz screen is titled with the preference group passed in its arguments, if any.
                        arguments?.get("preferenceGroupName")?.let { title = it.toString() }
                        color = R.color.color_white
                    }
                    // Personal info and lorneToFragment change only the title and keep the default
                    // background colour.
                    R.id.personalInfoFragment -> title = activity.getString(R.string.personal_info_my_personal_info)
                    R.id.lorneToFragment -> title = activity.getString(R.string.fs_name_function)
                }
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, color))
                binding.layoutToolbar.toolbar.setupToolbar(title)
            }
        }
    }
}
