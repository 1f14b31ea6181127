/*
 * Shows the save-complete confirmation dialog on the fragment whenever invoked; the Boolean it
 * receives is ignored, so false also shows it.
 */
package app.checkin.boardingpass

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment

class SaveImageCompleteHandler(private val fragment: BoardingPassFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.boarding_pass_save_image_complete))
    }
}
