/*
 * Finishes the whole hosting activity, not only the seat-selection fragment, when the bound view
 * is clicked.
 */
package app.checkin.seatselect

import android.view.View
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment

class CloseClickListener(
    private val fragment: SelectSeatFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.requireActivity().finish()
    }
}
