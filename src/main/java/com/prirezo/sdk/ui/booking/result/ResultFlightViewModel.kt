/*
 * Drives the flight search result screens for one leg at a time: `updateFareFromSearch` takes a
 * search result and builds the cabin tabs, the flexible-date strip and the class-filtered, sorted
 * list of flight groups. `applyFilter` and `resetSortMode` rebuild that list from
 * `searchFlightRootItem`. Fare rules are loaded per route, cached in `preferenceStore` and merged
 * into each group's rule list by `fareRuleFor` and `fetchFareRules`. A pick goes through
 * `updateSelection` and `selectedGroup` into `selectedFlightSegments`, whose fares
 * `sumSelectedFare` adds up. `positionSelectFlight` names the leg being chosen, and
 * `searchAction`, set by `setDates` or `setSearchReturn` before a search, decides how the next
 * result is handled.
 */
package com.prirezo.sdk.ui.booking.result

import app.booking.result.FlightGroupBinder
import app.booking.result.ListCopier
import app.booking.result.SearchFlightSuspend
import app.booking.result.SearchForMobileSuspend
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.RememberSelectItem
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.SearchItemMapper
import com.prirezo.sdk.model.booking.farerule.AppendixItem
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper
import com.prirezo.sdk.model.booking.farerule.ServiceItem
import com.prirezo.sdk.model.booking.farerule.reMapFareType
import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.model.booking.filter.PlaneItem
import com.prirezo.sdk.model.booking.filter.PlaneItemMapper
import com.prirezo.sdk.model.booking.filter.TimeItem
import com.prirezo.sdk.model.booking.filter.TransitItem
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItemMapper
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import com.prirezo.sdk.model.pnr.PricingInfoItem
import app.ui.common.ContextUtils
import fare.rules.FareRuleRoot
import app.ui.toAppException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.booking.pref.DateLogic
import app.changedate.ChangeDateParam
import app.pref.BookingPrefs
import app.pref.DateLogicPref
import app.pref.SessionPref
import app.usecase4.GetFareRuleUseCase
import app.rebook.GetRebookExchangeConfirmationUseCase
import app.usecase4.SearchForMobileUseCase
import app.usecase4.SearchUseCase
import app.usecase4.CodeConverter
import app.model4.TextParams
import com.prirezo.sdk.model.booking.mapToSearchForMobileParam
import ka.PromotionDataSource as PromotionRepository
import timber.log.Timber
import app.util.DateUtils
import app.util.SingleEvent
import java.util.Date
import ui.lifecycle.update

