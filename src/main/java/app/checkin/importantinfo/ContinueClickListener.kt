/*
 * Handles a view click: when binding.checkBox is checked it navigates to the check-in progress
 * destination, and otherwise it shows the check-box-required message in a confirm dialog.
 */
package app.checkin.importantinfo

import android.view.View
import android.os.Bundle
import app.databinding2.TermsWebBinding
import app.functional.OneArgFunction
import navigation.NavigationUtils
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment

class ContinueClickListener(
    private val binding: TermsWebBinding,
    private val fragment: ImportantInfoFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (binding.checkBox.isChecked) {
            // Navigates with an empty Bundle and null options, so the destination gets no
            // arguments.
            NavigationUtils.findNavController(fragment)
                .navigate(R.id.to_checkInProgressFragment, Bundle(), null)
        } else {
            FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.important_info_check_box_required)
            )
        }
    }
}
