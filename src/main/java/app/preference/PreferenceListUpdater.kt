package app.preference

import com.prirezo.sdk.model.profile.PreferenceGroupItem
import com.prirezo.sdk.ui.myprofile.preference.PreferenceListFragment

/**
 * Submits the new preference groups to the list adapter.
 *
 * @param preferenceGroups The preference groups to show.
 */
class PreferenceListUpdater(private val fragment: PreferenceListFragment) : (List<PreferenceGroupItem>) -> Unit {

  override fun invoke(preferenceGroups: List<PreferenceGroupItem>) {
    // Forwards each list to the group adapter unchanged, with no filtering or sorting here.
    fragment.preferenceGroupAdapter.submitItems(preferenceGroups)
  }

}
