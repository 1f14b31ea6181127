/*
 * Feeds each non-null ancillary list into the fragment's service adapter; a null emission is
 * skipped, leaving the adapter's current list in place.
 */
package app.checkin.seatselect

import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment

class AncillaryListObserver(
    private val fragment: SelectSeatFragment,
) : (List<AncillarySaleableItem2>?) -> Unit {
    override fun invoke(data: List<AncillarySaleableItem2>?) {
        if (data != null) {
            fragment.ancillaryServiceAdapter.submitList(data)
        }
    }
}
