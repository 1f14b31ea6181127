/*
 * Fills the ticket-and-tax and ancillary adapters from the first entries of a PNR item's amount
 * details and sets the details group's visibility; a null item changes nothing.
 */
package app.flightinfo

import android.view.View
import app.databinding2.FlightInfoBinding2
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

class PnrAmountDetailsObserver(
  private val fragment: FlightInfoFragment,
  model: FlightInfoViewModel,
) :
  (PnrItem?) -> Unit {
  override fun invoke(pnrItem: PnrItem?) {
    pnrItem?.apply {
      amountDetailTicketAndTaxes?.firstOrNull()?.informationList?.let { ticketAndTaxDetails ->
        fragment.ticketTaxAdapter.submitItems(ticketAndTaxDetails)
      }

      // In REBOOK mode the details group is hidden and the ancillary list is not submitted.
      val isRebook = fragment.viewModel.appFeature.value == "REBOOK"

      when {
        isRebook -> {
          (fragment.binding!! as FlightInfoBinding2).pnrItem.detailsGroup.visibility = View.GONE
        }

        // The let chain yields true only when the first ancillary entry has a non-null information
        // list; otherwise the next branch hides the group.
        amountDetailAncillary?.firstOrNull()?.let { parentItem ->
          parentItem.informationList?.let {
            if (it.isNotEmpty()) {
              fragment.ancillaryAdapter.submitItems(it)
              (fragment.binding!! as FlightInfoBinding2).pnrItem.detailsGroup.visibility = View.VISIBLE
            } else {
              (fragment.binding!! as FlightInfoBinding2).pnrItem.detailsGroup.visibility = View.GONE
            }
            true
          }
        } != true -> {
          (fragment.binding!! as FlightInfoBinding2).pnrItem.detailsGroup.visibility = View.GONE
        }
      }
    }
  }
}
