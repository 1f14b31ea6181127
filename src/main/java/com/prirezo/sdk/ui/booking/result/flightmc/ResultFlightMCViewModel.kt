package com.prirezo.sdk.ui.booking.result.flightmc

import androidx.lifecycle.viewModelScope
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper
import com.prirezo.sdk.model.booking.searchflight.MoreFlightMcItemMapper
import com.prirezo.sdk.model.booking.searchflight.OfferItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import app.booking.flightmc.FareTypeComparator
import app.booking.flightmc.ResultMcClassItem
import app.booking.flightmc.FareRuleLoader
import app.booking.flightmc.GetMoreFlightMcCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import app.pref.BookingPrefs
import app.usecase4.GetFareRuleUseCase
import app.usecase4.GetMoreFlightsMcUseCase
import java.util.Locale

class ResultFlightMCViewModel(
    val dataSource: GetMoreFlightsMcUseCase,
    val defaultDispatcher: CoroutineDispatcher,
    val moreFlightMcItemMapper: MoreFlightMcItemMapper,
    val searchRepository: GetFareRuleUseCase,
    val fareRuleRootItemMapper: FareRuleRootItemMapper,
    val bookingPref: BookingPrefs
) : BaseViewModel() {

    private val _fareRuleRootItemFlow = MutableStateFlow(FareRuleRootItem())
    private val _fareRuleListFlow = MutableStateFlow(emptyList<ResultMcClassItem>())

    var searchItem: SearchItem? = null
    var cabinClass: String = ""
    var offerId: String? = null

    var searchFlightRoot: SearchFlightRootItem? = null
    val flightSearchRoot: SearchFlightRootItem? get() = searchFlightRoot

    var isRefreshing = false

    var isFareFilterEnabled: Boolean? = true

    /**
     * if the offer fare type != select fare type,
     * need change the offerId
     * */
    private val _selectedFareTypeFlow = MutableStateFlow(OfferItem())
    private val _selectedFareTypeEvent = MutableSharedFlow<Any>()
    val selectedFareTypeFlow = _selectedFareTypeFlow.asStateFlow()
    val selectedFareTypeEvent = _selectedFareTypeEvent.asSharedFlow()

    val fareRuleListFlow = _fareRuleListFlow.asStateFlow()

    /** The cabin tabs, as the result screen sets them. */
    val classItems: MutableStateFlow<List<ResultMcClassItem>> get() = _fareRuleListFlow
    val fareRuleRootState = _fareRuleRootItemFlow.asStateFlow()
    /** Pages of more flights, each with its index and the selected fare rule. */
    val sharedEvents: MutableSharedFlow<Any> get() = _selectedFareTypeEvent

    /** 0: no promotion code, 1: code without discounted offers, 2: some offer is discounted. */
    val promotionNoteType = MutableStateFlow(0)
    val promotionNoteFlow = promotionNoteType.asStateFlow()
    /** Set once the class tabs and fare rules are built from the search result. */
    var isDataLoaded = false
    /** The selected cabin, as the analytics name it. */
    val classType: String get() = cabinClass

    fun getMoreFlightMc(index: Int, promotionCode: String?) {
        viewModelScope.launch { GetMoreFlightMcCoroutine(this@ResultFlightMCViewModel, index, promotionCode.orEmpty())() }
    }

    fun getFareRules(departureLocationCode: String, arrivalLocationCode: String, fareRuleRoot: FareRuleRootItem) {
        viewModelScope.launch { FareRuleLoader(this@ResultFlightMCViewModel, departureLocationCode, arrivalLocationCode, fareRuleRoot).load() }
    }
    private val _fareRuleItemStreamFlow = MutableStateFlow(0)
    val fareRuleItemStreamFlow = _fareRuleItemStreamFlow.asStateFlow()
    fun updateFareRules(fareRuleRootItem: FareRuleRootItem?) {
        // A null root leaves the current state untouched.
        fareRuleRootItem?.let {
            val newFareRules = it.fareRules?.map { fareRuleItem ->
                fareRuleItem.copy(decimalPlace = searchFlightRoot?.decimalPlace)
            }

            val newFareRoot = it.copy(fareRules = newFareRules)
            _fareRuleRootItemFlow.value = newFareRoot
        }
    }
    /**
     * Handle for user select mc fare types
     */
    fun selectFareType(fareType: String?) {
        /**
         * select the fare types item
         */
        val selectedFareType = _fareRuleRootItemFlow.value.fareRules?.map { it.copy() }
        Logger.v("Long: $selectedFareType")
        selectedFareType?.forEach {
            // The items are copies, so isSelect is not set on the item objects held in the
            // current state.
            it.isSelect = it.fareType == fareType
        }

        updateFareRules(_fareRuleRootItemFlow.value.copy(fareRules = selectedFareType))

        /**
         * notify to change the offer Id if user interact the fare types
         */
        searchFlightRoot?.originDestinationInfo?.find { fareItem ->
            fareItem.offers?.firstOrNull()?.pricingInfo?.fareType == fareType
        }?.offers?.firstOrNull()?.let { selectedOffer ->
            _selectedFareTypeFlow.value = selectedOffer
            // Only the first offer of the first matching entry is used; with no match the offer
            // and offerId stay unchanged.
            offerId = selectedOffer.offerId
        }
    }

    /**
     * Handle for user select mc class types
     */
    fun selectCabinClass(classTypes: List<ResultMcClassItem>?) {

        val selectedClassItem = classTypes?.find { it.isSelected }

        /**
         * notify to change the offer Id if cabin class changed
         */
        searchFlightRoot?.originDestinationInfo?.find { fareItem ->
            val selectedClass = if (selectedClassItem != null) {
                selectedClassItem.classTypeMC.name
            } else {
                null
            }
            // With nothing selected, only an entry whose cabin is null matches.
            fareItem.cabin == selectedClass
        }?.offers?.firstOrNull()?.let { selectedOffer ->
            _selectedFareTypeFlow.value = selectedOffer
            offerId = selectedOffer.offerId
        }

        classTypes?.firstOrNull { it.isSelected }?.let {
            // cabinClass keeps its previous value when nothing is selected.
            cabinClass = it.classTypeMC.name
        }
    }

    /**
     * Fare rules of the selected class type, sorted by fare type
     */
    val fareRuleItemFlow = combine(
        _fareRuleRootItemFlow,
        _fareRuleListFlow,
        _selectedFareTypeFlow,
    ) { fareItemRoot, fareTypes, selectedFareType ->
        val selectedClassType = fareTypes.firstOrNull { it.isSelected }
        val fareRules = fareItemRoot.fareRules
            ?.filter { fareRule ->
                val selectedClassTypeCode = if (selectedClassType != null) {
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale.
                    selectedClassType.classTypeMC.name.uppercase(Locale.ROOT)
                } else {
                    null
                }
                (fareRule.fareType.orEmpty()).contains(selectedClassTypeCode.toString())
            }

        val selectedFareRule = fareRules?.firstOrNull { it.isSelect }
        /**
         * select the fare type of the current offer by default
         */
        if (selectedFareRule == null) {
            // selectFareType writes both the fare rule root and the selected offer, which feed
            // this combine, so the block runs again; it stops calling once a filtered rule has
            // isSelect set.
            selectFareType(selectedFareType.pricingInfo?.fareType)
        }

        fareRules?.forEach {
            // Set in place on shared items; null until searchFlightRoot is assigned.
            it.decimalPlace = searchFlightRoot?.decimalPlace
        }

        // Emits null until fare rules exist, since stateIn starts with null.
        fareRules?.sortedWith(FareTypeComparator())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    companion object {
        fun mergeFareRules(
            viewModel: ResultFlightMCViewModel,
            viewModelFareRuleItem: FareRuleRootItem,
            fromLeverageFareRuleItem: FareRuleRootItem
        ) {
            // The result has one rule per rule of fromLeverageFareRuleItem, in its order, matched
            // by fareTypeReFormat against its fareType.
            val mergedFareRules = fromLeverageFareRuleItem.fareRules.orEmpty().map { viewModelItem ->
                val leverageItem = viewModelFareRuleItem.fareRules?.firstOrNull { leverageItem -> leverageItem.fareTypeReFormat == viewModelItem.fareType }

                // On a match the viewModelFareRuleItem rule is kept, with its fare type, fares,
                // name and currency replaced; unmatched rules pass through unchanged.
                if (leverageItem != null) {
                    /**
                     * Reuse the data from the leverage api for update fareTypes
                     */
                    leverageItem.copy(
                        fareType = viewModelItem.fareType,
                        fareTypeReFormat = viewModelItem.fareType,
                        appliedFare = viewModelItem.appliedFare,
                        displayFare = viewModelItem.displayFare,
                        fareTypeName = viewModelItem.fareTypeName,
                        currencyCode = viewModelItem.currencyCode,
                    )
                } else {
                    viewModelItem
                }
            }

            // Routed through updateFareRules so every merged rule gets the current decimalPlace.
            viewModel.updateFareRules(
                fareRuleRootItem = viewModelFareRuleItem.copy(
                    fareRules = mergedFareRules,
                )
            )
        }
    }
}
