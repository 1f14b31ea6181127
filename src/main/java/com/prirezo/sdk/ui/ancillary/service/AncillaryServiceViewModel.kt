/*
 * Runs the ancillary services screen for one booking: it loads the services on sale, keeps a
 * baseline copy in saleableItems and publishes an editable copy through result.
 * applyPassengerChange replaces only the published copy. The collect functions can therefore
 * compare an edited passenger against the baseline and append Add or Remove requests to a shared
 * list. applySelections takes an AddServices response, copies each returned service item id onto
 * the matching baggage or lounge entry as its ssrId, rebases saleableItems on the result and
 * publishes it again. retrievePnr reads the booking again using the current pnrItem's number and
 * surname.
 */
package com.prirezo.sdk.ui.ancillary.service

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import baggage.sortAndGroupBaggage
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.model.ancillary.v2.AncillaryServiceItemMapper2
import com.prirezo.sdk.model.ancillary.v2.FlightItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import com.prirezo.sdk.model.pnr.canModifyExtraBaggage
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.prirezo.sdk.model.pnr.isLoungeSelected
import app.base.ProfileResult
import app.ui.toAppException
import app.util.SingleEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import app.usecase.managebooking.RetrievePnrBookingUseCase
import services.params.ParameterParam
import services.params.ServicesParam
import app.pref.SessionPref
import app.booking.params2.ManageBookingSearchParam
import ancillary2.SelectionStatus
import booking.ancillary.AddServices
import booking.ancillary.ServiceItem as ServiceItem2
import app.ancillary.usecase.AddInsurancesUseCase
import app.ancillary.usecase.AncillaryServiceUseCase
import app.ancillary.usecase.UpdateServiceUseCase
import app.ancillary.getAncillaryServices
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * State lives in mutable properties on the instance. The companion functions take the view model
 * as an explicit argument and read or write its saleableItems, serviceMode and result.
 */
