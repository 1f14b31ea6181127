package com.prirezo.sdk.ui.ancillary.baggage

import app.binding.adapter.PassengerBaggageUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.ancillary.BaggageAmountItem
import com.prirezo.sdk.model.ancillary.BaggageAmountItemMapper
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson
import com.prirezo.sdk.model.ancillary.getAncillaryBaggageItem
import com.prirezo.sdk.model.ancillary.getDefaultBaggageItem
import com.prirezo.sdk.model.ancillary.getListBaggageIncludeDefault
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.prirezo.sdk.model.pnr.isExtraBaggageBought
import app.baggage.choose.BaggageWeightComparator
import app.baggage.choose.PaxTypeComparator
import app.ancillary.usecase.BaggageAmountUseCase
import app.util.SingleEvent

class ChooseBaggageViewModel(
  val baggageAmountUseCase: BaggageAmountUseCase,
  val baggageMapper: BaggageAmountItemMapper
) : BaseViewModel() {

  private val _selectedSegment = MutableLiveData<FlightSegmentItem?>()
  val selectedSegment: LiveData<FlightSegmentItem?> = _selectedSegment

  val baggageResultData = MutableLiveData<SingleEvent<Result<List<ListBaggagePerPerson>>>>()
  val baggageResult: LiveData<SingleEvent<Result<List<ListBaggagePerPerson>>>> = baggageResultData

  /** true nếu PNR có XBG extra chưa mua */
  private val _hasExtraBaggage = MutableLiveData<Boolean>()
  val hasExtraBaggage: LiveData<Boolean> = _hasExtraBaggage

  /**
   * Summary amount value + unit label.
   * - weightMode : Pair(totalWeight, unit)
   * - pieceMode  : Pair(selectedCount.toDouble(), null) — 0 khi chưa chọn
   */
  private val _priceSummary = MutableLiveData<Pair<Double, String?>?>()
  val priceSummary: LiveData<Pair<Double, String?>?> = _priceSummary

  /**
   * Pair(unboughtTotal, currencyCode)
   */
  private val _weightSummary = MutableLiveData<Pair<Double, String?>?>()
  val weightSummary: LiveData<Pair<Double, String?>?> = _weightSummary

  /** "7kg" — hiển thị baggage allowance trong cabin */
  private val _cabinLuggage = MutableLiveData<String?>()
  val cabinLuggage: LiveData<String?> = _cabinLuggage

  /** "0kg" — free allowance của segment đang chọn */
  private val _freeAllowance = MutableLiveData<String?>()
  val freeAllowance: LiveData<String?> = _freeAllowance

  val allowanceLabelData = MutableLiveData<String?>()

  private val _selectedBaggageAmount = MutableLiveData<BaggageAmountItem?>()
  val selectedBaggageAmount = _selectedBaggageAmount
  // Weight map: paxId → checked weight (Weight Mode)
  var paxWeights: Map<String, Double> = emptyMap()

  var pnrItem: PnrItem? = null

  // Piece map: paxId → (weight → count) (Piece Mode)
  // Dùng TreeMap để sort key ASC tự động
  var paxWeightCounts: Map<String, Map<Double, Int>> = emptyMap()

  private val _selectedPieceCount = MutableLiveData<Int?>()
  val selectedPieceCount: LiveData<Int?> = _selectedPieceCount

  var selectionMode: Int = SelectionMode.WEIGHT

  fun updateBaggage(baggageAmountItem: BaggageAmountItem?, selectedPieces: Int? = null) {
    // A null item leaves all state untouched.
    if (baggageAmountItem == null) return
    _selectedPieceCount.value = selectedPieces
    _selectedBaggageAmount.value = baggageAmountItem
    val selectedSegmentItem = _selectedSegment.value
    // Options are looked up for the segment already set through setSelectedSegment, so call that
    // first.
    val ancillaryBaggageItem = baggageAmountItem.flights?.getAncillaryBaggageItem(
      flightSegmentId = selectedSegmentItem?.segmentId
    )

    // Passengers are ordered by type before filtering, so every list built below follows that
    // order.
    val passengerItems =
      selectedSegmentItem?.passengerItems?.sortedWith(PaxTypeComparator())
    val filteredPassengers = PassengerBaggageUtils.filterBaggageEligible(
      productCode = "XWBG",
      passengerItems = passengerItems
    )

    val passengersWithInit = filteredPassengers.map { passengerItem ->
      val fallbackBaggageItem = ancillaryBaggageItem?.guests
        ?.firstOrNull()
        ?.baggagePerGuests
        ?.firstOrNull()

      // Piece mode starts a passenger with no pieces. Weight mode starts with one default item
      // that borrows unit and currency from the first offered option, so the summaries still get a
      // unit and a currency.
      val chosenList = passengerItem.listBaggagePassengerChosen
        ?: if (selectionMode == SelectionMode.PIECE) emptyList()
        else listOf(
          getDefaultBaggageItem().copy(
            unit = fallbackBaggageItem?.unit,
            currencyCode = fallbackBaggageItem?.currencyCode
          )
        )

      passengerItem.copy(listBaggagePassengerChosen = chosenList)
    }

    val listBaggagePerPersons = passengersWithInit.map { passengerItem ->
      // Lấy full list từ ancillary (kể cả weight 0)
      val fullList =
        ancillaryBaggageItem?.getListBaggageIncludeDefault(passengerItem.paxId, isDefault = selectionMode == SelectionMode.WEIGHT)
          ?: emptyList()

      val baseList: MutableList<BaggagePerGuestItem> = fullList.toMutableList()
      val total: Int

      if (selectionMode == SelectionMode.PIECE) {
        val chosen = passengerItem.listBaggagePassengerChosen ?: emptyList()
        // A piece with no weight is grouped under 0.0.
        val countMap = chosen.groupBy { it.checkedBaggageWeight ?: 0.0 }
        countMap.forEach { (weight, items) ->
          val index = baseList.indexOfFirst { it.checkedBaggageWeight == weight }
          // Chosen weights with no matching offered option are not added to the list in this
          // branch.
          if (index != -1) {
            val item = baseList[index]
            val originalCount = items.size

            // remainingCount chỉ đếm item canEdit=false && isBought=false
            val remainingCount = items.count { !it.canEdit && !it.isBought }
            baseList[index] = item.copy(
              originalPieces = originalCount,  // số gói passenger đang có ở mức cân này
              numberOfPieces = remainingCount
            )
          }
        }
        total =
          (baseList.firstOrNull()?.totalPackage ?: 0) + (passengerItem.listBaggagePassengerChosen
            ?: emptyList()).size
      } else {
        total = 10
        // --- Weight Mode ---
        // Tìm gói passenger đang có
        val chosenItem = passengerItem.listBaggagePassengerChosen?.firstOrNull()
        // Nếu gói đang có chưa mua hoặc còn sửa được thì tick đúng gói đó
        val hasBeenSet =
          (chosenItem != null && !chosenItem.isBought) || (chosenItem != null && chosenItem.canEdit)
        var matched = false
        if (hasBeenSet) {
          baseList.forEachIndexed { i, item ->
            baseList[i] = if (item.checkedBaggageWeight == chosenItem?.checkedBaggageWeight) {
              matched = true
              item.copy(isSelected = true)
            } else {
              item.copy(isSelected = false)
            }
          }
        }

        // Không khớp gói nào → tick gói đầu tiên
        if (!matched && baseList.isNotEmpty()) {
          // Sorting by weight happens after this step, so "first" means first in ancillary order,
          // not necessarily the lightest option.
          baseList[0] = baseList[0].copy(isSelected = true)
        }
      }

      // Khi ancillary không có gói nào (list rỗng), build từ PassengerItem.listBaggagePassengerChosen
      if (selectionMode == SelectionMode.PIECE && baseList.isEmpty()) {
        val chosen = passengerItem.listBaggagePassengerChosen ?: emptyList()
        val countMap = chosen.groupBy { it.checkedBaggageWeight ?: 0.0 }
        val reconstructed = countMap.values.mapNotNull { items ->
          items.firstOrNull()?.copy(
            originalPieces = items.size,  // tổng số gói passenger đang có
            numberOfPieces = items.count { !it.canEdit && !it.isBought }
          )
        }
        baseList.addAll(reconstructed)
      } else if (baseList.size > 1) {
        baseList.sortWith(BaggageWeightComparator())
      }

      ListBaggagePerPerson(
        passenger = passengerItem,
        listBaggageForChoose = baseList,
        totalBaggageWeightInPackage = total,
      )
    }

    // Mode-specific state
    when (selectionMode) {
      SelectionMode.WEIGHT -> {
        // Passengers without any option are left out of the map.
        paxWeights = listBaggagePerPersons
          .filter { it.listBaggageForChoose.isNotEmpty() }
          .map { it.passenger }
          .associate { p ->
            val checkedWeight = p.listBaggagePassengerChosen?.firstOrNull()?.checkedBaggageWeight ?: 0.0
            (p.paxId ?: "") to checkedWeight
          }
      }
      SelectionMode.PIECE -> {
        paxWeightCounts = listBaggagePerPersons
          .filter { it.listBaggageForChoose.isNotEmpty() }
          .map { it.passenger }
          .associate { p ->
            val chosen = p.listBaggagePassengerChosen ?: emptyList()
            // Weights are ascending within each passenger, and the outer map is ordered by paxId.
            val countMap = chosen.groupBy { it.checkedBaggageWeight ?: 0.0 }
              .toSortedMap() // ASC sort tự động
              .mapValues { it.value.size }
            (p.paxId ?: "") to countMap
          }
          .toSortedMap()
      }
    }

    // Apply piece-mode limits (chỉ Piece Mode)
    val limitedList = applyPieceLimits(listBaggagePerPersons)
    // The result must be posted before updateSummary, which reads baggageResultData.value.
    baggageResultData.value = SingleEvent(Result.success(limitedList))
    updateSummary()

    // Cabin and free allowance are refreshed only when a flight group matches the segment's
    // flightId. Otherwise they keep their earlier values.
    pnrItem?.flightSegmentGroups?.firstOrNull { it.flightSegmentGroupId == selectedSegment.value?.flightId }
      ?.let { itemFlight ->
        val cabinLuggageVal = itemFlight.cabinLuggage ?: ""
        val finalCabinLuggage = if (cabinLuggageVal.isBlank()) "0kg" else cabinLuggageVal
        _cabinLuggage.value = finalCabinLuggage.lowercase()
        val freeAll = selectedSegment.value?.freeAllowance ?: 0
        // A missing freeAllowance becomes 0, giving "0kg". A value of 20 gives "20kg".
        _freeAllowance.value = String.format("%d%s", freeAll, "kg").lowercase()
      }

  }

  /**
   * Piece mode only: items stay editable while the passenger has fewer chosen pieces
   * than maxPieces, and are flagged when more pieces are selected than originally owned.
   */
  fun applyPieceLimits(list: List<ListBaggagePerPerson>): List<ListBaggagePerPerson> {
    // Weight mode passes the list through unchanged.
    if (selectionMode != SelectionMode.PIECE) return list
    return list.map { person ->
      val chosenList = person.passenger.listBaggagePassengerChosen ?: emptyList()
      // Editability is decided per passenger and applied to every option. With maxPieces 3, 2
      // chosen pieces leave all options editable, and 3 chosen pieces lock them all.
      val canAdd = chosenList.size < person.maxPieces
      person.copy(
        listBaggageForChoose = person.listBaggageForChoose.map { item ->
          item.copy(
            canEdit = canAdd,
            hasExtraPieces = item.numberOfPieces > item.originalPieces
          )
        }
      )
    }
  }

  fun updateSummary() {
    val passengers = baggageResultData.value?.content?.getOrNull()?.map { it.passenger }

    _hasExtraBaggage.value = passengers?.any { p ->
      p.isExtraBaggage() && !p.isExtraBaggageBought()
    } == true

    if (selectionMode == SelectionMode.PIECE) {
      val count = PassengerBaggageUtils.countBaggageItems(passengers, boughtOnly = false)
      _priceSummary.value = count.toDouble() to null
    } else {
      val total = PassengerBaggageUtils.sumCheckedBaggageWeight(passengers, boughtOnly = false)
      val unit = PassengerBaggageUtils.findBaggageUnit(passengers)
      _priceSummary.value = total to unit
    }

    val unboughtAmount = PassengerBaggageUtils.sumUnboughtBaggageAmount(passengers)
    val currency = PassengerBaggageUtils.findBaggageCurrency(passengers)
    _weightSummary.value = unboughtAmount to currency
  }

  fun setSelectedSegment(segment: FlightSegmentItem?) {
    _selectedSegment.value = segment
  }

  // ── Build result ──────────────────────────────────────────────────────────────────────────────
  fun buildSelectedSegment(): FlightSegmentItem? {
    val segment = selectedSegment.value ?: return null

    val updatedPassengers = segment.passengerItems.orEmpty()
      .map { passengerItem ->
        // Weight mode: nếu gói đang có đã mua hoặc không sửa được (isBought=true hoặc canEdit=false)
        // → giữ nguyên pax, không override bằng danh sách chọn
        if (selectionMode != SelectionMode.PIECE) {
          val current = passengerItem.listBaggagePassengerChosen?.firstOrNull()
          // In weight mode, a first item that is bought or locked keeps the passenger as is, even
          // if a new selection exists.
          if (current != null && (current.isBought || !current.canEdit)) {
            return@map passengerItem
          }
        }
        // Nếu tất cả gói đang có đều đã mua → giữ nguyên pax
        val chosen = passengerItem.listBaggagePassengerChosen
        // A passenger with an empty chosen list is not kept as is, so a new selection is taken
        // from the result.
        if (chosen != null && chosen.isNotEmpty() && chosen.all { it.isBought }) {
          return@map passengerItem
        }
        // Prefer passenger đã được cập nhật trong baggageResult (có chosen list mới)
        baggageResult.value?.content?.getOrNull()
          ?.find { it.passenger.paxId == passengerItem.paxId }
          ?.passenger
          ?: passengerItem
      }

    return segment.copy(passengerItems = updatedPassengers)
  }
  // ── Empty state ───────────────────────────────────────────────────────────────────────────────

  /** true khi mọi passenger đều có baggageForChoose rỗng */
  fun hasNoBaggageToChoose(): Boolean {
    // No result yet counts as nothing to choose.
    val result = baggageResult.value?.content?.getOrNull()
      ?: return true
    return result.all { it.listBaggageForChoose.isEmpty() }
  }
}
