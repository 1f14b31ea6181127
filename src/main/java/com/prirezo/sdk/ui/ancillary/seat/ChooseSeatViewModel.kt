/*
 * Holds the state of a seat selection screen as LiveData: the flight segment, the passengers, the
 * seat map wrapped in a Result, the passenger who is picking and the seat types offered to that
 * passenger. updateSeatMap loads a map and rebuilds seatDetails from the passengers' current
 * seats. toggleSeat and updatePassengerSeat then edit the map and the passengers as the user taps
 * seats, handing selection on to the next passenger who is not an extra seat. submitSeats turns
 * seatDetails and the passengers into an UpdateServicesParam, calls the update use case and writes
 * the returned seat ids back onto the passengers.
 */
package com.prirezo.sdk.ui.ancillary.seat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base4.BaseViewModel
import app.booking.BookingResult
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isExtraSeat
import com.prirezo.sdk.model.pnr.isExtraSeatModify
import com.prirezo.sdk.model.seat.PriceItem
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.TravelerItem
import com.prirezo.sdk.model.seat.seatmap.ElementItem
import com.prirezo.sdk.model.seat.seatmap.SeatMapItem
import com.prirezo.sdk.model.seat.seatmap.SeatMapItemMapper
import com.prirezo.sdk.model.seat.seatmap.SeatTypeUi
import domain.seatmap.GetSeatsMapUseCase
import app.util.SingleEvent
import app.error3.AppException
import app.error3.ErrorCode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.error.ErrorMapper
import app.pref.SessionPref
import services.params.UpdateServicesParam
import app.model.seat.SeatChangeParam
import app.model.seat.SeatSelectionParam
import app.ancillary.usecase.UpdateSeatUseCase

