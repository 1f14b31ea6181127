package app.preference

import com.prirezo.app.R
import com.prirezo.sdk.model.profile.PreferenceGroupItem
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel
import com.prirezo.sdk.ui.myprofile.preference.PreferenceListFragment
import navigation.NavigationUtils
import navigation.NavigationUtils as NavigationHelper

/**
 * Sets the selected preference group and opens the preference quiz.
 *
 * @param preferenceGroup The selected item.
 */
class PreferenceGroupClickHandler(private val fragment: PreferenceListFragment) : (PreferenceGroupItem) -> Unit {

  /**
   * The group is set on the shared view model before navigating, so it is already there when the
   * quiz destination opens.
   */
  override fun invoke(preferenceGroup: PreferenceGroupItem) {
    // Resolve the shared profile view model.
    val sharedViewModel: MyProfileSharedViewModel = fragment.sharedViewModel

    // Remember the chosen group.
    sharedViewModel.mutablePreferenceGroups.value = preferenceGroup

    // Navigate to the quiz and forward the group's name.
    val navController = NavigationUtils.findNavController(fragment)
    // The quiz must read the name back with the same "preferenceGroupName" key.
    NavigationHelper.navigateWithArgument(
      paramKey = "preferenceGroupName",
      paramValue = preferenceGroup.groupName.toString(),
      navController = navController,
      destinationId = R.id.to_preferenceQuizFragment,
      navOptions = null,
    )
  }

}
