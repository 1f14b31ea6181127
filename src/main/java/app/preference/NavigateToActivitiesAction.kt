/*
 * Finishes the hosting activity, then navigates to the activities destination; the save handler
 * passes it as the congratulation dialog's action.
 */
package app.preference

import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment
import navigation.NavigationUtils

class NavigateToActivitiesAction(private val fragment: PreferenceQuizFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
        (NavigationUtils.findNavController(fragment)).navigate(R.id.to_myDetailActivitiesActivity2)
    }
}
