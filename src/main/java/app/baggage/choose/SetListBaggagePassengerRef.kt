/*
 * Applies one baggage tap to the view model's per-passenger list, republishes the list and asks
 * the view model to refresh its summary. In selection mode 0, the tapped item replaces the
 * passenger's previous choice. In other modes, pieces are added or removed one at a time, capped
 * by maxPieces, and the result passes through the view model's piece limits. Out-of-range
 * positions are logged, not thrown.
 */
package app.baggage.choose

import app.util.SingleEvent
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson
import com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel
import logging.Logger

// Callback from BaggagePerPersonAdapter
internal class SetListBaggagePassengerRef(private val viewModel: ChooseBaggageViewModel) :
    (Int, Int, Int) -> Unit {
    override fun invoke(
        passengerPosition: Int, baggagePosition: Int,
        addBaggageType: Int
    ) {
        // This is a snapshot of the current list. Missing or failed data becomes an empty list, so
        // any passengerPosition then fails the bounds check below.
        val currentListBaggagePassenger: List<ListBaggagePerPerson> = ArrayList(
            viewModel.baggageResult.value?.content?.getOrNull() ?: listOf()
        )
        if (passengerPosition < 0 || passengerPosition >= currentListBaggagePassenger.size) {
            Logger.instance.error(
                "Can't add passenger to list, passengerPosition: $passengerPosition" +
                    ", listBaggagePassenger size: ${currentListBaggagePassenger.size}"
            )
            return
        }
        when (viewModel.selectionMode) {
            // Single choice per passenger
            0 -> {
                val listSelected = currentListBaggagePassenger[passengerPosition]
                    .listBaggageForChoose.toMutableList()
                // A bad baggagePosition is logged but does not return. The passenger's existing
                // selection, if any, is still republished below with every row collapsed.
                if (baggagePosition < 0 || baggagePosition >= listSelected.size) {
                    Logger.instance.error(
                        "Can't add baggage to list, baggagePosition: $baggagePosition" +
                            ", currentListBaggage size: ${listSelected.size}"
                    )
                } else {
                    // Clears the first flagged item before flagging the tapped one. For example,
                    // with item 2 selected, a tap at 4 clears 2 and sets 4. Tapping the selected
                    // item leaves it selected.
                    val index = listSelected.indexOfFirst { it.isSelected }
                    if (index != -1) listSelected[index] = listSelected[index].copy(isSelected = false)
                    listSelected[baggagePosition] = listSelected[baggagePosition].copy(isSelected = true)
                }
                // Nothing is published or summarised unless some item in this passenger's list is
                // flagged.
                listSelected.find { it.isSelected }?.also { selectedItem ->
                    val list = currentListBaggagePassenger.mapIndexed { index, listBaggagePerPerson ->
                        if (index != passengerPosition) {
                            // Every row collapses after a pick, and the picked passenger's chosen
                            // list becomes exactly the one selected item.
                            listBaggagePerPerson.copy(isExpanded = false)
                        } else listBaggagePerPerson.copy(
                            listBaggageForChoose = listSelected,
                            passenger = listBaggagePerPerson.passenger.copy(
                                listBaggagePassengerChosen = listOf(selectedItem)
                            ),
                            isExpanded = false
                        )
                    }
                    viewModel.baggageResultData.value = SingleEvent(Result.success(list))
                    viewModel.updateSummary()
                }
            }
            else -> {
                // Multi-piece mode changes only the row at passengerPosition, and the whole new
                // list passes through applyPieceLimits before it is published.
                val list = currentListBaggagePassenger.mapIndexed { index, listBaggagePerPerson ->
                    if (index != passengerPosition) {
                        return@mapIndexed listBaggagePerPerson
                    }
                    // Handle working with set of selected baggage
                    val listSelected =
                        listBaggagePerPerson.listBaggageForChoose.toMutableList()
                    // A bad baggagePosition keeps the row as it was, yet the list is still limited
                    // and republished.
                    if (baggagePosition < 0 || baggagePosition >= listSelected.size) {
                        Logger.instance.error(
                            "Can't add baggage to list, baggagePosition: $baggagePosition" +
                                ", baggagePerGuests size: ${listSelected.size}"
                        )
                        listBaggagePerPerson
                    } else {
                        // Handle BaggagePerGuests object
                        val baggagePassenger =
                            listBaggagePerPerson.passenger.copy(
                                listBaggagePassengerChosen = run {
                                    // Starts from the passenger's already chosen pieces, or from
                                    // an empty list when none are chosen yet.
                                    val listSelectedPassenger: MutableList<BaggagePerGuestItem> =
                                        (listBaggagePerPerson.passenger.listBaggagePassengerChosen?.toMutableList()
                                            ?: mutableListOf())
                                    // Any addBaggageType other than 0 or 1 changes neither the
                                    // chosen list nor the counters.
                                    when (addBaggageType) {
                                        // Add a piece
                                        0 -> {
                                            // Adding is ignored once the chosen count reaches
                                            // maxPieces. For example, maxPieces 3 with 3 already
                                            // chosen leaves both lists as they are.
                                            if (listSelectedPassenger.size < listBaggagePerPerson.maxPieces) {
                                                val selectedBaggage: BaggagePerGuestItem =
                                                    listSelected[baggagePosition]
                                                listSelectedPassenger.add(selectedBaggage)
                                                // The option's numberOfPieces counter rises in step
                                                // with the added piece, for example from 1 to 2.
                                                listSelected[baggagePosition] =
                                                    listSelected[baggagePosition].copy(
                                                        numberOfPieces =
                                                            listSelected[baggagePosition].numberOfPieces + 1
                                                    )
                                            }
                                        }
                                        // Remove a piece
                                        1 -> {
                                            val selectedBaggage: BaggagePerGuestItem =
                                                listSelected[baggagePosition]
                                            // Removes the last chosen piece whose
                                            // checkedBaggageWeight equals this option's, so a
                                            // piece added from another option with the same weight
                                            // may be the one removed.
                                            val position: Int =
                                                listSelectedPassenger.indexOfLast { pp ->
                                                    pp.checkedBaggageWeight == selectedBaggage.checkedBaggageWeight
                                                }
                                            // If no chosen piece matches, neither the chosen list
                                            // nor the counter changes.
                                            if (position != -1) {
                                                listSelectedPassenger.removeAt(position)
                                                listSelected[baggagePosition] =
                                                    listSelected[baggagePosition].copy(
                                                        numberOfPieces =
                                                            listSelected[baggagePosition].numberOfPieces - 1
                                                    )
                                            }
                                        }
                                    }
                                    // An emptied chosen list is stored as null rather than as an
                                    // empty list.
                                    if (listSelectedPassenger.isEmpty()) null else listSelectedPassenger
                                }
                            )
                        listBaggagePerPerson.copy(
                            listBaggageForChoose = listSelected,
                            passenger = baggagePassenger
                        )
                    }
                }.run { viewModel.applyPieceLimits(this) }
                // Publishes the limited list as a single event, then refreshes the summary.
                viewModel.baggageResultData.value = SingleEvent(Result.success(list))
                viewModel.updateSummary()
            }
        }
    }
}
