/*
 * Opens a new email-sending bottom sheet in the fragment's child fragment manager, tagged with its
 * class name, on each click.
 */
package app.checkin.boardingpass

import android.view.View
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailBottomSheet

class SendEmailClickListener(val fragment: BoardingPassFragment) : (View) -> Unit {
    override fun invoke(it: View) = SendEmailBottomSheet().show(fragment.childFragmentManager, SendEmailBottomSheet::class.java.name)
}
