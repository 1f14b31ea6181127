/*
 * Reacts to a saved preference update. A positive bonus opens the congratulation dialog, whose
 * action moves to the activities screen; otherwise a saved confirmation is shown.
 */
package app.preference

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.UpdatePreferenceItem
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment

class PreferenceSaveHandler(private val fragment: PreferenceQuizFragment) : Function1<UpdatePreferenceItem, Unit> {
    override fun invoke(it: UpdatePreferenceItem) {
        // show the bonus point dialog
        if (it.bonusPoint != null && it.bonusPoint > 0) {
            CongratulationDialogFragment(
                it.bonusPoint.toString(),
                NavigateToActivitiesAction(fragment)
            ).show(fragment.parentFragmentManager, CongratulationDialogFragment::class.java.name)
        } else {
            FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.my_preferences_saved)
            )
        }
    }
}
