/*
 * Each tap shows a new CheckInNoticeFragment on the owner's child fragment manager, tagged with
 * its class name.
 */
package app.checkin.passenger

import android.view.View
import app.checkin.ui2.CheckInNoticeFragment

class ShowDialogClick(
    private val owner: CheckInFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        CheckInNoticeFragment().show(owner.childFragmentManager, CheckInNoticeFragment::class.java.name)
    }
}
