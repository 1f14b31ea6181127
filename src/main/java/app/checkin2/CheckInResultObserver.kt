package app.checkin2

import android.os.Bundle
import app.base.ProfileResult
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.JourneyElementItem
import com.prirezo.sdk.model.pnr.SeatInfoItem
import com.prirezo.sdk.ui.checkin.progress.CheckInProgressFragment
import navigation.NavigationUtils

/**
 * Applies the seat numbers of the checked-in journey elements to the PNR's check-in items
 * and navigates to seat selection, or to the error screen if the check-in failed.
 */
class CheckInResultObserver(private val fragment: CheckInProgressFragment) : (ProfileResult<List<JourneyElementItem>>) -> Unit {

  /**
   * Success, Error and all other states are handled here. Only Success and Error navigate; every
   * other state, including Loading, is ignored.
   */
  override fun invoke(result: ProfileResult<List<JourneyElementItem>>) {
    when (result) {
      is ProfileResult.Success -> {
        val vm = fragment.sharedViewModel
        val elements = result.data
        // The flight segment-group ID of the journey the user checked in on.
        val segmentGroupId = vm.selectedSegmentGroup.value?.flightSegmentGroupId

        // Only check-in items of the selected segment group change. If no group is selected, the
        // items whose group ID is also null are updated. Without PNR data the list stays null.
        val updatedCheckInList = vm.pnrData.value?.checkInList?.map { checkInItem ->
          if (checkInItem.flightSegmentGroupId == segmentGroupId) {
            // Null lists are treated as empty and copied into mutable lists, so the original
            // item's lists are not edited in place.
            val elementsInfo = (checkInItem.elementsInfo ?: emptyList()).toMutableList()
            val seatInfoItems = (checkInItem.seatInfoItems ?: emptyList()).toMutableList()

            for (element in elements) {
              val elementIndex = elementsInfo.indexOfFirst { elementInfo ->
                element.id == elementInfo.elementId
              }
              // Elements with no matching element info are skipped and add no seat.
              if (elementIndex == -1) continue

              // Only the first seat entry for the element's flight is checked.
              val seatIndex = seatInfoItems.indexOfFirst { item ->
                elementsInfo[elementIndex].flightId == item.segmentId
              }
              // Fill the segment's seat if it has no number yet, otherwise add a new seat entry.
              if (seatIndex != -1 && seatInfoItems[seatIndex].seatNumber.isNullOrBlank()) {
                seatInfoItems[seatIndex] =
                  seatInfoItems[seatIndex].copy(seatInfoItems[seatIndex].segmentId, element.seatNumber, false)
              } else {
                seatInfoItems.add(SeatInfoItem(elementsInfo[elementIndex].flightId, element.seatNumber, false))
              }
            }

            checkInItem.copy(seatInfoItems = seatInfoItems, elementsInfo = elementsInfo)
          } else checkInItem
        }

        // Reassigning the value publishes the updated PNR. If there is no PNR, the value stays
        // null and navigation still happens.
        vm.pnrData.value = vm.pnrData.value?.copy(checkInList = updatedCheckInList)

        // Navigate to seat selection.
        NavigationUtils.findNavController(fragment).navigate(R.id.to_selectSeatFragment, Bundle(), null)
      }

      is ProfileResult.Error -> {
        NavigationUtils.findNavController(fragment).navigate(R.id.to_checkInErrorFragment, Bundle(), null)
      }

      else -> {}
    }
  }

}
