/*
 * Applies a failed passenger validation result to the passenger list. It marks the failing
 * passenger or contact row with the error code and scrolls the RecyclerView to it. It also stores
 * an index and tag pair in pendingMessage, which ErrorScrollListener reads on a global layout to
 * refresh that row. When the result names neither a passenger nor a contact, every passenger and
 * contact row is reset to SUCCESS.
 */
package passenger

import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment
import app.booking.passenger.PassengerRow
import app.booking.pref.PassengerErrorCode

class ApplyStateAction(
    val fragment: PassengerFragment,
    val state: ValidatePassengerInfoResult,
) : Function0<Unit> {
    override fun invoke() {
        // A SUCCESS result changes no row, so rows keep whatever error codes they already had.
        if (state.errorCode != PassengerErrorCode.SUCCESS) {
            val adapter = fragment.passengerAdapter
            adapter.currentList.forEachIndexed { index, it ->
                val errorCode = state.errorCode
                val passenger = state.passenger
                when {
                    passenger != null -> {
                        // Matching is by paxId, so every row with that paxId is flagged, and the
                        // last match decides the scroll and pending message.
                        if (it is PassengerRow.PassengerPage && it.passengerItem.paxId == passenger.paxId) {
                            it.errorCode = errorCode
                            val layoutManager =
                                fragment.binding!!.recyclerPassenger.layoutManager as LinearLayoutManager
                            // Only the error codes at ordinals 7 to 9 scroll with the computed row offset
                            val offset = when (errorCode.ordinal) {
                                // lastPosition is negative once measured, so the row's top sits
                                // above the list's top edge; while it is still 0 this scroll is
                                // the same as the else case.
                                7, 8, 9 -> fragment.lastPosition
                                else -> 0
                            }
                            layoutManager.scrollToPositionWithOffset(index, offset)
                            fragment.pendingMessage = Pair(index, "HANDLE_ERROR_INPUT")
                        }
                    }

                    state.pnrContact != null -> {
                        if (it is PassengerRow.PassengerContactPage) {
                            it.errorCode = errorCode
                            val layoutManager =
                                fragment.binding!!.recyclerPassenger.layoutManager as LinearLayoutManager
                            // The scroll goes to the last row of the list rather than to the
                            // contact row's index, but the pending message still carries the
                            // contact row's index.
                            val position = adapter.currentList.size
                            layoutManager.scrollToPositionWithOffset(
                                position - 1, 0
                            )
                            fragment.pendingMessage = Pair(index, "HANDLE_ERROR_INPUT")
                        }
                    }

                    else -> {
                        // This branch runs for every row when the result has neither a passenger
                        // nor a contact.
                        when (it) {
                            is PassengerRow.PassengerPage -> it.errorCode = PassengerErrorCode.SUCCESS
                            is PassengerRow.PassengerContactPage -> it.errorCode = PassengerErrorCode.SUCCESS
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
