/*
 * Renders the flight segments of one ancillary service, each with a nested PassengerAmountAdapter
 * that lists only the passengers the service applies to. onBindingCreated sets up the label click
 * and the nested adapter once per binding. onBindItem filters passengers by ancillaryServiceCode
 * and submits them to that adapter, with selectedPosition as its amount. Label and passenger
 * clicks both reach onActionClickListener with the binding's sectionIndex and flightSegment.
 */
package ancillary

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.FlightSegmentListBinding
import app.ui.ViewUtils
import app.ui.base4.DiffBindingAdapter
import app.ui.decoration.SpacingDecoration
import com.prirezo.app.BR
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.getPassengerItemsIncludeManageOfInfant
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.prirezo.sdk.model.pnr.isExtraBaggageBought
import com.prirezo.sdk.model.pnr.isExtraSeat
import com.prirezo.sdk.model.pnr.isLoungeBought
import com.prirezo.sdk.model.pnr.isLoungeSelected
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid
import com.prirezo.sdk.model.pnr.isPassengerInfant

class FlightSegmentAdapter(
    private val appFeature: String,
    private val onActionClickListener: (Int, Int, FlightSegmentItem) -> Unit
) : DiffBindingAdapter<FlightSegmentItem, ViewDataBinding>(
    DIFF_CALLBACK
) {

    /**
     * Null until AncillaryServiceAdapter sets it before submitting a list; it is read on every
     * bind and handed to the passenger adapter as amount.
     */
    var selectedPosition: Int? = null
    override fun getItemLayout(viewType: Int): Int = R.layout.item_ancillary_service_flight_segment

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as FlightSegmentListBinding
        binding.apply {
            ViewUtils.setDebouncedClickListener(labelView) {
                // sectionIndex and flightSegment are read from the binding when the click happens;
                // with no segment bound, the click does nothing. The label passes -1 as the second
                // argument.
                flightSegment?.also {
                    onActionClickListener(sectionIndex, -1, it)
                }
            }
            // The passenger callback's second argument is dropped, and its first becomes the
            // second argument of onActionClickListener.
            val adapter = PassengerAmountAdapter(appFeature) { amount, _ ->
                flightSegment?.also {
                    onActionClickListener(sectionIndex, amount, it)
                }
            }
            recyclerView.apply {
                this.adapter = adapter
                // Added here, once per created list, so the spacing does not stack up when rows
                // are rebound.
                addItemDecoration(
                    SpacingDecoration(context, R.dimen.dp_8, includeLast = false)
                )
            }
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: FlightSegmentItem, position: Int) {
        binding as FlightSegmentListBinding
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.appFeature, appFeature)
        val passengers = arrayListOf<PassengerItem>().apply {
            for (passengerItem in item.passengerItems) {
                // The service code picks the filter: LOUG and PRCI keep passengers whose lounge is
                // selected, bought or selected but not paid; XWBG and SEAT drop infants and keep
                // passengers with extra baggage or an extra seat; any other code, or a null one,
                // keeps nobody. For example, under XWBG an infant with extra baggage is dropped,
                // while an adult with bought extra baggage is kept.
                if (when (item.ancillaryServiceCode) {
                        "LOUG",
                        "PRCI" -> {
                            passengerItem.isLoungeSelected()
                                    || passengerItem.isLoungeBought()
                                    || passengerItem.isLoungeSelectedNotPaid()
                        }

                        "XWBG" -> {
                            !passengerItem.isPassengerInfant()
                                    && (passengerItem.isExtraBaggage()
                                    || passengerItem.isExtraBaggageBought())
                        }

                        "SEAT" -> {
                            !passengerItem.isPassengerInfant()
                                    && passengerItem.isExtraSeat()
                        }

                        else -> {
                            false
                        }
                    }
                ) {
                    add(passengerItem)
                }
            }
        }
        (binding.recyclerView.adapter as? PassengerAmountAdapter)?.apply {
            ancillaryServiceCode = item.ancillaryServiceCode ?: ""
            amount = selectedPosition
            // Only LOUG expands each kept passenger through getPassengerItemsIncludeManageOfInfant
            // and submits the flattened result; PRCI shares the lounge filter but submits the
            // filtered passengers as they are.
            if (item.ancillaryServiceCode == "LOUG") {
                val passengerItems = arrayListOf<PassengerItem>()
                for (passengerItem in passengers) {
                    passengerItems.addAll(passengerItem.getPassengerItemsIncludeManageOfInfant())
                }
                submitList(passengerItems)
            } else {
                submitList(passengers)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FlightSegmentItem>() {
            override fun areItemsTheSame(
                oldItem: FlightSegmentItem,
                newItem: FlightSegmentItem
            ): Boolean {
                // Both ids must match, so segments sharing only a flightId or a segmentId
                // count as different items.
                return oldItem.flightId == newItem.flightId && oldItem.segmentId == newItem.segmentId

            }

            override fun areContentsTheSame(
                oldItem: FlightSegmentItem,
                newItem: FlightSegmentItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