class ChooseSeatViewModel(
    val seatMapUseCase: GetSeatsMapUseCase,
    private val updateSeatUseCase: UpdateSeatUseCase,
    val seatMapItemMapper: SeatMapItemMapper,
    val sessionPref: SessionPref
) : BaseViewModel() {
	
	/**
	 * Turns a coroutine failure into an AppException through ErrorMapper and hands it to setError
	 * from BaseViewModel.
	 */
	private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
		setError(ErrorMapper.toAppException(throwable))
	}
	
	/**
	 * Compared with "CHECK_IN" in updateSeatMap to choose how seat travelers are built, and sent
	 * as appFeature by submitSeats.
	 */
	var checkInType: String = ""


    /**
     * Seats keyed by paxId, with a null paxId stored under "". updateSeatMap replaces this map as
     * a whole, and submitSeats and isSeatSelectionUnchanged read it.
     */
    var seatDetails = mapOf<String, SeatDetailItem>()
	

	val flightSegmentLive = MutableLiveData<FlightSegmentItem>()
    val flightSegmentData: LiveData<FlightSegmentItem> = flightSegmentLive



    val passengersLive = MutableLiveData<List<PassengerItem>>()
    val passengersData: LiveData<List<PassengerItem>> = passengersLive
    

    
    var passengerPosition: Int = -1

    val seatMapLive = MutableLiveData<Result<SeatMapItem>>()
    val seatMapData: LiveData<Result<SeatMapItem>> = seatMapLive

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    
    /**
     * first is the index into the passenger list and second is that passenger's paxId, or "" when
     * it has none.
     */
    val selectedPassengerLive = MutableLiveData<Pair<Int, String>>()
    val selectedPassengerData: LiveData<Pair<Int, String>> = selectedPassengerLive

    
    
    val seatTypesLive = MutableLiveData<List<SeatTypeUi>>()
    val seatTypesData: LiveData<List<SeatTypeUi>> = seatTypesLive
    


    val bookingResultLive = MutableLiveData<SingleEvent<Result<Unit>>>()
    val bookingResultData: LiveData<SingleEvent<Result<Unit>>> = bookingResultLive
    val seatResult get() = bookingResultLive
    val seatPassengers get() = passengersData
    
    
    /** The seat map's decimal place (its answer's decimal_place), the rounding of the seat prices. */
    val intLive = MutableLiveData<Int>()
    val intData: LiveData<Int> = intLive

	
	/**
	 * Suspends on the use case and then sets passengersLive.value, which LiveData allows only on
	 * the main thread. Returns true for an Empty result or for a NormalBooking without errors, and
	 * throws AppException with the first error otherwise.
	 */
	suspend fun submitSeats(pnr: String, lastNameFirstPax: String, journeyId: String): Boolean {
		val passengers = passengersData.value
		
		// extra services purchase
		val seatIds = mutableListOf<String>()
		// Only passengers found in the list and not flagged as extra seats contribute, and only
		// when their seat has an ssrId; the collected ids become a single RemoveSeatsParam.
		seatDetails.forEach { (paxId, selectedSeat) ->
			val passenger = passengers?.find { it.paxId == paxId }
			// not purchase extra seat now
			if (passenger != null && !passenger.isExtraSeat()) {
				selectedSeat.ssrId?.let {
					seatIds.add(it)
				}
			}
		}
		val extraServiceIds = mutableListOf<SeatChangeParam>()
		if (seatIds.isNotEmpty()) {
			extraServiceIds.add(SeatChangeParam.RemoveSeatsParam(seatIds))
		}
		
		// extra seat modify
		val updateExtraSeat = mutableListOf<SeatSelectionParam>()
		val flightId = flightSegmentData.value?.flightId.orEmpty()
		// An entry is added only when the position in seatDetails differs from the stored one. For
		// example, stored "12A" against "14C" adds an entry, while "12A" against "12A" adds none.
		// A passenger missing from seatDetails gives null, which differs from any stored position.
		passengers?.forEach { passenger ->
			if (passenger.isExtraSeat() && passenger.isExtraSeatModify()) {
				val newSeatId = seatDetails[passenger.paxId]?.position
				val oldSeatId = passenger.seatDetailItem?.position
				if (newSeatId != oldSeatId) {
					updateExtraSeat.add(
						SeatSelectionParam(
							travelerId = passenger.paxId ?: "",
							seatNumber = passenger.seatDetailItem?.position ?: ""
						)
					)
				}
			}
		}
		if (updateExtraSeat.isNotEmpty()) {
			extraServiceIds.add(SeatChangeParam.AddSeatsParam(flightId, updateExtraSeat))
		}
		
		// When nothing changed, seats is an empty list and the use case is still called.
		val param = UpdateServicesParam(
			appFeature = checkInType,
			pnrCode = pnr,
			lastName = lastNameFirstPax,
			journeyId = journeyId,
			seats = extraServiceIds
		)
		
		return when (val result = updateSeatUseCase(param)) {
			is BookingResult.Empty -> true
			is BookingResult.NormalBooking -> {
				// For each passenger with a seat, picks the first returned seat on this flight
				// whose selections hold that passenger at that position and copies its id into
				// ssrId. With no match, ssrId becomes null. Passengers without a seat stay without
				// one.
				val newPassengers = passengersData.value?.map {
					val seatDetail: SeatDetailItem? = it.seatDetailItem
					val newSeatDetail = seatDetail?.let { itemSelected ->
						val matchedSeat = result.seatItems
							.filter { seat -> seat.flightId == flightSegmentLive.value?.flightId }
							.firstOrNull { seat ->
								seat.seatSelections.any { seatSelection ->
									seatSelection.seatNumber == itemSelected.position && seatSelection.travelerId == it.paxId
								}
							}
						itemSelected.copy(ssrId = matchedSeat?.id)
					}
					it.copy(seatDetailItem = newSeatDetail)
				}
				passengersLive.value = newPassengers
				
				// Passengers are published before this check, so the new ssrIds are kept even when
				// the error is thrown.
				if (result.errors.isNotEmpty()) {
					val err = result.errors.firstOrNull()
					throw AppException(ErrorCode.ANCILLARY_ERROR, err?.errorMessage, err?.errorCode)
				}
				true
			}
		}
	}
	
	/**
	 * Applies the passengers' current seats and prices to the loaded seat map
	 */
	fun updateSeatMap(seatMapItem: SeatMapItem, currency: String) {
		val seatItems = ArrayList<ElementItem>()
		seatMapItem.data.forEach { element ->
			val newElement = when {
				// In check-in mode each seat gets one traveler per passenger, in passenger order.
				// An existing traveler with the same id keeps its other fields but takes the
				// seat's availability and attachedSsr; a missing one is created. With no
				// passengers, travelers becomes null.
				element is SeatDetailItem && checkInType == "CHECK_IN" -> {
					val travelers = element.travelers
					element.copy(travelers = passengersData.value?.map { passenger ->
						travelers?.find { it.id == passenger.paxId }
							?.copy(
								seatAvailabilityStatus = element.seatAvailabilityStatus,
								seatType = element.attachedSsr
							)
							?: TravelerItem(
								id = passenger.paxId,
								seatAvailabilityStatus = element.seatAvailabilityStatus,
								seatType = element.attachedSsr
							)
					})
				}
				// Travelers without prices get a single zero PriceItem in the given currency, and
				// a null travelers list becomes empty.
				element is SeatDetailItem -> {
					element.copy(travelers = (element.travelers ?: emptyList()).map { traveler ->
						if (traveler.prices.isNullOrEmpty()) {
							traveler.copy(prices = listOf(PriceItem(0.0, 0.0, currency, 0.0)))
						} else {
							traveler
						}
					})
				}
				else -> element
			}
			seatItems.add(newElement)
		}
		(passengersData.value ?: emptyList()).any { it.seatDetailItem != null }
		
		// Rebuilt from the passengers so that submitSeats and isSeatSelectionUnchanged compare
		// against the seats as loaded.
		seatDetails = (passengersData.value ?: emptyList())
			.mapNotNull { passenger -> passenger.seatDetailItem?.let { Pair(passenger.paxId ?: "", it) } }
			.toMap()
		for ((paxId, seatDetail) in seatDetails) {
			// Seats are matched by position. A seat not found on the map is skipped here but stays
			// in seatDetails.
			val seatIndex = seatItems.indexOfFirst { it is SeatDetailItem && it.position == seatDetail.position }
			if (seatIndex != -1) {
				val passengerIndex = (passengersData.value ?: emptyList()).indexOfFirst { it.paxId == paxId }
				val seatItem = seatItems[seatIndex] as SeatDetailItem
				// On the matched seat, the owner is marked available and its base and total become
				// 0.0 when isBought(paxId) holds. Every other traveler on that seat gets isBought
				// = false. passengerPositionChosen is the owner's index, or -1 if no passenger has
				// that paxId.
				val travelers = seatItem.travelers?.map { traveler ->
					if (traveler.id == paxId) {
						val bought = seatDetail.isBought(paxId)
						traveler.copy(
							prices = traveler.prices?.map { price ->
								price.copy(
									base = if (seatDetail.isBought(paxId)) 0.0 else price.base,
									total = if (!seatDetail.isBought(paxId)) price.total else 0.0
								)
							},
							seatAvailabilityStatus = "available",
							isBought = bought
						)
					} else {
						traveler.copy(isBought = false)
					}
				}
				seatItems[seatIndex] = seatItem.copy(
					travelers = travelers,
					isSelected = true,
					passengerPositionChosen = passengerIndex
				)
			}
		}
		val newSeatMap = seatMapItem.copy(data = seatItems)
		// Seat types are listed for the selected passenger's paxId, or for null when no passenger
		// is selected.
		seatTypesLive.value = listSeatTypes(newSeatMap, selectedPassengerData.value?.second)
		seatMapLive.value = Result.success(newSeatMap)
	}
	
	/**
	 * Does nothing without a loaded map, and runCatching swallows errors such as a bad seatIndex
	 * or cast. seatIndex must be the item's index in the map data. The seat held by the selected
	 * passenger is cleared first, so a passenger holds at most one seat. For example, if passenger
	 * 0 holds index 5, tapping index 8 frees 5 and gives 8 to passenger 0, while tapping index 5
	 * again only frees it.
	 */
	fun toggleSeat(item: SeatDetailItem, seatIndex: Int) {
		runCatching {
			if (seatMapData.value?.isFailure == true) return@runCatching
			val seatMap = seatMapData.value?.getOrNull() ?: return@runCatching
			val seatItems = seatMap.data.toMutableList()
			// seat currently chosen by the selected passenger
			val selectedIndex = seatItems.indexOfFirst {
				it is SeatDetailItem && it.isSelected &&
					selectedPassengerData.value?.first == it.passengerPositionChosen
			}
			if (selectedIndex != -1) {
				seatItems[selectedIndex] = (seatItems[selectedIndex] as SeatDetailItem).copy(
					isSelected = false,
					passengerPositionChosen = -1
				)
			}
			val isSelected = !item.isSelected
			val chosenPosition = if (isSelected) selectedPassengerData.value?.first ?: -1 else -1
			val newItem = item.copy(isSelected = isSelected, passengerPositionChosen = chosenPosition)
			seatItems[seatIndex] = newItem
			seatMapLive.value = Result.success(seatMap.copy(data = seatItems))
			updatePassengerSeat(if (isSelected) newItem else null)
		}
	}
	
	/**
	 * Does nothing when the selected index is outside the list; a null seat clears that
	 * passenger's seat. For example, with passengers [A, extra X, B] and A selected, A stores the
	 * seat, X is skipped and B becomes selected with its seat types recalculated. From the last
	 * passenger, the position runs past the end, so no one is reselected. When every passenger is
	 * an extra seat, the same passenger stays selected.
	 */
	fun updatePassengerSeat(seatDetailItem: SeatDetailItem?) {
		val passengers = (passengersData.value ?: emptyList()).toMutableList()
		var position = selectedPassengerData.value?.first ?: -1
		if (position in passengers.indices) {
			if (seatDetailItem == null) {
				passengers[position] = passengers[position].copy(seatDetailItem = null, isError = false)
				passengersLive.value = passengers
			} else {
				passengers[position] = passengers[position].copy(
					seatDetailItem = seatDetailItem,
					isSelected = false,
					isError = false
				)
				if (!passengers.all { it.isExtraSeat() }) {
					// move on to the next passenger that is not an extra seat
					do {
						position++
					} while (position in passengers.indices && passengers[position].isExtraSeat())
					if (position in passengers.indices) {
						val nextPassenger = passengers[position]
						passengers[position] = passengers[position].copy(isSelected = true)
						selectedPassengerLive.value = Pair(position, nextPassenger.paxId ?: "")
						seatMapData.value?.getOrNull()?.let { seatMap ->
							seatTypesLive.value = listSeatTypes(seatMap, nextPassenger.paxId ?: "")
						}
					}
					passengersLive.value = passengers
					return
				}
				passengers[position] = passengers[position].copy(isSelected = true)
				passengersLive.value = passengers
			}
		}
	}

    /**
     * Entries whose paxId matches no passenger count as unchanged, and positions are compared with
     * ==, so two null positions are equal.
     */
    fun isSeatSelectionUnchanged(): Boolean {
        // Lấy danh sách ban đầu từ passengers
        val initialSelectedSeats = passengersData.value
            ?.mapNotNull { it.seatDetailItem }
            ?: emptyList()

        // Nếu cả 2 đều rỗng thì coi như giống nhau
        if (seatDetails.isEmpty() && initialSelectedSeats.isEmpty()) return true

        // Nếu số lượng khác nhau => khác
        if (initialSelectedSeats.size != seatDetails.size) return false

        // So sánh theo key -> position
        return seatDetails.all { (paxId, seatDetail) ->
            val initialItem = passengersData.value?.find { it.paxId == paxId }
            if (initialItem != null) {
                initialItem.seatDetailItem?.position == seatDetail.position
            } else {
                true
            }
        }
    }

	companion object {
		/**
		 * For each seat, uses the travelers with this paxId or, if there are none, a blocked
		 * placeholder. Travelers whose status equals "available", ignoring case, add their
		 * non-null seatType; any other status sets hasUnavailableSeat. For example, one available
		 * seat of type X, one blocked seat and one seat without this traveler give [X] with the
		 * flag set to true.
		 */
		fun listSeatTypes(seatMapItem: SeatMapItem, paxId: String?): List<SeatTypeUi> {
			// all travellers
			var hasUnavailableSeat = false
			val travellerItems = mutableListOf<TravelerItem>()
			seatMapItem.data.forEach { rowItem ->
				if (rowItem is SeatDetailItem) {
					val travelers = (rowItem.travelers ?: emptyList()).filter { it.id == paxId }
					travellerItems.addAll(travelers.ifEmpty {
						listOf(TravelerItem(id = paxId, seatAvailabilityStatus = "blocked"))
					})
				}
			}
			val seatTypes = travellerItems.mapNotNull { traveler ->
				if ("available".equals(traveler.seatAvailabilityStatus, true)) {
					traveler.seatType
				} else {
					hasUnavailableSeat = true
					null
				}
			}
			return SeatTypeUi.values(seatTypes, hasUnavailableSeat)
		}
	}
}