class ResultFlightViewModel(
    private val planeItemMapper: PlaneItemMapper,
    val flightRepository: SearchForMobileUseCase,
    val fareRuleRepository: GetFareRuleUseCase,
    val flightSearchUseCase: SearchUseCase,
    val searchItemMapper: SearchItemMapper,
    val searchFlightMapper: SearchFlightRootItemMapper,
    private val codeConverter: CodeConverter,
    val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    val preferenceStore: BookingPrefs,
    private val pnrItemMapper: PnrItemMapper,
    private val dateLogicPref: DateLogicPref,
    private val sessionPref: SessionPref,
    val fareRuleRootItemMapper: FareRuleRootItemMapper,
    private val promotionRepository: PromotionRepository,
    val bookingRepository: GetRebookExchangeConfirmationUseCase
) : BaseViewModel() {

    // Rebook: the exchange priced by bookingRepository (published as the screen's pnr, which the
    // result screens go on from), and the message of a refused one.
    val pnrMapper: PnrItemMapper get() = pnrItemMapper
    val rebookConfirmation get() = pnrLive
    val rebookErrorMessage = MutableLiveData<SingleEvent<String>>()

    /** Stores where the booking flow goes on resume (the rebook activity reads it). */
    fun navigate(location: String) {
        preferenceStore.location = location
    }


    /**
     * Holds at most one entry, the last pick made through `updateSelection`; `applyFilter` replays
     * it after rebuilding the list, and `updateFareFromSearch` empties it for each new result.
     */
    val rememberSelections = mutableListOf<RememberSelectItem>()
    /**
     * Compared with "RT" and "MC" in `routeCodeCurrent` and `formatDuration`; any other value
     * counts as a single-leg trip there.
     */
    var tripType = ""
    var searchItem: SearchItem? = null
    var searchFlightRootItem = SearchFlightRootItem()
    var fareRuleEnabled: Boolean? = null
    var searchAction = ""
    var allowFareRuleFetch: Boolean? = true
    var allowFullFare: Boolean? = true
    var allowPricing: Boolean? = true
    var isDataLoaded: Boolean? = true
    var selectionEnabled = false
    var fareTypeSelected = false
    var isFilterChanged = false
    var isSortChanged = false
    var isExpandEvent = false
    var isSortingSelected: Boolean? = null
    var searchInProgress = false
    var isSelectionPending = false
    var isSelectionDone = false
    var isFirstLoad = true
    /**
     * The JVM name keeps this setter apart from `setClassType(String?)`, which would otherwise
     * compile to the same JVM signature. The value holds the cabin label (for example "BUSINESS
     * EXCLUS"), not the pricing code.
     */
    @set:JvmName("assignClassType")
    var classType = ""
    /**
     * Kept one below the real position of the chosen date in `flexibleOptionsLive`: it is set from
     * the list size before the matching option is added. `changeFlexibleIndex` first adds one
     * back, and -1 means the first date.
     */
    var selectedFlexibleIndex = 0
    /**
     * 1 while the first leg is chosen; every other value is treated as the second leg (return or
     * last multi-city leg).
     */
    var positionSelectFlight = 1
    /**
     * Read by `sortFlightGroups`; a value it does not list leaves the order untouched.
     */
    var sortMode = "DEFAULT"
    /**
     * Delegates to `sortMode` through the property reference, so both names read and write the
     * same value.
     */
    var sortType by ::sortMode
    val actionLive = MutableLiveData<String>()
    val appFeature: LiveData<String> = actionLive

    val flexibleOptionsLive = MutableLiveData<List<FlexibleOptionItem>>()
    val flexibleOptionList: LiveData<List<FlexibleOptionItem>> = flexibleOptionsLive
    val pricingInfoLive = MutableLiveData<List<PricingInfoItem>>()
    val pricingInfoList: LiveData<List<PricingInfoItem>> = pricingInfoLive
    val totalFareLive = MutableLiveData<Double?>()
    val totalFare: LiveData<Double?> = totalFareLive
    val flightGroupsLive = MutableLiveData<List<FlightSegmentGroupItem>?>()
    val flightGroupList: LiveData<List<FlightSegmentGroupItem>?> = flightGroupsLive
    val filterLive = MutableLiveData<FilterItem?>()
    val filterItem: LiveData<FilterItem?> = filterLive
    val filterCountLive = MutableLiveData<Int>()
    val filterCount: LiveData<Int> = filterCountLive
    val buttonStatusLive = MutableLiveData<String?>()
    val buttonState: LiveData<String?> = buttonStatusLive
    val changeDateLive = MutableLiveData<SingleEvent<SearchFlightRootItem?>?>()
    val changeDateEvent: LiveData<SingleEvent<SearchFlightRootItem?>?> = changeDateLive
    val changeDateResult = MutableLiveData<SingleEvent<Int?>>()
    val changeDateResultEvent: LiveData<SingleEvent<Int?>> = changeDateResult
    val showFullFareEvent = MutableLiveData<SingleEvent<Boolean?>?>()
    val showFullFare: LiveData<SingleEvent<Boolean?>?> = showFullFareEvent
    val searchReturnEvent = MutableLiveData<SingleEvent<Boolean?>?>()
    val searchReturn: LiveData<SingleEvent<Boolean?>?> = searchReturnEvent
    val promotionStatusLive = MutableLiveData<Int>()
    val promotionStatus: LiveData<Int> = promotionStatusLive
    val isFirstDateLive = MutableLiveData<Boolean>()
    val isFirstDate: LiveData<Boolean> = isFirstDateLive
    val isLastDateLive = MutableLiveData<Boolean>()
    val isLastDate: LiveData<Boolean> = isLastDateLive
    var dateAction: String? = ""
    var currencyCode: String? = ""
    var decimalPlace: Int? = 0
    val pricingSelectedLive = MutableLiveData<SingleEvent<Boolean?>?>()
    val pricingSelected: LiveData<SingleEvent<Boolean?>?> = pricingSelectedLive
    val promotionLive = MutableLiveData<SingleEvent<String?>?>()
    val promotion: LiveData<SingleEvent<String?>?> = promotionLive
    val pnrLive = MutableLiveData<SingleEvent<PnrItem?>?>()
    val pnr: LiveData<SingleEvent<PnrItem?>?> = pnrLive
    var pnrItem: PnrItem? = null
    val recommendedFareLive = MutableLiveData<SingleEvent<Boolean?>?>()
    val recommendedFare: LiveData<SingleEvent<Boolean?>?> = recommendedFareLive
    val showFlexibleLive = MutableLiveData<Boolean?>()
    val showFlexible: LiveData<Boolean?> = showFlexibleLive
    val appendixLive = MutableLiveData<List<AppendixItem>?>()
    var linearLayout: LinearLayoutManager? = null
    /**
     * Computed by `formatDuration` and published to `buttonStatusLive` only when `updateSelection`
     * runs.
     */
    var buttonStatus: String? = "BUTTON_STATUS_NONE"
    /**
     * The date picked last, as a "yyyy-MM-dd" string; `validChangeDate` checks it and `setDates`
     * writes it into the search item.
     */
    var changeDate: String? = null
    val serviceLive = MutableLiveData<SingleEvent<Boolean>>()
    val fareRuleRootLiveData = MutableLiveData<SingleEvent<FareRuleRootItem?>?>()
    val fareRuleRootEvent: LiveData<SingleEvent<FareRuleRootItem?>?> = fareRuleRootLiveData
    private var plane: List<PlaneItem> = emptyList()
    private var transit: List<TransitItem> = emptyList()
    /**
     * One chosen group per leg, keyed by `positionSelectFlight`; `updateSelection` replaces the
     * entry of the current leg.
     */
    private val selectedFlightGroups = ArrayList<FlightSegmentGroupItem>()
    /**
     * The chosen groups in leg order: index 0 is the first leg and index 1 the second.
     * `sumSelectedFare` and `formatDuration` read it.
     */
    val selectedFlightSegments = ArrayList<FlightSegmentGroupItem>()
    /**
     * Reset by `resetSortMode` and handed into each new `FilterItem`.
     */
    val departureTimeFilters = ArrayList<TimeItem>()
    val arrivalTimeFilters = ArrayList<TimeItem>()
    var filterEnabled: Boolean = false

    /**
     * Both codes must be non-null, or nothing is requested. On success the raw result is cached in
     * `preferenceStore.fareRuleManager`, which `updateFareFromSearch` checks before asking again,
     * and the mapped form goes to `fareRuleRootLiveData`.
     */
    private fun searchBooking(departLocationCode: String?, arrivalLocationCode: String?) {
        val isShowLoading: Boolean? = false
        if (departLocationCode != null && arrivalLocationCode != null) {
            // Loads the fare rules of the route and publishes them
            viewModelScope.launch {
                if (isShowLoading == true) {
                    setLoading(true)
                }
                runCatching {
                    fareRuleRepository.execute(TextParams(departLocationCode, arrivalLocationCode, "BOOKING"))
                }.onSuccess { fareRuleRoot ->
                    preferenceStore.fareRuleManager = fareRuleRoot
                    fareRuleRootItemMapper.mapToPresentation(fareRuleRoot)?.let {
                        fareRuleRootLiveData.value = SingleEvent(it)
                    }
                }.onFailure {
                    // A failed load is only logged; the screen keeps the fare rules it had.
                    Timber.e(it)
                }
                if (isShowLoading == true) {
                    setLoading(false)
                }
            }
        }
    }

    // Runs the flight search and publishes its result.
    private fun searchFlight(searchItem: SearchItem) {
        viewModelScope.launch {
            setLoading(true)
            runCatching {
                searchFlightMapper.mapToPresentation(
                    flightSearchUseCase.execute(searchItemMapper.mapToSearchParam(searchItem))
                )
            }.onSuccess {
                changeDateLive.value = SingleEvent(it)
            }.onFailure {
                Timber.e(it)
                setError(it.toAppException())
            }
            setLoading(false)
        }
    }

    /**
     * Failures are only logged; nothing is published either way.
     */
    private fun saveSearch(searchItem: SearchItem?, context: Context) {
        viewModelScope.launch {
            runCatching {
                flightRepository.execute(searchItem.mapToSearchForMobileParam(context, Date()))
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    // Minimum connection time in minutes for a route type
    private fun routeCode(typeFlight: String?): Int {
        // For example "DOMESTIC_AND_INTERNATIONAL" gives 90, while "DOMESTIC_AND_DOMESTIC" or a
        // null type gives 75.
        return when (typeFlight) {
            "DOMESTIC_AND_INTERNATIONAL", "INTERNATIONAL_AND_INTERNATIONAL" -> 90
            else -> 75
        }
    }

    /**
     * Returns null for a null string; other strings must match "yyyy-MM-dd".
     */
    private fun parseDate(dateString: String?): Date? {
        if (dateString == null) return null
        return DateUtils.parseDate(ContextUtils.getAppLocale(context), dateString, "yyyy-MM-dd", false)
    }

    /**
     * Builds a rule for each pricing of the group's current cabin and returns the one that ranks
     * first by `sttSort`, or null when the position is out of range, the list is unset, or no
     * pricing matches the cabin.
     */
    fun fareRuleFor(position: Int): FareRuleItem? {
        val flightGroups = flightGroupList.value ?: return null
        val flightGroup = flightGroups.getOrNull(position) ?: return null

        // classTypeCurrent keeps the "BUSINESS EXCLUS" label, while pricing codes use "BUSEXCL".
        val classTypeCurrent = (flightGroup.classTypeCurrent ?: "ECONOMY").let { if (it == "BUSINESS EXCLUS") "BUSEXCL" else it }
        val fareRuleList = ArrayList<FareRuleItem>()

        // Matched on the short cabin code with exact case, so a group priced only in other cabins
        // yields no rule.
        val pricingList = flightGroup.pricingInfo?.filter {
            it.fareTypeShort.equals(classTypeCurrent, ignoreCase = false)
        }

        pricingList?.forEach { pricingItem ->
            var fareRuleItem = FareRuleItem()

            // The cached rule is found by comparing its reformatted type with the raw pricing
            // type.
            val existingRule = fareRuleRootEvent.value?.content?.fareRules?.find {
                it.fareTypeReFormat == pricingItem.fareType
            }
            if (existingRule != null) {
                // Working on a copy keeps the field writes below off the rule held in
                // `fareRuleRootLiveData`.
                fareRuleItem = existingRule.copy()
            }

            FareRuleItem(
                fareType = pricingItem.fareType,
                fareTypeReFormat = pricingItem.fareType.reMapFareType(),
                appliedFare = pricingItem.appliedFare,
                displayFare = pricingItem.displayFare,
                fareTypeName = pricingItem.fareTypeName,
                currencyCode = currencyCode,
                airBoundId = pricingItem.airBoundId,
                displayTotalAmount = pricingItem.displayTotalAmount,
                appFeature = appFeature.value,
                totalExchangeFare = pricingItem.totalExchangeFare,
                decimalPlace = flightGroup.decimalPlace
            )

            // The pricing values overwrite whatever the cached rule carried, so prices always come
            // from the current search.
            fareRuleItem.fareType = pricingItem.fareType
            fareRuleItem.fareTypeReFormat = pricingItem.fareType.reMapFareType()
            fareRuleItem.fareTypeName = pricingItem.fareTypeName
            fareRuleItem.displayFare = pricingItem.displayFare
            fareRuleItem.appliedFare = pricingItem.appliedFare
            fareRuleItem.totalExchangeFare = pricingItem.totalExchangeFare
            fareRuleItem.airBoundId = pricingItem.airBoundId
            fareRuleItem.displayTotalAmount = pricingItem.displayTotalAmount
            fareRuleItem.currencyCode = currencyCode
            fareRuleItem.appFeature = appFeature.value
            fareRuleItem.decimalPlace = flightGroup.decimalPlace

            // Keeps the lowest seat count across segments for this fare type, with 0 treated as
            // not yet set. For example, a start of 0 followed by segments with 5 and 3 seats ends
            // at 3. A null count skips only that availability entry.
            flightGroup.flightSegmentItems?.forEach { segmentItem ->
                segmentItem.segmentAvailability?.forEach { seatItem ->
                    if (seatItem.fareType.equals(fareRuleItem.fareType, ignoreCase = false)) {
                        val currentAvailability = seatItem.seatAvailability?.toInt() ?: return@forEach
                        val existingAvailability = fareRuleItem.seatAvailablity?.toInt() ?: return@forEach
                        if (existingAvailability == 0) {
                            fareRuleItem.seatAvailablity = currentAvailability
                        } else if (existingAvailability > currentAvailability) {
                            fareRuleItem.seatAvailablity = currentAvailability
                        }
                    }
                }
            }

            // Marks the rule that `updateSelectionList` stored as the group's chosen fare type.
            if (flightGroup.fareType.equals(fareRuleItem.fareTypeReFormat, ignoreCase = false)) {
                fareRuleItem.isSelect = true
            }

            setSttSort(fareRuleItem)
            fareRuleList.add(fareRuleItem)
        }

        // Lower `sttSort` comes first, so the cheaper family of the cabin is returned (for example
        // ECONOMYSAVERMAX, rank 0, before ECONOMYFLEX, rank 3).
        if (fareRuleList.size > 1) {
            fareRuleList.sortWith(compareBy<FareRuleItem> { it.sttSort })
        }

        return fareRuleList.firstOrNull()
    }

    /**
     * Ranks fare families inside one cabin by substring of the reformatted type. BUSEXCL is tested
     * before BUSINESS, and "MART" also matches "SMART". A business or premium type with neither
     * "MART" nor "FLEX", or an unlisted economy type, keeps the `sttSort` it already had.
     */
    private fun setSttSort(fareRuleItem: FareRuleItem) {
        val reformat = fareRuleItem.fareTypeReFormat ?: return
        when {
            reformat.contains("BUSEXCL") -> fareRuleItem.sttSort = 0
            reformat.contains("BUSINESS") -> {
                when {
                    reformat.contains("MART") -> fareRuleItem.sttSort = 0
                    reformat.contains("FLEX") -> fareRuleItem.sttSort = 1
                }
            }
            reformat.contains("PREMIUM") -> {
                when {
                    reformat.contains("MART") -> fareRuleItem.sttSort = 0
                    reformat.contains("FLEX") -> fareRuleItem.sttSort = 1
                }
            }
            reformat.contains("ECONOMY") -> {
                when (fareRuleItem.fareTypeReFormat) {
                    "ECONOMYSAVERMAX" -> fareRuleItem.sttSort = 0
                    "ECONOMYSAVER" -> fareRuleItem.sttSort = 1
                    "ECONOMYSMART" -> fareRuleItem.sttSort = 2
                    "ECONOMYFLEX" -> fareRuleItem.sttSort = 3
                }
            }
        }
    }

    /**
     * Chooses the stored pick for the current cabin and leg; when several match, the last one
     * wins.
     */
    fun selectedGroup(): FlightSegmentGroupItem? {
        var selected: FlightSegmentGroupItem? = null

        selectedFlightGroups.forEach { group ->
            if (classType == group.classTypeCurrent &&
                group.positionSelectFlight?.equals(positionSelectFlight) == true
            ) {
                selected = group.copy()
            }
        }

        // Without a match for this cabin and leg, the most recent pick of any leg is used.
        if (selected == null) {
            selected = selectedFlightGroups.lastOrNull()?.copy()
        }

        // On leg 1 the list restarts with this pick. On a later leg the last entry is replaced
        // only when two or more exist, so [outbound] becomes [outbound, return] and [outbound, old
        // return] becomes [outbound, new return].
        selected?.let { selectedItem ->
            if (positionSelectFlight == 1) {
                selectedFlightSegments.clear()
                selectedFlightSegments.add(selectedItem)
            } else {
                if (selectedFlightSegments.size > 1) {
                    selectedFlightSegments.removeAt(selectedFlightSegments.lastIndex)
                }
                selectedFlightSegments.add(selectedItem)
            }
        }

        sumSelectedFare()
        return selected
    }

    /**
     * Prepares each group for display in the given cabin code: it stores the cheapest matching
     * pricing as the group's shown and sort price, flags promotions, and wipes any earlier
     * selection and fare-rule state. This way a rebuilt list never shows a stale pick.
     */
    private fun updateFlightGroups(
        classType: String,
        flightGroups: ArrayList<FlightSegmentGroupItem>,
        decimalPlace: Int?
    ) {
        var minPrice = 0.0

        flightGroups.forEachIndexed { index, flightGroup ->
            var lowestPricing: PricingInfoItem? = null
            var promotionPricing: PricingInfoItem? = null

            flightGroup.pricingInfo?.let { pricingInfoList ->
                lowestPricing = pricingInfoList
                    .filter { it.fareType?.contains(classType) == true }
                    .sortedWith(compareBy<PricingInfoItem> {
                        // Rebook compares exchange totals and other flows compare display fares.
                        // Under `compareBy`, a null fare sorts before any number.
                        if (appFeature.value == "REBOOK") it.totalExchangeFare else it.displayFare
                    })
                    .firstOrNull()

                // Flags the group when any matching pricing has an applied fare that differs from
                // its display fare.
                promotionPricing = pricingInfoList.firstOrNull {
                    it.fareType?.contains(classType) == true && it.appliedFare != it.displayFare
                }
            }

            flightGroup.recommendLowestPrice = lowestPricing?.isCheapestOffer
            flightGroup.recommendPromotionPrice = promotionPricing != null
            flightGroup.currencyCode = currencyCode.toString()
            flightGroup.appFeature = appFeature.value
            // Stores the view model's label (for example "BUSINESS EXCLUS"), not the code
            // parameter, which is why readers map the label back to "BUSEXCL".
            flightGroup.classTypeCurrent = this.classType
            flightGroup.priceForSort = if (appFeature.value == "REBOOK") {
                lowestPricing?.totalExchangeFare
            } else {
                lowestPricing?.displayFare
            }
            flightGroup.displayFare = lowestPricing?.displayFare
            flightGroup.appliedFare = lowestPricing?.appliedFare
            flightGroup.discount = lowestPricing?.discount
            flightGroup.totalExchangeFare = lowestPricing?.totalExchangeFare
            // Clears selection state here; `applyFilter` restores the remembered pick afterward
            // with `updateSelectionList`.
            flightGroup.fareRuleItem = null
            flightGroup.fareType = ""
            flightGroup.isFlightGroupSelected = false
            flightGroup.isShowFareRule = false
            flightGroup.lstFareRule = null
            flightGroup.lstAppendix = null
            flightGroup.decimalPlace = decimalPlace

            flightGroup.flightSegmentItems?.forEach { segmentItem ->
                segmentItem.fareName = ""
                segmentItem.fareLevel = ""
                segmentItem.fareDetail = null
            }

            val currentPrice = flightGroup.priceForSort
            if (currentPrice != null) {
                if (index == 0 || currentPrice < minPrice) {
                    minPrice = currentPrice
                }
            }
        }
    }

    /**
     * Minimum connection minutes for the current trip. "RT" uses the first leg's route type. "MC"
     * compares the route types of the first and last legs. Every other trip type, and a multi-city
     * pair not covered below, gets 75.
     */
    fun routeCodeCurrent(): Int {
        when {
            "RT" == tripType -> {
                return routeCode(searchItem?.originsDestinations?.first()?.typeFlight)
            }

            "MC" == tripType -> {
                // Equal types use the single-type table in `routeCode`.
                if (searchItem?.originsDestinations?.first()?.typeFlight == searchItem?.originsDestinations?.last()?.typeFlight) {
                    return routeCode(searchItem?.originsDestinations?.first()?.typeFlight)
                }

                val typeFlight1 = searchItem?.originsDestinations?.first()?.typeFlight
                val typeFlight2 = searchItem?.originsDestinations?.last()?.typeFlight
                val typeFlight = "$typeFlight1/$typeFlight2"
                // Joins both types as "t1/t2" and strips two known types; only "/" remaining means
                // both legs were among them. For example
                // "DOMESTIC_AND_DOMESTIC/DOMESTIC_AND_INTERNATIONAL" gives 120.
                val domesticMixed = typeFlight.replace("DOMESTIC_AND_DOMESTIC", "")
                    .replace("DOMESTIC_AND_INTERNATIONAL", "").trim()
                if (domesticMixed == "/") {
                    return 120
                }

                // Pairs domestic-only with international-only, such as
                // "DOMESTIC_AND_DOMESTIC/INTERNATIONAL_AND_INTERNATIONAL", also give 120.
                val internationalDom =
                    typeFlight.replace("DOMESTIC_AND_DOMESTIC", "").replace("INTERNATIONAL_AND_INTERNATIONAL", "").trim()
                if (internationalDom == "/") {
                    return 120
                }

                // Pairs mixed with international-only, such as
                // "DOMESTIC_AND_INTERNATIONAL/INTERNATIONAL_AND_INTERNATIONAL", give 90.
                val internationalMixed =
                    typeFlight.replace("DOMESTIC_AND_INTERNATIONAL", "").replace("INTERNATIONAL_AND_INTERNATIONAL", "").trim()
                if (internationalMixed == "/") {
                    return 90
                }
            }
        }
        return 75
    }

    /**
     * Joins a date string and an "HH:mm" time into "yyyy-MM-dd'T'HH:mm:ss". A trailing "Z" on the
     * date becomes the "T" separator, so a time of "06:00" gets seconds appended as "06:00:00".
     */
    private fun dateFromMillis(date: String?, time: String?): Date? {
        val part1 = date?.replace("Z", "T")
        val part2 = "$time:00"
        val dateString = "$part1$part2"
        return DateUtils.parseDate(ContextUtils.getAppLocale(context), dateString, "yyyy-MM-dd'T'HH:mm:ss", false)
    }

    /**
     * Writes the chosen `changeDate` into the leg being picked and starts a new search plus the
     * mobile search record. On leg 1 the chosen return bound is cleared as well.
     */
    fun setDates() {
        val searchItemValue = searchItem
        if (positionSelectFlight == 1) {
            searchItemValue?.originsDestinations?.firstOrNull()?.traveldate = changeDate
            searchItemValue?.focusedOdIndex = 0
            searchItemValue?.selectedBoundId = ""
        } else {
            searchItemValue?.originsDestinations?.lastOrNull()?.traveldate = changeDate
            searchItemValue?.focusedOdIndex = 1
        }

        // `updateFareFromSearch` reads this to clear the current leg's picks and show the flexible
        // strip.
        searchAction = "SEARCH_WHEN_CHANGE_DATE"
        searchItem?.let {
            viewModelScope.launch { SearchFlightSuspend(this@ResultFlightViewModel, it).run() }
        }

        searchItem?.let { viewModelScope.launch { SearchForMobileSuspend(this@ResultFlightViewModel, it, context).run() } }
    }


    /**
     * Starts the search for the second leg, anchored on the bound picked for the first. It then
     * loads fare rules for the last origin–destination.
     */
    fun setSearchReturn() {
        searchAction = "SEARCH_RETURN"
        searchItem?.focusedOdIndex = 1

        // Needs a first-leg pick in `selectedFlightSegments`; `get(0)` throws on an empty list.
        searchItem?.selectedBoundId = selectedFlightSegments[0].airBoundId
        searchItem?.let {
            viewModelScope.launch { SearchFlightSuspend(this@ResultFlightViewModel, it).run() }
        }

        // Any route other than the 75-minute kind, and every rebook, replaces the cached fare
        // rules with a new empty root before the return route is loaded.
        if (routeCodeCurrent() != 75
            || appFeature.value.equals("REBOOK", ignoreCase = false)) {
            preferenceStore.fareRuleManager = FareRuleRoot()
        }

        val departLocationCode =
            searchItem?.originsDestinations?.lastOrNull()?.departureLocationCode
        val arrivalLocationCode =
            searchItem?.originsDestinations?.lastOrNull()?.arrivalLocationCode
        searchBooking(departLocationCode, arrivalLocationCode)
    }

    /**
     * Rebuilds the visible list from the first origin–destination without any filter. It keeps
     * groups that price the current cabin, sorts them, and resets the aircraft, transit and time
     * choices.
     */
    fun resetSortMode() {
        val classType = if (classType == "BUSINESS EXCLUS") "BUSEXCL" else classType

        val flightGroups =
            searchFlightRootItem.originDestinationInfo?.firstOrNull()?.tripsDate?.flightSegmentGroups ?: return

        // Matches on an exact short code, while `updateFlightGroups` and `applyFilter` test
        // whether the full fare type contains the code.
        val copyFlightGroups = ArrayList(flightGroups.filter { flightGroup ->
            flightGroup.pricingInfo?.any {
                it.fareTypeShort != null && it.fareTypeShort == classType
            } == true
        })

        if (copyFlightGroups.isNotEmpty()) {
            updateFlightGroups(classType, copyFlightGroups, searchFlightRootItem.decimalPlace)
            sortFlightGroups(copyFlightGroups)
        }

        filterCountLive.value = 0
        flightGroupsLive.value = copyFlightGroups
        // The aircraft and transit choices are rebuilt from the unfiltered list; transit stops are
        // reduced to distinct items.
        plane = planeItemMapper.mapToPresentation(copyFlightGroups)
        val transit = copyFlightGroups.map { TransitItem(it.stopPoint, "", false) }
        this.transit = transit.distinct()

        // reset departure and arrival time
        departureTimeFilters.onEach { it.timeSelect = false }
        // Clears the time picks in place, so the lists handed to the new `FilterItem` start
        // unselected.
        arrivalTimeFilters.onEach { it.timeSelect = false }

        // The filter opens on departure times.
        filterLive.value = FilterItem(plane, this.transit, departureTimeFilters, arrivalTimeFilters, "DEPARTURE_TIME")
    }

    /**
     * Records a fare pick: it stores a copy of the group with the chosen fare, replaces the stored
     * pick for the current leg, keeps a single remembered pick for `applyFilter`, and marks the
     * row in the shown list.
     */
    fun updateSelection(
        fareRuleItem: FareRuleItem?,
        flightGroup: FlightSegmentGroupItem?,
        adapter: FlightGroupBinder?
    ) {
        val flightSegmentGroup = flightGroup?.copy()
        flightSegmentGroup?.apply {
            fareType = fareRuleItem?.fareTypeReFormat
            this.fareRuleItem = fareRuleItem
            // The booking class comes from the pricing whose fare type equals the reformatted rule
            // type; it is null when none matches.
            fareClass = flightGroup?.pricingInfo?.find { it.fareType == fareRuleItem?.fareTypeReFormat }?.fareLevel
            airBoundId = fareRuleItem?.airBoundId
            positionSelectFlight = this@ResultFlightViewModel.positionSelectFlight
            this@ResultFlightViewModel.buttonStatus?.let {
                buttonStatusLive.value = it
            }

            // One pick per leg: the earlier one for this `positionSelectFlight` is removed before
            // the copy is added.
            selectedFlightGroups.find {
                it.positionSelectFlight == this@ResultFlightViewModel.positionSelectFlight
            }?.let {
                selectedFlightGroups.remove(it)
            }
            selectedFlightGroups.add(this)

            val flightGroupId = flightSegmentGroupId
            val fareRuleList = lstFareRule
            val reFormatFareRuleType = fareRuleItem?.fareTypeReFormat

            // Only the newest pick is remembered, tagged with the cabin label so `applyFilter`
            // replays it only for that cabin.
            rememberSelections.clear()
            rememberSelections.add(
                RememberSelectItem(
                    this@ResultFlightViewModel.classType,
                    reFormatFareRuleType,
                    flightGroupId,
                    fareRuleItem,
                    fareRuleList
                )
            )

            updateSelectionList(
                reFormatFareRuleType,
                flightGroupId,
                fareRuleItem,
                adapter
            )
        }
    }

    /**
     * Marks the group with the given id as chosen and clears every other group. It notifies the
     * adapter for the chosen row and for rows that lose fare-rule data. A null `fareRuleList`
     * keeps the chosen group's current list.
     */
    private fun updateSelectionList(
        fareType: String?,
        flightGroupId: String?,
        fareRuleChange: FareRuleItem?,
        adapter: FlightGroupBinder? = null,
        fareRuleList: List<FareRuleItem>? = null
    ) {
        val flightGroups = flightGroupsLive.value ?: return

        flightGroups.forEachIndexed { index, group ->
            if (group.flightSegmentGroupId.equals(flightGroupId, ignoreCase = false)) {
                group.isFlightGroupSelected = true
                group.fareType = fareType
                group.fareRuleItem = fareRuleChange
                group.isShowFareRule = true

                // Each segment shows the fare family and booking class of the per-flight fare
                // whose flight id matches; a null id never matches, which leaves the names null.
                group.flightSegmentItems?.forEach { segment ->
                    val segmentPrice = group.pricingInfo
                        ?.firstOrNull { it.fareType.equals(group.fareType, ignoreCase = false) }
                        ?.farePerFlight
                        ?.find { it.flightId != null && it.flightId == segment.flightId }

                    segment.fareName = segmentPrice?.fareFamilyName
                    segment.fareLevel = segmentPrice?.bookingClass
                }

                if (fareRuleList != null) {
                    group.lstFareRule = fareRuleList
                }

                adapter?.notifyItemChanged(index, false)
            } else {
                group.isFlightGroupSelected = false
                group.fareType = ""
                group.isShowFareRule = false

                // Rows with no rule data are not redrawn, since they have nothing to collapse.
                if (group.fareRuleItem != null || (group.lstFareRule != null && group.lstFareRule?.isNotEmpty() == true)) {
                    adapter?.notifyItemChanged(index, false)
                }

                group.fareRuleItem = null
                group.flightSegmentItems?.forEach { segment ->
                    segment.fareName = ""
                    segment.fareLevel = ""
                }
                group.lstAppendix = null
                group.lstFareRule = null
            }
        }

        if (flightGroupId != null) {
            // The group objects were changed in place, so this step is what passes the list back
            // through `flightGroupsLive`. It runs only when an id was given.
            flightGroupsLive.update { it?.let(ListCopier()) }
        }
    }

    /**
     * Marks the cabin tab whose short code matches and returns its index. It returns 0 when
     * nothing matches or the list is empty or unset, so callers can't tell "first tab" from "no
     * match".
     */
    fun selectPricingInfo(fareTypeShort: String?): Int {
        var selectedIndex = 0
        if (pricingInfoLive.value != null) {
            if (pricingInfoLive.value?.isNotEmpty() == true) {
                pricingInfoLive.value?.forEachIndexed { index, item ->
                    if (item.fareTypeShort == fareTypeShort) {
                        item.isPricingInfoSelected = true
                        selectedIndex = index
                    } else {
                        item.isPricingInfoSelected = false
                    }
                }
            }
            // Passes the same list back through `update` after the flags changed in place.
            pricingInfoLive.update { it }
        }
        return selectedIndex
    }

    /**
     * With the filter on, it rebuilds the list from the first origin–destination, keeping groups
     * of the current cabin that match every active filter. With the filter off, it falls back to
     * `resetSortMode`. Either way it then replays the remembered pick and the full-fare flag.
     */
    fun applyFilter() {
        if (filterEnabled) {
            val planes = filterItem.value?.lstPlane?.filter { it.aircraftSelect }
            val transits = filterItem.value?.lstTransit?.filter { it.transitSelect }
            // Only one time list counts, chosen by the filter's `typeTime`.
            val times = if (filterItem.value?.typeTime.equals("DEPARTURE_TIME", ignoreCase = false)) {
                filterItem.value?.lstDepartureTime?.filter { it.timeSelect }
            } else {
                filterItem.value?.lstArrivalTime?.filter { it.timeSelect }
            }

            // The label is mapped to its pricing code because fare types carry "BUSEXCL".
            val classType = if (classType == "BUSINESS EXCLUS") "BUSEXCL" else classType
            val departureDate = searchFlightRootItem.originDestinationInfo?.firstOrNull()?.departureDate
            val flightGroups =
                searchFlightRootItem.originDestinationInfo?.firstOrNull()?.tripsDate?.flightSegmentGroups

            val filteredGroups = ArrayList<FlightSegmentGroupItem>()
            flightGroups?.forEach { group ->
                val hasClassType = group.pricingInfo?.any { it.fareType?.contains(classType) == true } == true
                if (hasClassType) {
                    // The count of chosen filter values; it is written again for each matching
                    // group but the value is the same each time.
                    filterCountLive.value = (planes?.size ?: 0) + (transits?.size ?: 0) + (times?.size ?: 0)

                    var matched = true
                    // Every active filter (aircraft, time, transit) has to match the group
                    if (planes?.size != 0 || transits?.size != 0 || times?.size != 0) {
                        // Each active kind must match, and the first kind that fails returns false
                        // at once. Aircraft match if any segment has a chosen type, time if any
                        // chosen range holds, and transit if a chosen stop count equals the
                        // group's.
                        matched = run matching@{
                            var result = false
                            if (!planes.isNullOrEmpty()) {
                                result = group.flightSegmentItems?.any { segment ->
                                    planes.any { it.aircraftType.equals(segment.aircraftType, ignoreCase = false) }
                                } == true
                                if (!result) {
                                    return@matching false
                                }
                            }

                            if (!times.isNullOrEmpty()) {
                                // Each range is built on the first origin–destination's departure
                                // date, so flights are compared by time of day against that date.
                                val inTimeRange = times.any { time ->
                                    val startDate = dateFromMillis(departureDate, time.timeStart.toString())
                                    val endDate = dateFromMillis(departureDate, time.timeEnd.toString())
                                    val isDeparture =
                                        filterItem.value?.typeTime.equals("DEPARTURE_TIME", ignoreCase = false)
                                    // Departure mode uses the first segment's departure. Arrival
                                    // mode takes the time part of the last segment's arrival and
                                    // places it on the departure date, so an arrival after
                                    // midnight is still compared as a time of day.
                                    val flightDate = if (isDeparture) {
                                        group.flightSegmentItems?.firstOrNull()?.departureDateTime?.let {
                                            DateUtils.parseDate(
                                                ContextUtils.getAppLocale(context), it,
                                                "yyyy-MM-dd'T'HH:mm:ss", false
                                            )
                                        }
                                    } else {
                                        val arrivalTime = group.flightSegmentItems?.lastOrNull()?.arrivalDateTime
                                            .toString().split("T").lastOrNull()
                                        val arrivalDateTime = "${departureDate?.replace("Z", "T")}$arrivalTime"
                                        DateUtils.parseDate(
                                            ContextUtils.getAppLocale(context), arrivalDateTime,
                                            "yyyy-MM-dd'T'HH:mm:ss", false
                                        )
                                    }
                                    // A range flagged `other` matches times from start onward or
                                    // up to end, so 22:00–02:00 includes both 23:00 and 01:00.
                                    // Other ranges need start ≤ time ≤ end, both ends inclusive.
                                    flightDate != null && startDate != null && endDate != null &&
                                        if (time.other == true) {
                                            startDate <= flightDate || flightDate <= endDate
                                        } else {
                                            startDate <= flightDate && flightDate <= endDate
                                        }
                                }
                                if (!inTimeRange) {
                                    return@matching false
                                }
                                result = true
                            }

                            if (!transits.isNullOrEmpty()) {
                                // The group passes when any chosen transit number equals its stop
                                // point.
                                if (transits.none { it.transitNumber == group.stopPoint }) {
                                    return@matching false
                                }
                                result = true
                            }
                            result
                        }
                    }

                    if (matched) {
                        filteredGroups.add(group)
                    }
                }
            }

            // An empty result is still published, which shows an empty list.
            if (filteredGroups.isNotEmpty()) {
                updateFlightGroups(classType, filteredGroups, searchFlightRootItem.decimalPlace)
                sortFlightGroups(filteredGroups)
            }
            flightGroupsLive.value = filteredGroups
        } else {
            resetSortMode()
        }

        // The pick is restored only when its cabin label equals the current one, ignoring case.
        rememberSelections.firstOrNull { it.classType.equals(classType, ignoreCase = true) }?.let {
            updateSelectionList(it.fareType, it.flightGroupId, it.fareRuleItem, fareRuleList = it.lstFareRule)
        }

        searchFlightRootItem.showFullFare?.let {
            showFullFareEvent.value = SingleEvent(it)
        }
    }

    /**
     * Maps a cabin name or code to the label kept in `classType`, and the first matching test
     * wins. BUSEXCL and "BUSINESS EXCLUSIVE" are tested before plain BUSINESS because both contain
     * that word. Null or unmatched input leaves `classType` as it was.
     */
    fun setClassType(currentClassType: String?) {
        if (currentClassType != null) {
            when {
                currentClassType.contains("BUSEXCL") || currentClassType.contains("BUSINESS EXCLUSIVE") -> {
                    classType = "BUSINESS EXCLUS"
                }

                currentClassType.contains("BUSINESS") -> {
                    classType = "BUSINESS"
                }

                currentClassType.contains("ECONOMY") -> {
                    classType = "ECONOMY"
                }

                currentClassType.contains("PREMIUM") -> {
                    classType = "PREMIUM"
                }
            }
        }
    }

    /**
     * Sorts in place by `sortMode`. Date-times are compared as strings, which orders values of the
     * same format by time. "LOWEST_DEPARTURE" puts the latest first departure at the top, and a
     * null sort key comes before any value in ascending modes.
     */
    private fun sortFlightGroups(flightGroups: ArrayList<FlightSegmentGroupItem>) {
        when (sortMode) {
            "DEFAULT" -> if (flightGroups.size > 1) flightGroups.sortWith(
                compareBy<FlightSegmentGroupItem> { it.indexDefault }
            )

            "LOWEST_PRICE" -> if (flightGroups.size > 1) flightGroups.sortWith(
                compareBy<FlightSegmentGroupItem> { it.priceForSort }
            )

            "LOWEST_DEPARTURE" -> if (flightGroups.size > 1) flightGroups.sortWith(
                compareByDescending<FlightSegmentGroupItem> { it.flightSegmentItems?.firstOrNull()?.departureDateTime }
            )

            "TIME_UP_DEPARTURE" -> if (flightGroups.size > 1) flightGroups.sortWith(
                compareBy<FlightSegmentGroupItem> { it.flightSegmentItems?.lastOrNull()?.arrivalDateTime }
            )

            "EARLIEST_DEPARTURE" -> if (flightGroups.size > 1) flightGroups.sortWith(
                compareBy<FlightSegmentGroupItem> { it.flightSegmentItems?.firstOrNull()?.departureDateTime }
            )
        }
    }

    /**
     * Checks the picked date against the trip's first and last travel dates through
     * `codeConverter`. It publishes the resulting code, and on 0 it also stores the date as the
     * departure (leg 1) or return date.
     */
    fun validChangeDate(date: String?) {
        changeDate = date
        viewModelScope.launch {
            runCatching {
                val dateSelect = parseDate(changeDate)
                val firstTravelDate =
                    parseDate(searchItem?.originsDestinations?.firstOrNull()?.traveldate)
                val lastTravelDate =
                    parseDate(searchItem?.originsDestinations?.lastOrNull()?.traveldate)

                val changeDateParam =
                    ChangeDateParam(dateSelect, tripType, positionSelectFlight, firstTravelDate, lastTravelDate)
                // The code also depends on `tripType` and the leg being picked.
                val result = codeConverter.toCode(changeDateParam)
                changeDateResult.value = SingleEvent(result)

                if (result == 0) {
                    if (positionSelectFlight == 1) {
                        dateLogicPref.dateDeparture = DateLogic(parseDate(changeDate))
                    } else {
                        dateLogicPref.dateReturn = DateLogic(parseDate(changeDate))
                    }
                }
            }.exceptionOrNull()?.let { me ->
                Timber.e(me)
                // On failure the loading indicator is switched off and the error published; no
                // result code is sent.
                setLoading(false)
                setError(me.toAppException())
            }
        }
    }

    /**
     * Moves to the next or previous flexible date and validates it. Any action other than
     * "DATE_NEXT" moves back.
     */
    fun changeFlexibleIndex(action: String?) {
        dateAction = action
        var flexibleIndex = selectedFlexibleIndex
        // This first increment turns the stored index, kept one lower, into the real position; the
        // step that follows then moves one date. With dates [d0, d1, d2] and d1 chosen, the stored
        // 0 becomes 1, then 2 for next (d2) or 0 for previous (d0).
        flexibleIndex++
        val fixChangeDate = flexibleOptionsLive.value?.let {
            if (dateAction == "DATE_NEXT") {
                flexibleIndex++
                if (flexibleIndex <= it.size - 1)
                    "${it[flexibleIndex].flightDate}"
                else ""
            } else {
                flexibleIndex--
                if (flexibleIndex > -1) "${it[flexibleIndex].flightDate}"
                else ""
            }
        } ?: ""

        // Stepping past either end gives an empty string, and then nothing is validated.
        if (fixChangeDate.isNotEmpty()) {
            validChangeDate(fixChangeDate)
        }
    }

    /**
     * Returns the minimum connection time as a warning string when the second leg departs too soon
     * after the first leg lands, and otherwise an empty string. It also sets `buttonStatus` for
     * the next step.
     */
    fun formatDuration(flightGroupItem: FlightSegmentGroupItem): String {
        var time = ""
        if (tripType == "RT" || tripType == "MC") {
            if (positionSelectFlight == 2) {
                var timeDiff: Long? = null
                val dDate =
                    selectedFlightSegments.firstOrNull()?.flightSegmentItems?.lastOrNull()?.arrivalDateTime
                        ?.let {
                            DateUtils.parseDate(
                                ContextUtils.getAppLocale(context), it, "yyyy-MM-dd'T'HH:mm:ss", false
                            )
                        }
                val aDate =
                    flightGroupItem.flightSegmentItems?.firstOrNull()?.departureDateTime?.let {
                        DateUtils.parseDate(
                            ContextUtils.getAppLocale(context), it, "yyyy-MM-dd'T'HH:mm:ss", false
                        )
                    }
                // When either time is missing, the gap counts as 0 minutes and the warning is
                // shown.
                val diff = if (dDate != null) aDate?.time?.minus(dDate.time) else null
                if (diff != null) {
                    timeDiff = diff / 1000
                }
                val minuteDiff = timeDiff?.div(60) ?: 0L
                val routeCodeCurrent = routeCodeCurrent()
                // For example, a landing at 10:00 and a departure at 11:20 give 80 minutes; on a
                // 90-minute route that returns "90" and leaves `buttonStatus` unchanged.
                val routeCodeWarning = if (minuteDiff < routeCodeCurrent) {
                    routeCodeCurrent.toString()
                } else ""

                if (routeCodeWarning.isEmpty()) {
                    buttonStatus = "BUTTON_STATUS_GOTO_PASSENGER"
                } else {
                    time = routeCodeWarning
                }
            } else {
                buttonStatus = "BUTTON_STATUS_GOTO_ARRIVAL"
            }
        } else {
            buttonStatus = "BUTTON_STATUS_GOTO_PASSENGER"
        }
        return time
    }

    /**
     * Builds the fare-rule columns for the group at `position` and shows or hides them by
     * `expand`. Unselected groups elsewhere are collapsed, and selected groups keep their rules.
     */
    fun fetchFareRules(position: Int, expand: Boolean) {
        // `get` throws when `position` is outside the list.
        flightGroupList.value?.get(position)?.let { flightGroup ->
            // Same label-to-code mapping as in fareRuleFor.
            val classTypeCurrent = (flightGroup.classTypeCurrent ?: "ECONOMY").let { if (it == "BUSINESS EXCLUS") "BUSEXCL" else it }
            val fareRuleList = ArrayList<FareRuleItem>()

            flightGroup.pricingInfo
                ?.filter { it.fareTypeShort.equals(classTypeCurrent, ignoreCase = false) }
                ?.forEach { pricing ->
                    var fareRuleItem = FareRuleItem()

                    val existingRule = fareRuleRootEvent.value
                        ?.content
                        ?.fareRules
                        ?.find { it.fareTypeReFormat.equals(pricing.fareType, ignoreCase = false) }

                    if (existingRule != null) {
                        fareRuleItem = existingRule.copy()
                    }

                    fareRuleItem.apply {
                        fareType = pricing.fareType
                        fareTypeReFormat = pricing.fareType.reMapFareType()
                        fareTypeName = pricing.fareTypeName
                        displayFare = pricing.displayFare
                        appliedFare = pricing.appliedFare
                        totalExchangeFare = pricing.totalExchangeFare
                        airBoundId = pricing.airBoundId
                        displayTotalAmount = pricing.displayTotalAmount
                        currencyCode = this@ResultFlightViewModel.currencyCode
                        appFeature = this@ResultFlightViewModel.appFeature.value
                        decimalPlace = flightGroup.decimalPlace
                    }

                    flightGroup.flightSegmentItems?.forEach { segment ->
                        segment.segmentAvailability?.forEach { availability ->
                            if (availability.fareType.equals(fareRuleItem.fareType, ignoreCase = false)) {
                                val currentSeats = availability.seatAvailability?.toInt() ?: return@forEach
                                val existingSeats = fareRuleItem.seatAvailablity?.toInt() ?: return@forEach
                                if (existingSeats == 0) {
                                    fareRuleItem.seatAvailablity = currentSeats
                                } else if (existingSeats > currentSeats) {
                                    fareRuleItem.seatAvailablity = currentSeats
                                }
                            }
                        }
                    }

                    if (flightGroup.fareType.equals(fareRuleItem.fareTypeReFormat, ignoreCase = false)) {
                        fareRuleItem.isSelect = true
                    }

                    setSttSort(fareRuleItem)
                    fareRuleList.add(fareRuleItem)
                }

            if (fareRuleList.size > 0) {
                if (fareRuleList.size > 1) {
                    // Sorts by service count first only to find the largest count for the padding
                    // below; the list is re-sorted by rank afterward.
                    fareRuleList.sortWith(compareByDescending<FareRuleItem> { it.service?.size ?: 0 })
                }

                // Pad every fare rule's services to the largest service count
                val maxServiceCount = fareRuleList.firstOrNull()?.service?.size ?: 0
                // Shorter service lists get empty `ServiceItem` rows so every rule has the same
                // number of rows. For example, counts 5 and 3 give the second rule 2 blank rows. A
                // rule whose services are null is left as is.
                fareRuleList.forEach { rule ->
                    rule.service?.let { services ->
                        if (services.size < maxServiceCount) {
                            val updatedServices = ArrayList<ServiceItem>()
                            rule.service?.let { updatedServices.addAll(it) }
                            for (i in 1..(maxServiceCount - services.size)) {
                                updatedServices.add(ServiceItem())
                            }
                            rule.service = updatedServices
                        }
                    }
                }

                // The appendix comes from `appendixLive`, so `loadAppendix` must run first for it
                // to appear.
                flightGroup.lstAppendix = appendixLive.value

                // `sortWith` on a list is stable, so rules of equal rank keep the service-count
                // order.
                if (fareRuleList.size > 1) {
                    fareRuleList.sortWith(compareBy<FareRuleItem> { it.sttSort })
                }

                // Stored on the live list's element, which `update` below republishes.
                flightGroupsLive.value?.get(position)?.lstFareRule = fareRuleList
            }

            flightGroupsLive.value?.let {
                if (it.isNotEmpty()) {
                    // Only unselected rows change: the tapped one opens or closes, and the others
                    // close and drop their rules.
                    it.forEachIndexed { index, group ->
                        if (index == position) {
                            if (!group.isFlightGroupSelected) {
                                group.isShowFareRule = expand
                                if (!expand) {
                                    group.lstFareRule = null
                                    group.lstAppendix = null
                                }
                            }
                        } else if (!group.isFlightGroupSelected) {
                            group.isShowFareRule = false
                            group.lstFareRule = null
                            group.lstAppendix = null
                        }
                    }
                    flightGroupsLive.update { it?.let(ListCopier()) }
                }
            }
        }
    }

    /**
     * Handles each new search result: it resets the per-result state and follows `searchAction`
     * for the leg's picks. It then loads or reuses fare rules and rebuilds the flexible dates and
     * cabin tabs. Finally it rebuilds the list and publishes the promotion and full-fare state.
     */
    fun updateFareFromSearch(searchRootItem: SearchFlightRootItem) {
        searchFlightRootItem = searchRootItem
        allowPricing = true
        isDataLoaded = true
        rememberSelections.clear()

        // A return search and a first search reset the sort to "DEFAULT" and tell the screen which
        // of the two it was (false for return). A date change instead drops the current leg's
        // picks and turns the filter off.
        when (searchAction) {
            "SEARCH_RETURN" -> {
                sortMode = "DEFAULT"
                buttonStatusLive.value = "BUTTON_STATUS_NONE"
                searchReturnEvent.value = SingleEvent(false)
            }

            "SEARCH_WHEN_CHANGE_DATE" -> {
                buttonStatusLive.value = "BUTTON_STATUS_NONE"
                selectedFlightGroups.clear()
                filterEnabled = false

                // Leg 1 clears every pick; a later leg drops only its own entry and keeps the
                // first leg.
                if (positionSelectFlight == 1) {
                    selectedFlightSegments.clear()
                } else if (selectedFlightSegments.size > 1) {
                    selectedFlightSegments.removeAt(selectedFlightSegments.lastIndex)
                }

                showFlexibleLive.value = true
            }

            else -> {
                sortMode = "DEFAULT"
                searchReturnEvent.value = SingleEvent(true)
            }
        }

        // Without cached rules, it loads them for the leg being picked; otherwise the cached root
        // is published again.
        if (preferenceStore.fareRuleManager.fareRules == null) {
            if (positionSelectFlight == 1) {
                val departureLocationCode =
                    searchItem?.originsDestinations?.firstOrNull()?.departureLocationCode
                val arrivalLocationCode =
                    searchItem?.originsDestinations?.firstOrNull()?.arrivalLocationCode
                searchBooking(departureLocationCode, arrivalLocationCode)
            } else {
                val lastDepartureLocationCode =
                    searchItem?.originsDestinations?.lastOrNull()?.departureLocationCode
                val lastArrivalLocationCode =
                    searchItem?.originsDestinations?.lastOrNull()?.arrivalLocationCode
                searchBooking(lastDepartureLocationCode, lastArrivalLocationCode)
            }
        } else {
            fareRuleRootItemMapper.mapToPresentation(preferenceStore.fareRuleManager)?.let {
                fareRuleRootLiveData.value = SingleEvent(it)
            }
        }

        // The currency falls back to the search item's code when the result has none.
        searchFlightRootItem.originDestinationInfo?.firstOrNull()?.let { originInfo ->
            currencyCode = originInfo.currencyCode ?: searchItem?.currencyCode
            decimalPlace = searchFlightRootItem.decimalPlace

            val flexibleOptions = ArrayList<FlexibleOptionItem>()
            originInfo.flexibleOptions?.forEach { flexibleOption ->
                flexibleOption.decimalPlace = searchFlightRootItem.decimalPlace

                // Dates are compared ignoring case. `selectedFlexibleIndex` is set before the add,
                // keeping the one-lower convention, and keeps its old value when no option
                // matches.
                if (flexibleOption.flightDate.equals(originInfo.tripsDate?.flightDate, ignoreCase = true)) {
                    flexibleOption.isFlexibleOptionSelected = true
                    selectedFlexibleIndex = flexibleOptions.size - 1
                }

                flexibleOptions.add(flexibleOption)
            }

            flexibleOptionsLive.value = flexibleOptions

            val pricingInfos = ArrayList<PricingInfoItem>()
            // Each group records its original position for the "DEFAULT" sort. Each cabin code
            // gets one tab, taken from its first pricing in list order.
            originInfo.tripsDate?.flightSegmentGroups?.forEachIndexed { index, group ->
                group.indexDefault = index
                group.pricingInfo?.forEach { pricing ->
                    val exists = pricingInfos.any {
                        pricing.fareTypeShort.equals(it.fareTypeShort, ignoreCase = false)
                    }

                    if (!exists) {
                        // Tab order is ECONOMY, PREMIUM, BUSINESS, BUSEXCL; an unlisted code keeps
                        // its own `sttSort`.
                        when (pricing.fareTypeShort) {
                            "ECONOMY" -> pricing.sttSort = 1
                            "BUSINESS" -> pricing.sttSort = 3
                            "PREMIUM" -> pricing.sttSort = 2
                            "BUSEXCL" -> pricing.sttSort = 4
                        }
                        pricingInfos.add(pricing)
                    }
                }
            }

            if (pricingInfos.isNotEmpty()) {
                pricingSelectedLive.value = SingleEvent(false)

                if (pricingInfos.size > 1) {
                    pricingInfos.sortWith(compareBy<PricingInfoItem> { it.sttSort })
                }

                pricingInfos.forEach { it.isPricingInfoSelected = false }

                // With no cabin chosen yet, the first tab is both selected and stored as
                // `classType`.
                var selectedType: String? = classType
                if (classType.isEmpty()) {
                    selectedType = pricingInfos.firstOrNull()?.fareTypeShort
                }

                if (classType.isEmpty()) {
                    classType = pricingInfos.firstOrNull()?.fareTypeShort.toString()
                }

                val selectedPricing = pricingInfos.find {
                    it.fareTypeShort.equals(selectedType, ignoreCase = false)
                }

                // When the chosen cabin has no tab, outside rebook the screen is told to recommend
                // a fare.
                if (selectedPricing != null) {
                    selectedPricing.isPricingInfoSelected = true
                } else if (appFeature.value != "REBOOK") {
                    recommendedFareLive.value = SingleEvent(true)
                }

                pricingInfoLive.value = pricingInfos
                // Runs after `classType` is settled, since it filters by that cabin.
                resetSortMode()
                // With the one-lower index, -1 means the first date is shown, and index + 1 equal
                // to the last position means the last date.
                isFirstDateLive.value = selectedFlexibleIndex == -1
                isLastDateLive.value =
                    flexibleOptionList.value?.let { selectedFlexibleIndex + 1 == it.size - 1 } ?: false
            } else {
                pricingSelectedLive.value = SingleEvent(true)
            }
        }

        // 0: no promotion code, 1: promotion code without a discounted fare, 2: a discounted fare exists
        var promotionState = 0
        // The state is 0 without a promotion code. With a code it is 1, or 2 when any shown group
        // has a pricing whose applied fare differs from its display fare. The list read here is
        // the one `resetSortMode` just published.
        if (!searchItem?.promotionCode.isNullOrEmpty()) {
            var state = 1
            flightGroupList.value?.let { groups ->
                if (groups.any { group -> group.pricingInfo?.any { it.appliedFare != it.displayFare } == true }) {
                    state = 2
                }
            }
            promotionState = state
        }
        promotionStatusLive.value = promotionState

        searchFlightRootItem.showFullFare?.let {
            showFullFareEvent.value = SingleEvent(it)
        }
    }

    /**
     * Splits the appendix text on the two-character sequence backslash-n. Lines with "*" are split
     * into a marker, the first word, and the rest. The longest marker is copied to every item as
     * `starHiden`; for example "** Fees apply" gives star "**" and content "Fees apply". Lines
     * without "*" get an empty star.
     */
    fun loadAppendix() {
        fareRuleRootEvent.value?.content?.appendix?.let { appendixItem ->
            val appendixList = ArrayList<AppendixItem>()
            appendixItem.content?.let { content ->
                var starHiden = ""

                content.split("\\n").forEach { line ->
                    if (line.contains("*")) {
                        val parts = line.trim().split(" ")
                        // Only lines with a star compete, so lines without one never set the
                        // width.
                        if ((parts.firstOrNull()?.trim()).toString().length > starHiden.length) {
                            starHiden = (parts.firstOrNull()?.trim()).toString()
                        }

                        // The content removes every occurrence of the first word from the line,
                        // not only the leading one.
                        val item = AppendixItem(
                            star = parts.firstOrNull()?.trim(),
                            content = line.replace(parts.first(), "").trim()
                        )
                        appendixList.add(item)
                    } else {
                        appendixList.add(AppendixItem(star = "", content = line.trim()))
                    }
                }

                appendixList.forEach { item ->
                    item.starHiden = starHiden
                }

                appendixLive.value = appendixList
            }
        }
    }

    /** 2 for a member's (BBC) booking, else 1; the result screens read it as bookingType. */
    val bookingType: Int get() = getPassengerCount()

    /**
     * Returns 1 unless the session has an access token and either the booking's login type is 2 or
     * the flow is "MANAGE_BOOKING_ANCILLARY".
     */
    fun getPassengerCount(): Int {
        var passenger = 1
        if (!(sessionPref.session.accessToken).isNullOrEmpty()) {
            if (pnrItem?.typeLogin == 2 || appFeature.value == "MANAGE_BOOKING_ANCILLARY") {
                passenger = 2
            }
        }
        return passenger
    }

    /**
     * Adds the total amounts of the picks up to the current leg; a missing amount counts as 0. For
     * example, on leg 2 with amounts 100 and 250 the total is 350, and on leg 1 only 100 counts.
     */
    fun sumSelectedFare() {
        var totalFare = 0.0
        selectedFlightSegments.forEachIndexed { index, item ->
            if (index < positionSelectFlight) {
                totalFare += item.fareRuleItem?.displayTotalAmount ?: 0.0
            }
        }
        totalFareLive.value = totalFare
    }

}