class AncillaryServiceViewModel constructor(
    val pnrRepository: AncillaryServiceUseCase,
    val ancillaryRepository: UpdateServiceUseCase,
    val catalogRepository: AddInsurancesUseCase,
    private val pnrService: RetrievePnrBookingUseCase,
    private val pnrMapper: PnrItemMapper,
    val ancillaryMapper: AncillaryServiceItemMapper2,
    sessionPref: SessionPref
) : BaseViewModel() {
    companion object {
        /**
         * Gán selected cho item đc chọn
         */
        internal fun applySelections(model: AncillaryServiceViewModel, addServices: AddServices) {
            val pnrItem = model.pnrItem
            val flightGroups = pnrItem?.flightSegmentGroups ?: emptyList()
            // The cast requires result to hold a Success, so this must run only after the service
            // list has loaded; the baseline then becomes the published list with ssrIds filled in.
            model.saleableItems =
                (model.result.value as ProfileResult.Success<List<AncillarySaleableItem2>>).data
            model.saleableItems = model.saleableItems.map { ai ->
                val serviceCode = ai.serviceCode
                ai.copy(flightSegmentItems = ai.flightSegmentItems?.map { segment ->
                    // Danh sách flightId đc chọn bởi 1 saleableItem
                    val ids = when (serviceCode) {
                        "XWBG", "SMBG", "ABAG" -> {
                            // For XWBG, SMBG and ABAG the segment's flightId is matched against a
                            // segment group id, and ids gathers every flight id in that group. For
                            // example, a group with legs F1 and F2 gives [F1, F2], so a service
                            // item must list both flights to match.
                            val bookedSegments = flightGroups.filter { it.flightSegmentGroupId == segment.flightId }
                            bookedSegments.flatMap { bs ->
                                bs.flightSegmentItems?.mapNotNull { it.flightId } ?: emptyList()
                            }
                        }

                        "LOUG", "PRCI" -> {
                            // LOUG and PRCI match on the segment's own flight only; a null
                            // flightId gives an empty ids list.
                            val flightId = segment.flightId
                            if (flightId != null)
                                listOf(flightId)
                            else emptyList()
                        }

                        else -> emptyList<String>()
                    }
                    // Every segment is expected to carry a passenger list here; a null list
                    // throws.
                    val passengers = segment.passengerItems!!.map { passenger ->
                        var outPassenger = passenger
                        when (serviceCode) {
                            "XWBG" -> {
                                // serviceMode 1 keeps several baggage pieces per passenger, and
                                // each piece gets its own ssrId.
                                if (model.serviceMode == 1) {
                                    val currentChosenBaggages = (passenger.listBaggagePassengerChosen
                                        ?: emptyList()).toMutableList()
                                    val baggageChosenCodes =
                                        currentChosenBaggages.mapNotNull { it.serviceCode }.toSet()
                                    // With an empty ids list, containsAll is true, so a returned
                                    // item then matches on code and traveler alone.
                                    val baggageSelecteds =
                                        addServices.serviceItems.filter {
                                            baggageChosenCodes.contains(it.serviceCode)
                                                    && it.travelerId == passenger.paxId
                                                    && it.flightIds.containsAll(ids)
                                        }
                                    // Each returned item fills the first editable piece with the
                                    // same code and no ssrId yet. Two blank 23 kg pieces and two
                                    // returned items get one id each, in order, and pieces that
                                    // already have an ssrId are never overwritten.
                                    baggageSelecteds.forEach { bs ->
                                        val itemIndex = currentChosenBaggages.indexOfFirst {
                                            it.serviceCode == bs.serviceCode && it.canEdit && it.ssrId.isNullOrBlank()
                                        }
                                        if (itemIndex != -1)
                                            currentChosenBaggages[itemIndex] = currentChosenBaggages[itemIndex].copy(ssrId = bs.serviceItemId)
                                    }
                                    return@map outPassenger.copy(listBaggagePassengerChosen = currentChosenBaggages)
                                }
                                // In other modes only the first chosen baggage counts; a passenger
                                // without one is returned unchanged.
                                val baggage = passenger.listBaggagePassengerChosen?.firstOrNull() ?: return@map outPassenger
                                val checkedWeight = baggage.checkedBaggageWeight ?: 0.0
                                if (checkedWeight < 0)
                                    return@map outPassenger

                                val baggageSelected = addServices.serviceItems.firstOrNull { bs ->
                                    matchesSelection(ids, bs, passenger.paxId, serviceCode)
                                }
                                // When an item matches, the list is replaced by that single
                                // baggage carrying the new ssrId, which drops any later entries.
                                outPassenger = baggageSelected?.let { bs ->
                                    passenger.copy(listBaggagePassengerChosen = listOf(baggage.copy(ssrId = bs.serviceItemId)))
                                } ?: passenger
                            }

                            "LOUG", "PRCI" -> {
                                val lounge = passenger.loungeItem ?: return@map outPassenger
                                // Only a lounge marked IS_SELECTED receives an ssrId; other lounge
                                // states keep the passenger as is.
                                if (lounge.loungeType != SelectionStatus.IS_SELECTED)
                                    return@map outPassenger

                                val loungeSelected = addServices.serviceItems.firstOrNull { bs ->
                                    matchesSelection(ids, bs, passenger.paxId, serviceCode)
                                }
                                outPassenger = loungeSelected?.let { bs ->
                                    passenger.copy(loungeItem = lounge.copy(ssrId = bs.serviceItemId))
                                } ?: passenger
                            }
                        }
                        // Passengers under SMBG, ABAG or any other code fall through unchanged.
                        outPassenger
                    }
                    segment.copy(passengerItems = passengers)
                })
            }
            model.mutableResult.value = ProfileResult.Success(model.saleableItems)
        }

        /**
         * Ghép các loại dịch vụ được thêm thành chuỗi, phân cách bởi dấu phẩy
         */
        internal fun buildAncillaryType(
            model: AncillaryServiceViewModel,
            services: List<ServicesParam>?
        ): String {
            // Only AddServicesParam entries count. Each category is appended at most once, in the
            // fixed order seat, baggage, Lounge; for example, XWBG plus LOUG gives
            // "baggage,Lounge", and null or empty input gives "".
            val addServices = services?.filterIsInstance(ServicesParam.AddServicesParam::class.java)
            val ancillaryType = StringBuilder()
            if (addServices?.any { it.serviceCode == "SEAT" } == true) {
                ancillaryType.append("seat")
            }
            if (addServices?.any { it.serviceCode == "XWBG" } == true) {
                if (ancillaryType.isNotEmpty())
                    ancillaryType.append(",")
                ancillaryType.append("baggage")
            }
            if (addServices?.any { it.serviceCode == "LOUG" } == true) {
                if (ancillaryType.isNotEmpty())
                    ancillaryType.append(",")
                ancillaryType.append("Lounge")
            }
            return ancillaryType.toString()
        }

        /**
         * The traveler, the code and every flight in ids must all match; an empty ids list matches
         * any flights.
         */
        private fun matchesSelection(
            ids: List<String>,
            bs: ServiceItem2,
            travelerId: String?,
            serviceCode: String?
        ) = bs.travelerId == travelerId
                && bs.serviceCode == serviceCode
                && bs.flightIds.containsAll(ids)

        /**
         * Appends the baggage requests for one passenger on one segment, comparing the edited pax
         * against the same passenger in saleableItems. Remove requests are added before Add
         * requests.
         */
        internal fun collectBaggageRequests(
            model: AncillaryServiceViewModel,
            ags: ArrayList<ServicesParam>,
            catalogCode: String,
            pax: PassengerItem,
            segment: FlightSegmentItem
        ) {
            // A blank paxId, service code or flightId adds nothing. These locals only serve as
            // guards, and serviceCode is shadowed further down.
            val travelerId = pax.paxId.takeIf { !it.isNullOrBlank() } ?: return
            val serviceCode = segment.ancillaryServiceCode.takeIf { !it.isNullOrBlank() } ?: return
            val flightId = segment.flightId.takeIf { !it.isNullOrBlank() } ?: return

            val chosen = pax.listBaggagePassengerChosen

            when {
                catalogCode == "SEAT" -> return
                // When the passenger has chosen baggage that is not extra baggage, every ssrId the
                // baseline holds for that passenger is removed in a single request.
                !chosen.isNullOrEmpty() && !pax.isExtraBaggage() -> {
                    // === Xoá kiện có sẵn khỏi booking ===
                    val passengerFromCache = model.saleableItems
                        .firstOrNull { it.serviceCode == catalogCode }
                        ?.flightSegmentItems
                        ?.firstOrNull { it.flightId == segment.flightId }
                        ?.passengerItems?.firstOrNull { it.paxId == pax.paxId }

                    passengerFromCache?.listBaggagePassengerChosen
                        ?.mapNotNull { it.ssrId }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { ags.add(ServicesParam.RemoveServicesParam(ssrIds = it)) }
                }

                // An empty choice also lands here, so in mode 1 all baggage still booked in the
                // baseline for a passenger who now has none gets removed.
                chosen.isNullOrEmpty() || pax.canModifyExtraBaggage(model.serviceMode) -> {

                    // === Xử lý trường hợp có modify extra baggage ===
                    if (model.serviceMode == 1) {
                        val passengerFromBooking = model.saleableItems
                            .firstOrNull { it.serviceCode == catalogCode }
                            ?.flightSegmentItems
                            ?.firstOrNull { it.flightId == segment.flightId }
                            ?.passengerItems
                            ?.firstOrNull {
                                // A baseline passenger counts only if it has baggage and none of
                                // it is bought; otherwise selectedExtraFromBooking stays empty and
                                // every current piece is treated as new.
                                it.paxId == pax.paxId
                                        && !it.listBaggagePassengerChosen.isNullOrEmpty()
                                        && it.listBaggagePassengerChosen.orEmpty().none { b -> b.isBought }
                            }

                        // Not-yet-bought pieces are grouped by weight, with a missing weight
                        // counted as 0.0, so counts are compared weight by weight.
                        val selectedExtraFromBooking =
                            passengerFromBooking
                                ?.listBaggagePassengerChosen
                                ?.filter { it.isBought.not() }
                                .orEmpty()
                                .groupBy { it.checkedBaggageWeight ?: 0.0 }

                        val selectedExtra = pax.listBaggagePassengerChosen
                            .orEmpty()
                            .filter { !it.isBought }
                            .groupBy { it.checkedBaggageWeight ?: 0.0 }

                        // A weight booked earlier but absent from the current choice is removed
                        // entirely, using its ssrIds.
                        selectedExtraFromBooking.forEach { (key, bookedBaggages) ->
                            val hasNotBoughtBaggages = selectedExtra[key]
                            if (hasNotBoughtBaggages.isNullOrEmpty()) {
                                val ssrIds = bookedBaggages
                                    .mapNotNull { it.ssrId }
                                    .takeIf { it.isNotEmpty() }
                                if (ssrIds != null) {
                                    ags.add(ServicesParam.RemoveServicesParam(ssrIds = ssrIds))
                                }
                            }
                        }

                        //gán thêm selected khi user tăng kiện
                        selectedExtra.forEach group@{ (key, passengerSelectedWeightsByKey) ->
                            val serviceCode = passengerSelectedWeightsByKey.firstOrNull()?.serviceCode
                            // serviceCode and serviceId come from the first piece of the group, so
                            // all pieces of one weight are assumed to share them.
                            val serviceId = passengerSelectedWeightsByKey.firstOrNull()?.serviceId

                            if (serviceCode.isNullOrBlank() || serviceId.isNullOrBlank())
                                return@group

                            val add = passengerSelectedWeightsByKey.size
                            if (add == 0)
                                return@group

                            val existing = selectedExtraFromBooking[key].orEmpty().size

                            when {
                                // More pieces than booked adds only the difference. For example,
                                // one booked 23 kg piece and three chosen now gives totalPackage
                                // 2.
                                add > existing -> {
                                    val update = add - existing
                                    ags.add(
                                        ServicesParam.AddServicesParam(
                                            serviceId = serviceId,
                                            travelerId = pax.paxId.orEmpty(),
                                            serviceCode = serviceCode,
                                            flightId = segment.flightId.orEmpty(),
                                            totalPackage = update
                                        )
                                    )
                                }

                                // Fewer pieces removes the last ones booked. For example, three
                                // booked and one chosen removes the ssrIds of the final two.
                                add < existing -> {
                                    val remove = existing - add
                                    val bookedPax = selectedExtraFromBooking[key]
                                        ?.takeLast(remove)
                                        ?.mapNotNull { it.ssrId }
                                        ?.takeIf { it.isNotEmpty() }

                                    if (bookedPax != null)
                                        ags.add(ServicesParam.RemoveServicesParam(ssrIds = bookedPax))
                                }
                            }
                        }
                    } else {
                        // User chọn baggages combo
                        val selectedBookingBaggage = model.saleableItems
                            .firstOrNull { it.serviceCode == catalogCode }
                            ?.flightSegmentItems
                            ?.firstOrNull { it.flightId == segment.flightId }
                            ?.passengerItems
                            ?.lastOrNull { it.paxId == pax.paxId }
                            ?.listBaggagePassengerChosen
                            ?.firstOrNull()

                        // Outside mode 1 a single combo is compared. The baseline entry is the
                        // first baggage of the last matching passenger, and the choice is the
                        // first baggage of pax.
                        val booking = selectedBookingBaggage
                        val selected = pax.listBaggagePassengerChosen?.firstOrNull() ?: return
                        if (selected.serviceId.isNullOrBlank() || selected.parameterCode.isNullOrBlank()) return
                        val checkedWeight = selected.checkedBaggageWeight ?: 0.0
                        // Nothing is sent when the new weight is zero or less, or when it equals
                        // the booked weight; for example, 20.0 to 20.0 sends nothing, while 20.0
                        // to 30.0 sends a Remove then an Add.
                        if (checkedWeight <= 0 || booking?.checkedBaggageWeight == selected.checkedBaggageWeight) return
                        // === Xóa kích thước cũ của user ===
                        booking?.ssrId?.takeIf { it.isNotBlank() }?.let {
                            // The old combo's ssrId is removed before the new one is added, so the
                            // request list keeps that order.
                            ags.add(ServicesParam.RemoveServicesParam(ssrIds = listOf(it)))
                        }

                        // === Thêm kích thước mới ===
                        ags.add(
                            ServicesParam.AddServicesParam(
                                serviceId = selected.serviceId.orEmpty(),
                                travelerId = pax.paxId.orEmpty(),
                                serviceCode = segment.ancillaryServiceCode.orEmpty(),
                                flightId = segment.flightId.orEmpty(),
                                parameters = listOf(
                                    ParameterParam(
                                        selected.parameterCode.orEmpty(),
                                        checkedWeight.toInt()
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * Appends at most one lounge request per passenger and segment, comparing the current
         * lounge choice on pax with the baseline in saleableItems.
         */
        internal fun collectLoungeRequests(
            model: AncillaryServiceViewModel,
            ags: ArrayList<ServicesParam>,
            catalogCode: String,
            pax: PassengerItem,
            segment: FlightSegmentItem,
            selectedFlight: FlightItem?
        ) {
            val travelerId = pax.paxId.takeIf { !it.isNullOrBlank() } ?: return
            val serviceCode = segment.ancillaryServiceCode.takeIf { !it.isNullOrBlank() } ?: return
            // The lounge service id comes from selectedFlight, so a null flight or a blank
            // serviceId adds nothing.
            val loungeId = selectedFlight?.serviceId.takeIf { !it.isNullOrBlank() } ?: return
            val flightId = segment.flightId.takeIf { !it.isNullOrBlank() } ?: return

            val passengerItems = model.saleableItems
                .firstOrNull { it.serviceCode == catalogCode }
                ?.flightSegmentItems
                ?.firstOrNull { it.flightId == segment.flightId }
                ?.passengerItems
                ?.firstOrNull { it.paxId == pax.paxId }

            val loungeItem = passengerItems?.loungeItem
            // isSelect is the booked state from the baseline, not the edited state.
            val isSelect = loungeItem?.loungeType == SelectionStatus.IS_SELECTED

            when (catalogCode) {
                "SEAT" -> return
                else -> {
                    // ---- Lounge
                    when {
                        // The lounge is newly chosen but not booked, so an Add is sent for this
                        // traveler and flight.
                        isLoungeSelected(pax) && !isSelect -> {
                            // User chọn Lounge combo mới
                            ags.add(
                                ServicesParam.AddServicesParam(
                                    serviceId = loungeId,
                                    travelerId = travelerId,
                                    serviceCode = serviceCode,
                                    flightId = flightId
                                )
                            )
                        }

                        // The lounge was booked but is no longer chosen, so it is removed by its
                        // ssrId; a blank ssrId sends nothing. Equal states on both sides send
                        // nothing.
                        !isLoungeSelected(pax) && isSelect -> {
                            // Xóa Lounge
                            val ssrId = loungeItem?.ssrId.takeIf { !it.isNullOrBlank() } ?: return
                            ags.add(ServicesParam.RemoveServicesParam(ssrIds = listOf(ssrId)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Source of the booking number, surname and flight segment groups used by retrievePnr and
     * applySelections.
     */
    var pnrItem: PnrItem? = null
    var savedState: Parcelable? = null

    /**
     * A value of 1 switches baggage handling to per-piece counting in applySelections and
     * collectBaggageRequests; any other value uses the single-combo path.
     */
    var serviceMode: Int = 0

    var pendingMode: Int = 0

    /**
     * Index of the open service row, or null when none is open.
     */
    var selectedIndex: Int? = null

    var canRetry: Boolean? = true

    /**
     * Whether the screen stays open after a seat is chosen while baggage choices are pending; while
     * false, the screen closes then.
     */
    var showBagTagService: Boolean = false

    /** Loads the services on sale for the booking. */
    fun fetchData() {
        // Failures inside the coroutine go to exceptionHandler rather than crashing the scope.
        viewModelScope.launch(exceptionHandler) { getAncillaryServices() }
    }

    /** Opens the tapped service row, or closes it when it is already open. */
    fun expandService(position: Int) {
        // Tapping the open row again sets null, which collapses it.
        selectedIndex = if (selectedIndex == position) null else position
    }
    /**
     * Converts any uncaught exception with toAppException and passes it to setError.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError(exception.toAppException())
    }

    val itemsByKey = LinkedHashMap<Any, Any>()

    /**
     * Baseline as last loaded or rebased by applySelections; applyPassengerChange leaves it
     * untouched, so it keeps the booked state while the screen is edited.
     */
    var saleableItems = listOf<AncillarySaleableItem2>()

    val mutableResult: MutableLiveData<ProfileResult<List<AncillarySaleableItem2>>> =
        MutableLiveData()

    /**
     * Read-only view of mutableResult, which holds the list as currently edited.
     */
    val result: LiveData<ProfileResult<List<AncillarySaleableItem2>>> = mutableResult

    /**
     * Each booking is wrapped in a SingleEvent, like the message and title values below, so
     * observers can act on it once.
     */
    val mutablePnr: MutableLiveData<SingleEvent<PnrItem>> = MutableLiveData()
    val pnr: LiveData<SingleEvent<PnrItem>> = mutablePnr

    val mutableMessage: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val message: LiveData<SingleEvent<String>> = mutableMessage

    val mutableTitle: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val title: LiveData<SingleEvent<String>> = mutableTitle

    val mutableAppFeature: MutableLiveData<String> = MutableLiveData()
    val appFeature: LiveData<String> = mutableAppFeature

    var isLoading: Boolean? = false

    /**
     * Đọc lại Pnr mới nhất
     */
    suspend fun retrievePnr(throwIfError: Boolean): PnrItem? {
        // A missing pnrItem searches with an empty code and surname.
        val result = runCatching {
            val param = ManageBookingSearchParam(
                code = pnrItem?.pnrNumber.orEmpty(),
                surName = pnrItem?.surName.orEmpty()
            )

            val pnrBooking = pnrService.execute(param)

            pnrMapper.mapToPresentation(pnrBooking)
        }
        // On failure, throwIfError decides between rethrowing and returning the pnrItem already
        // held, which may be null.
        return result.getOrElse { exception ->
            if (throwIfError)
                throw exception
            pnrItem
        }
    }

    /**
     * Replaces one segment of one catalog item in the published list with segmentItem. Only the
     * segment whose flightId matches, under the item whose serviceCode equals catalogCode, is
     * changed; saleableItems is not updated.
     */
    fun applyPassengerChange(segmentItem: FlightSegmentItem?, catalogCode: String) {
        // Nothing happens unless result currently holds a Success.
        val items = (result.value as? ProfileResult.Success)?.data ?: return
        mutableResult.value = ProfileResult.Success(items.map { catalogItem ->
            catalogItem.copy(
                flightSegmentItems = catalogItem.flightSegmentItems?.mapNotNull { flightSegment ->
                    if (flightSegment.flightId == segmentItem?.flightId && catalogItem.serviceCode == catalogCode) {
                        // Passengers are copied into a new mutable list before sortAndGroupBaggage
                        // reorders it in place, so the list inside segmentItem is not reordered.
                        segmentItem?.copy(
                            passengerItems = segmentItem.passengerItems?.toMutableList()
                                ?.apply { sortAndGroupBaggage(catalogCode, this) }?.apply {
                                    // For XWBG outside NORMAL_BOOKING and NORMAL_BOOKING_BBC,
                                    // every chosen baggage of the last passenger after sorting is
                                    // made editable.
                                    if (catalogCode == "XWBG" && appFeature.value !in listOf(
                                            "NORMAL_BOOKING",
                                            "NORMAL_BOOKING_BBC"
                                        )
                                    ) {
                                        // The passenger list must not be empty here, since
                                        // this[lastIndex] reads index -1 on an empty list.
                                        val lastIndex = lastIndex
                                        val infant = this[lastIndex]
                                        val chosen = infant.listBaggagePassengerChosen?.map {
                                            it.copy(canEdit = true)
                                        }
                                        set(lastIndex, infant.copy(listBaggagePassengerChosen = chosen))
                                    }
                                }
                        )
                    } else {
                        flightSegment
                    }
                }
            )
        })
    }

}
