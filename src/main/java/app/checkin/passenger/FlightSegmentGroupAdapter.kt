/*
 * Renders check-in flight segment groups as list rows, each with a nested passenger list driven by
 * its own PassengerAdapter. A full bind sets the group's header state, wires the detail and action
 * buttons, and pushes the passengers into the nested adapter. Partial binds with loyalty-error
 * payloads refresh only the affected passenger row. Bound holders are indexed by group id so that
 * country lists can later be pushed to every nested adapter.
 */
package app.checkin.passenger

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.KeyLabel
import app.booking.pref.PassengerErrorCode
import app.databinding2.FlightSegmentDetailsBinding
import app.ui.ViewUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isAllowCheckIn
import com.prirezo.sdk.model.pnr.isCheckedIn

class FlightSegmentGroupAdapter(
    val onDetailClick: ((FlightSegmentGroupItem?) -> Unit)?,
    val onCheckInClick: ((FlightSegmentGroupItem, Int, PassengerErrorCode) -> Unit)?,
    val onSelectAllClick: ((FlightSegmentGroupItem, Int) -> Unit)?,
    val onPassengerSelected: ((FlightSegmentGroupItem, PassengerItem) -> Unit)?,
    val fragmentManager: FragmentManager,
) : ListAdapter<CheckInFlightSegmentInfo, FlightSegmentGroupAdapter.FlightSegmentGroupViewHolder>(DIFF_CALLBACK) {

    /**
     * Maps a group id to the holder last bound to it; updateCountryLists walks only these holders,
     * so a group that has never been bound gets no country update.
     */
    private val passengerHolders = mutableMapOf<String, FlightSegmentGroupViewHolder>()
    /**
     * Shared by every nested passenger RecyclerView, so passenger row views can be reused across
     * groups.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    var checkInEnabled = true

    private fun isCheckedIn(passenger: PassengerItem?) = passenger.isCheckedIn()
    private fun isAllowCheckIn(group: FlightSegmentGroupItem) = group.isAllowCheckIn

    override fun submitList(list: List<CheckInFlightSegmentInfo>?) {
        super.submitList(list)
    }

    /**
     * Assigns both lists to each indexed nested adapter and then rebinds its rows one by one, so
     * visible rows pick up the new labels. Holders whose nested adapter has not been created yet
     * are skipped.
     */
    fun updateCountryLists(
        nationalities: List<KeyLabel>,
        issuingCountries: List<KeyLabel>
    ) {
        passengerHolders.values.forEach { holder ->
            holder.passengerAdapter?.let {
                it.nationalities = nationalities
                it.issuingCountries = issuingCountries
                (0 until it.currentList.size).forEach { index ->
                    it.notifyItemChanged(index)
                }
            }
        }
    }

    private fun bindGroup(holder: FlightSegmentGroupViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.viewModel = item
        binding.isLoading = checkInEnabled
        // A group is expanded exactly when its segment allows check-in; a group with no segment is
        // collapsed.
        binding.isExpanded = item.flightSegment?.let { isAllowCheckIn(it) } == true
        // Selects the last tab: two segment items give tab 1, and a missing list gives tab 0.
        binding.selectedTab = item.flightSegment?.flightSegmentItems?.let { it.size - 1 } ?: 0
        binding.departureSegment = item.flightSegment?.flightSegmentItems?.first()
        binding.returnSegment = item.flightSegment?.flightSegmentItems?.last()

        ViewUtils.setDebouncedClickListener(binding.textDetail) {
            onDetailClick?.invoke(item.flightSegment)
        }

        val listPax = item.paxList
        item.flightSegment?.let { segment ->
            val allChecked = listPax?.all {
                isCheckedIn(
                    it.passengerItem
                )
            } == true
            binding.actionButton.apply {
                text = if (allChecked) {
                    context.getString(R.string.send_email_button)
                } else context.getString(R.string.check_in_button)
            }

            // The click handler gets the all-checked flag computed at bind time, so a later change
            // in passengers takes effect only after the next bind.
            ViewUtils.setDebouncedClickListener(
                binding.actionButton,
                SubmitSegmentClick(
                    allChecked,
                    this,
                    segment,
                    holder
                )
            )
        }

        var listCheckInPaxV2 = listPax ?: emptyList()

        // all() on an empty list is true, so a group with no passengers hides the select-all
        // control.
        binding.groupSelectAllBp.visibility = if (listCheckInPaxV2.all {
                isCheckedIn(it.passengerItem)
            }) View.GONE else View.VISIBLE

        holder.bindPassengers(item, listCheckInPaxV2)

        binding.groupSelectAllBp.isEnabled =
            item.flightSegment?.let { isAllowCheckIn(it) } == true

        // Toggles by comparing the label text: if it reads select-all, passengers become selected
        // and the label flips to deselect-all, and the reverse. Passengers already checked in keep
        // their state.
        binding.titleText.setOnClickListener {
            val newState =
                binding.titleText.text == binding.titleText.context.getString(R.string.flight_segment_group_select_all)
            binding.titleText.text =
                if (newState) binding.titleText.context.getString(R.string.flight_segment_group_de_select_all) else binding.titleText.context.getString(
                    R.string.flight_segment_group_select_all
                )
            // The captured list is replaced with copies, so repeated taps build on the last toggle
            // rather than on the bound list, and the group item itself is not changed.
            listCheckInPaxV2 = listCheckInPaxV2.map {
                if (isCheckedIn(it.passengerItem)) {
                    it
                } else {
                    it.copy(
                        passengerItem = it.passengerItem?.copy(
                            checked = newState
                        )
                    )
                }
            }
            holder.bindPassengers(item, listCheckInPaxV2)
        }
        // Holders may be rebound to other groups, so the holder's previous entry is dropped first.
        passengerHolders.values.remove(holder)
        // Groups without a segment share the empty-string key, so only the last of them bound
        // stays indexed.
        passengerHolders[item.flightSegment?.flightSegmentGroupId ?: ""] = holder
    }

    override fun onBindViewHolder(holder: FlightSegmentGroupViewHolder, position: Int) =
        bindGroup(holder, position)

    override fun onBindViewHolder(
        holder: FlightSegmentGroupViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are only acted on when they are loyalty errors. Each error finds its passenger
        // by paxId in the nested list and refreshes that row with the loyalty error code. An empty
        // payload list means a full rebind.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it is CheckInPassengerLoyaltyError) {
                    val id = it.passengerId
                    if (id != null) {
                        holder.passengerAdapter?.let { passengerAdapter ->
                            val index =
                                passengerAdapter.currentList.indexOfFirst { item -> item.passengerItem?.paxId == id }
                            holder.passengerAdapter?.notifyItemChanged(
                                index,
                                PassengerErrorCode.PASSENGER_LOYALTY_ERR
                            )
                        }
                    }
                }
            }
        } else bindGroup(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightSegmentGroupViewHolder {
        val binding = FlightSegmentDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FlightSegmentGroupViewHolder(binding)
    }

    inner class FlightSegmentGroupViewHolder(val binding: FlightSegmentDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created lazily on the first passenger bind and then kept for the holder's lifetime,
         * across rebinds to other groups.
         */
        var passengerAdapter: PassengerAdapter? = null

        fun bindPassengers(
            flightGroup: CheckInFlightSegmentInfo,
            passengers: List<CheckInPassengerInfo>
        ) {
            val flightSegment = flightGroup.flightSegment
            if (passengerAdapter == null) {
                // The first callback runs when a nested row changes selection. It puts the changed
                // passenger at its position, drops checked-in passengers, and sets the label to
                // deselect-all only if every remaining passenger is checked.
                passengerAdapter = PassengerAdapter(flightSegment, { checkInPaxItem, position ->
                    val listPax =
                        passengerAdapter?.currentList
                            ?.mapIndexed { index, pax -> if (index == position) checkInPaxItem else pax }
                            ?.filter { !isCheckedIn(it.passengerItem) }
                    // An empty list of passengers still to check in never counts as all selected
                    val allChecked =
                        !listPax.isNullOrEmpty() && listPax.all { it.passengerItem?.checked == true }
                    binding.titleText.text =
                        itemView.context.getString(
                            if (allChecked) {
                                R.string.flight_segment_group_de_select_all
                            } else {
                                R.string.flight_segment_group_select_all
                            }
                        )
                    // Writes the changed passenger back into the segment's passenger list at the
                    // same position, but only when that list is a MutableList; otherwise the
                    // change stays in the nested adapter.
                    checkInPaxItem.passengerItem?.let { (flightGroup.flightSegment?.passengerItems as? MutableList<PassengerItem>)?.set(position, it) }
                }, { passenger ->
                    flightGroup.flightSegment?.let {
                        onPassengerSelected?.invoke(it, passenger)
                    }
                }, fragmentManager)

                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = passengerAdapter
                    itemAnimator = null
                    setRecycledViewPool(this@FlightSegmentGroupAdapter.recycledViewPool)
                }
            }
            // Every bind sets the segment and the list, so a reused holder shows the new group's
            // passengers.
            passengerAdapter?.flightSegment = flightSegment
            passengerAdapter?.submitList(passengers)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckInFlightSegmentInfo>() {
            override fun areItemsTheSame(oldItem: CheckInFlightSegmentInfo, newItem: CheckInFlightSegmentInfo): Boolean {
                // Groups are matched by id; two groups without a segment both yield null ids and
                // count as the same item.
                return oldItem.flightSegment?.flightSegmentGroupId == newItem.flightSegment?.flightSegmentGroupId
            }

            override fun areContentsTheSame(oldItem: CheckInFlightSegmentInfo, newItem: CheckInFlightSegmentInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
