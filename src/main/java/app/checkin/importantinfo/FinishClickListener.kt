/*
 * Handles a view click by finishing the activity that hosts the fragment, ignoring the clicked
 * view.
 */
package app.checkin.importantinfo

import android.view.View
import app.functional.OneArgFunction
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment

class FinishClickListener(
    private val fragment: ImportantInfoFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.requireActivity().finish()
    }
}
