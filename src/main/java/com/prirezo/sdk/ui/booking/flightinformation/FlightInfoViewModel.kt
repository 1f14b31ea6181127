/*
 * Builds the state of the booking's flight-information screen: it loads the booking and its
 * check-in record side by side, keeps them in normalPnrLive and checkInPnrLive, then has
 * updatePnrDetails enrich the booking and spread it over the many LiveData values the bindings
 * observe. Both records must be stored before updatePnrDetails runs, because it reads them back
 * from those LiveData instead of taking them as arguments. Screen choices (date change, button
 * option, terms, fare rule, captcha) travel as SingleEvent values, so each is handled once. Member
 * checks, promotion codes and check-in loading are passed to coroutine classes in app.flightinfo
 * that receive this model and work on its public fields. The companion functions take the model as
 * a parameter and, being inside the class, reach its private LiveData.
 */
package com.prirezo.sdk.ui.booking.flightinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ancillary.usecase.UpdateSeatUseCase
import app.ancillary.usecase.UpdateServiceUseCase
import app.binding.adapter.AmountDetailFactory
import usecase.captcha.GetCaptchaUseCase
import app.checkin.RetrievePnrCheckInUseCase
import app.flightinfo.ApplyPromotionCodeCoroutine
import app.flightinfo.CheckInPnrLoader
import app.flightinfo.NormalPnrLoader
import app.flightinfo.FlightSegmentSttComparator
import app.flightinfo.PnrCheckInInfoCoroutine
import app.flightinfo.VerifyMemberInfoCoroutine
import app.pref.AppPref
import app.pref.BookingPrefs
import app.pref.CaptchaPrefs
import app.pref.SessionPref
import app.topup.VerifyMemberInfoUseCase
import app.ui.base4.BaseViewModel
import app.usecase.managebooking.ApplyPromotionCodeUseCase
import app.usecase.managebooking.RetrievePnrBookingUseCase
import app.usecase4.DelInsuranceUseCase
import app.usecase4.GetTermConditionUseCase
import app.util.SingleEvent
import com.prirezo.sdk.model.ancillary.AncillarySaleableItem
import com.prirezo.sdk.model.ancillary.AncillarySaleableItemMapper
import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import com.prirezo.sdk.model.booking.CaptchaItem
import com.prirezo.sdk.model.booking.CaptchaItemMapper
import com.prirezo.sdk.model.booking.farerule.AppendixItem
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PaxBaseFareItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.prirezo.sdk.model.pnr.isAncillaryServiceAvailable
import com.prirezo.sdk.model.pnr.isPaid
import com.prirezo.sdk.model.pnr.isPassengerInfant
import com.prirezo.sdk.model.pnr.isPaymentAvailable
import com.prirezo.sdk.model.pnr.isRebookServiceAvailable
import com.prirezo.sdk.model.pnr.isRebookWarning
import com.prirezo.sdk.model.pnr.isRefundable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The use cases, most mappers and bookingPrefs are public, so helpers handed this model can call
 * them. pnrItemMapper, ancillarySaleableItemMapper, sessionPref, appPref and captchaPrefs are
 * private, and pnrItemMapper is reachable only through pnrMapper.
 */
class FlightInfoViewModel constructor(
    ioDispatcher: CoroutineDispatcher,
    val retrievePnrBookingUseCase: RetrievePnrBookingUseCase,
    val checkInPnrUseCase: RetrievePnrCheckInUseCase,
    val getTermConditionUseCase: GetTermConditionUseCase,
    val verifyMemberInfoUseCase: VerifyMemberInfoUseCase,
    val updateSeatUseCase: UpdateSeatUseCase,
    val updateServiceUseCase: UpdateServiceUseCase,
    val applyPromotionCodeUseCase: ApplyPromotionCodeUseCase,
    val getCaptchaUseCase: GetCaptchaUseCase,
    val delInsuranceUseCase: DelInsuranceUseCase,
    private val pnrItemMapper: PnrItemMapper,
    private val ancillarySaleableItemMapper: AncillarySaleableItemMapper,
    val termConditionItemMapper: TermConditionItemMapper,
    val fareRuleMapper: FareRuleRootItemMapper,
    val captchaItemMapper: CaptchaItemMapper,
    val bookingPrefs: BookingPrefs,
    private val sessionPref: SessionPref,
    private val appPref: AppPref,
    private val captchaPrefs: CaptchaPrefs) : BaseViewModel() {
    private val pnrRetrievedLive = MutableLiveData<SingleEvent<Boolean>>()
    val pnrRetrieved: LiveData<SingleEvent<Boolean>> = pnrRetrievedLive
    var isLoaded = false
    private val _changeDateResult = MutableLiveData<SingleEvent<Int>>()
    val changeDateResult: LiveData<SingleEvent<Int>> = _changeDateResult
    private val _flightGroups = MutableLiveData<List<FlightSegmentGroupItem>>()
    val flightGroups: LiveData<List<FlightSegmentGroupItem>> = _flightGroups
    private val _passengers = MutableLiveData<List<PassengerItem>>()
    val passengers: LiveData<List<PassengerItem>> = _passengers
    private val _ancillaryItems = MutableLiveData<List<AncillarySaleableItem>>()
    val ancillaryItems: LiveData<List<AncillarySaleableItem>> = _ancillaryItems
    private val _dateActionEnabled = MutableLiveData<Boolean>()
    val dateActionEnabled: LiveData<Boolean> = _dateActionEnabled
    private val _changeDate = MutableLiveData<SingleEvent<Int>>()
    val changeDate: LiveData<SingleEvent<Int>> = _changeDate
    private val _flexibleOptions = MutableLiveData<Boolean>()
    val flexibleOptions: LiveData<Boolean> = _flexibleOptions
    private val _pricingInfoVisible = MutableLiveData<Boolean>()
    val pricingInfoVisible: LiveData<Boolean> = _pricingInfoVisible
    private val _selectedSegmentsVisible = MutableLiveData<Boolean>()
    val selectedSegmentsVisible: LiveData<Boolean> = _selectedSegmentsVisible
    private val _totalFareVisible = MutableLiveData<Boolean>()
    val totalFareVisible: LiveData<Boolean> = _totalFareVisible
    private val _paymentVisible = MutableLiveData<Boolean>()
    val paymentVisible: LiveData<Boolean> = _paymentVisible
    private val _pnrDetailVisible = MutableLiveData<Boolean>()
    val pnrDetailVisible: LiveData<Boolean> = _pnrDetailVisible
    /** Flipped by the click bags' flight-information cases (details and the second toggle). */
    val isDetailsExpanded = MutableLiveData(false)
    val toggleState = MutableLiveData(false)
    /** The sections the click bags' flight-information cases flip. */
    val flightData = MutableLiveData(false)
    val expandedState = MutableLiveData(false)
    /**
     * pnrItemLive, pnrLiveData and pnrItem are one instance under three names. A write through any
     * of them reaches every observer, and updatePnrDetails writes it only after it has finished
     * changing the booking.
     */
    val pnrItemLive = MutableLiveData<PnrItem>()
    val pnrLiveData: MutableLiveData<PnrItem> get() = pnrItemLive
    val pnrItem: LiveData<PnrItem> = pnrItemLive
    /**
     * This is the booking that updatePnrDetails publishes, set by refreshFlightInfo and
     * onPnrItemRefreshed. loadPnrs falls back to it when a reload fails, and getFlightInfoType
     * reads its typeLogin.
     */
    private val normalPnrLive = MutableLiveData<PnrItem>()
    private val fareRuleLive = MutableLiveData<SingleEvent<Pair<FareRuleItem, List<AppendixItem>>>>()
    val fareRule: LiveData<SingleEvent<Pair<FareRuleItem, List<AppendixItem>>>> = fareRuleLive
    /**
     * This is the check-in record, read only to decide checkInAllowedLive. loadPnrs keeps the old
     * value when the check-in load fails.
     */
    private val checkInPnrLive = MutableLiveData<PnrItem>()
    private val pricingSelectedLive = MutableLiveData<Pair<PnrItem, String>?>()
    private val searchEnabledLive = MutableLiveData<Boolean>()
    private val paymentAvailableLive = MutableLiveData<Boolean>()
    val paymentAvailable: LiveData<Boolean> = paymentAvailableLive
    private val ancillaryAvailableLive = MutableLiveData<Boolean>()
    val ancillaryAvailable: LiveData<Boolean> = ancillaryAvailableLive
    private val rebookAvailableLive = MutableLiveData<Boolean>()
    val rebookAvailable: LiveData<Boolean> = rebookAvailableLive
    private val checkInAllowedLive = MutableLiveData<Boolean>()
    val checkInAllowed: LiveData<Boolean> = checkInAllowedLive
    private val refundableLive = MutableLiveData<Boolean>()
    val refundable: LiveData<Boolean> = refundableLive
    val appFeatureLive: MutableLiveData<String> = MutableLiveData()
    val appFeature: LiveData<String> = appFeatureLive
    val termConditionLive = MutableLiveData<TermConditionItem>()
    val termCondition: LiveData<TermConditionItem> = termConditionLive
    private val pnrEditableLive = MutableLiveData<Boolean>()
    private val pnrBusyLive = MutableLiveData<Any>()
    private val allowPayLaterLive = MutableLiveData<Boolean>()
    val allowPayLater: LiveData<Boolean> = allowPayLaterLive
    private val rebookWarningLive = MutableLiveData<Boolean>()
    val rebookWarning: LiveData<Boolean> = rebookWarningLive
    val notPaidServicesLive: MutableLiveData<List<AncillaryServiceNotPaidItem>?> = MutableLiveData()
    val captchaLive: MutableLiveData<SingleEvent<Pair<CaptchaItem, String>>> = MutableLiveData()
    val captcha: LiveData<SingleEvent<Pair<CaptchaItem, String>>> = captchaLive
    var fareRuleEnabled: Boolean? = true
    /** The flight detail's expanded state, flipped by the click bag (app.clicks.ClickHandler's case 13). */
    val flightDetailExpanded = MutableLiveData(false)

    // Read by the flight info bindings (FlightInfoBinding3, FlightInfoButtonsBinding) under these
    // names.
    @JvmField val bookingType: LiveData<String> = appFeatureLive
    @JvmField val ancillaries: LiveData<List<AncillarySaleableItem>> = ancillaryItems
    /**
     * ancillaryNotPaidVisible mirrors pnrEditableLive, which updatePnrDetails sets from the unpaid
     * services and the booking's time limits.
     */
    @JvmField val ancillaryNotPaidVisible: LiveData<Boolean> = pnrEditableLive
    @JvmField val rebookWarningVisible: LiveData<Boolean> = rebookWarningLive
    @JvmField val paymentButtonFlag: LiveData<Boolean> = allowPayLaterLive
    @JvmField val summaryFlag: LiveData<Boolean> = pnrDetailVisible
    @JvmField val segmentFlag: LiveData<Boolean> = flightData
    @JvmField val billFlag: LiveData<Boolean> = pricingInfoVisible
    @JvmField val amountDetailFlag: LiveData<Boolean> = totalFareVisible
    @JvmField val passengerFlag: LiveData<Boolean> = isDetailsExpanded
    @JvmField val ancillaryFlag: LiveData<Boolean> = expandedState
    @JvmField val rebookWarningFlag = MutableLiveData<Boolean>()
    /**
     * These five are the same MutableLiveData objects that updatePnrDetails fills, not copies. A
     * write through a button name changes the matching availability value too, and the reverse
     * holds as well.
     */
    @JvmField val primaryButtonVisible: MutableLiveData<Boolean> = paymentAvailableLive
    @JvmField val secondaryButtonVisible: MutableLiveData<Boolean> = ancillaryAvailableLive
    @JvmField val thirdButtonVisible: MutableLiveData<Boolean> = rebookAvailableLive
    @JvmField val fourthButtonVisible: MutableLiveData<Boolean> = checkInAllowedLive
    @JvmField val fifthButtonVisible: MutableLiveData<Boolean> = refundableLive

    /**
     * Only these flags start with a value. The booking-derived values stay null until the first
     * updatePnrDetails, so bindings see nothing there until a booking is published.
     */
    init {
        _flexibleOptions.value = true
        _pricingInfoVisible.value = false
        _selectedSegmentsVisible.value = false
        _totalFareVisible.value = false
        _paymentVisible.value = true
        _pnrDetailVisible.value = true
    }

    fun postChangeDate(index: Int) {
        _changeDate.value = SingleEvent(index)
    }

    /**
     * The result is 2 only for a logged-in session whose booking has typeLogin 2, or whose booking
     * type is MANAGE_BOOKING_ANCILLARY. A null isLoggedIn counts as logged out. For example, a
     * guest with typeLogin 2 still gets 1.
     */
    fun getFlightInfoType(): Int = if (sessionPref.getSession2().isLoggedIn == true) {
        if (normalPnrLive.value?.typeLogin == 2 || appFeatureLive.value == "MANAGE_BOOKING_ANCILLARY") 2 else 1
    } else 1

    /**
     * Disabling only updates the flag. A changeDate event for the index goes out only when
     * enabling.
     */
    fun setDateActionEnabled(index: Int, enabled: Boolean) {
        _dateActionEnabled.value = enabled
        if (enabled) {
            _changeDate.value = SingleEvent(index)
        }
    }

    /** The check-in booking and the booking type, under the names the handlers in app.flightinfo use. */
    val secondPnrItemLive: MutableLiveData<PnrItem> get() = checkInPnrLive
    val bookingTypeLive: MutableLiveData<String> get() = appFeatureLive

    /**
     * This returns both loaded records without storing or publishing them, unlike
     * refreshFlightInfo.
     */
    suspend fun loadCheckInInfo(): Pair<PnrItem?, PnrItem?> = loadPnrs(this)

    /** Loads the booking and its check-in record, then publishes what the screen shows of them. */
    suspend fun refreshFlightInfo() {
        // The two loads run at the same time, and nothing is published until both have finished.
        val (normalPnr, checkInPnr) = loadPnrs(this)
        normalPnrLive.value = normalPnr
        checkInPnrLive.value = checkInPnr
        // This must follow the two assignments, because updatePnrDetails reads the records back
        // from normalPnrLive and checkInPnrLive. As with any LiveData.value write, it has to run
        // on the main thread.
        updatePnrDetails(this)
    }

    /** The action a button of the screen chose, and whether the terms were accepted then. */
    private val optionLive = MutableLiveData<SingleEvent<Int>>()
    val option: LiveData<SingleEvent<Int>> = optionLive
    private val termsAcceptedLive = MutableLiveData<SingleEvent<Boolean>>()
    val termsAccepted: LiveData<SingleEvent<Boolean>> = termsAcceptedLive

    fun selectOption(type: Int) {
        optionLive.value = SingleEvent(type)
    }

    /** The payment buttons go on only with the terms accepted; otherwise the screen says so. */
    fun submitOption(type: Int, isChecked: Boolean) {
        // The terms event goes out on every call and before any option, so observers see an
        // unticked box even though no option follows.
        termsAcceptedLive.value = SingleEvent(isChecked)
        if (isChecked) selectOption(type)
    }

    /** The member check of a loyalty booking before it is paid; BookingStatusHandler gets its result (1 passed, 2 refused, 0 failed). */
    val verifyResultEvent = MutableLiveData<SingleEvent<Int>>()

    fun verifyMemberInfo() {
        // Launched in viewModelScope, the check is cancelled when the ViewModel is cleared. Its
        // outcome arrives through verifyResultEvent.
        viewModelScope.launch { VerifyMemberInfoCoroutine(this@FlightInfoViewModel) }
    }

    /** A promotion code applied to the booking: the repriced booking (null when refused) with the code. */
    val promoResult = MutableLiveData<Pair<PnrItem?, String>>()

    fun applyPromotionCode(promoCode: String) {
        viewModelScope.launch { ApplyPromotionCodeCoroutine(this@FlightInfoViewModel, promoCode).run() }
    }

    /** Why the booking's payment is held back ("REBOOK": it waits for the rebooking's payment); nothing sets it yet. */
    val restrictReason = MutableLiveData<String?>()

    /** The insurance removal's result (delInsuranceCoroutine); the screen keeps a success in BookingPrefs.delInsurance. */
    val pnrEventTrigger = MutableLiveData<SingleEvent<Boolean>>()
    val pnrMapper: PnrItemMapper get() = pnrItemMapper

    /** A booking reloaded into pnrItemLive after a change is published as a loaded one is. */
    fun onPnrItemRefreshed() {
        // This copies the reloaded booking into normalPnrLive so updatePnrDetails enriches it like
        // a loaded one. The infant links, loyalty flags and pricing info are rebuilt on the new
        // object.
        normalPnrLive.value = pnrItemLive.value
        updatePnrDetails(this)
    }

    /** The fare rule of a fare type, from the stored rules (getFareRuleCoroutine), for the fare-rule sheet. */
    fun handleFareRule(item: FareRuleRootItem, fareType: String?, segments: List<FlightSegmentItem>?) = buildFareRuleDetails(this, item, fareType, segments)

    /** The terms box's state (FlightInfoSwitchListener). */
    val termsChecked = MutableLiveData<Boolean>()

    /** An applied promotion code's outcome (PromotionApplyResultHandler): refused or not, and the code that repriced the booking. */
    var isApplySuccessful = false
    var applyResultComboCode: String? = null

    fun setPnrItemWithCheckInInfo(pnrItem: PnrItem, secondPnrItem: PnrItem?, showProgress: Boolean) {
        viewModelScope.launch { PnrCheckInInfoCoroutine(this@FlightInfoViewModel, pnrItem, secondPnrItem, showProgress) }
    }

    companion object {
        /**
         * This changes the booking's passengers and segment groups in place before publishing
         * them. With no booking loaded, only checkInAllowedLive is updated.
         */
        private fun updatePnrDetails(model: FlightInfoViewModel) {
            val normalPnr = model.normalPnrLive.value
            val checkInPnr = model.checkInPnrLive.value
            normalPnr?.let { pnr ->
                val segmentGroups = pnr.flightSegmentGroups

                // Infant links, loyalty matching and per-segment pricing are built only for these
                // four booking types. Every other type publishes the booking as it came.
                if (model.appFeatureLive.value in listOf(
                        "MANAGE_BOOKING",
                        "MANAGE_BOOKING_ANCILLARY",
                        "CHECK_IN_ANCILLARY",
                        "REBOOK")
                ) {

                    val userLoyalty = model.sessionPref.getSession2().loyaltyNumber

                    pnr.passengers?.forEach { passenger ->
                        if (passenger.isPassengerInfant()) {
                            // An infant is linked to the passenger whose paxId equals its
                            // parentPaxId. When none matches, belongToAdult becomes null.
                            val adult = pnr.passengers?.find { it.paxId == passenger.parentPaxId }

                            // The infant holds a copy() of the adult, so a later change to the
                            // adult's own object does not reach it.
                            passenger.belongToAdult = adult?.copy()
                        }
                        // This is false whenever the session has no loyalty number. For example,
                        // session "123" and passenger "123" give true, while a passenger with no
                        // loyaltyInfo gives false.
                        passenger.isSameLoyaltyNumberWithAccount = (userLoyalty != null && passenger.loyaltyInfo?.loyaltyNumber == userLoyalty)
                    }

                    segmentGroups?.forEach { segment ->
                        segment.fareType = segment.fareDetail?.fareType
                        val fareLevel = segment.fareDetail?.fareLevel
                        val fareType = segment.fareDetail?.fareType
                        val fareTransactionId = segment.fareDetail?.fareTransactionId
                        val fareComponentId = segment.fareDetail?.fareComponentId
                        val fareBasisCode = segment.fareDetail?.fareBasisCode
                        val pricingUnitId = segment.fareDetail?.pricingUnitId
                        // Only the itinerary prices whose flightSegmentGroupId matches this group
                        // are kept, one PaxBaseFareItem each. For example, ADT and CHD prices for
                        // the group yield two base fares.
                        val basePricing = pnr.itineraryPrices
                            ?.filter { segment.flightSegmentGroupId == it.flightSegmentGroupId }
                            ?.map { PaxBaseFareItem(paxType = it.paxType, paxBaseFareAmount = it.baseFare, currencyCode = it.currencyCode) }
                        // Each group gets exactly one PricingInfoItem, built from its fareDetail.
                        // Any earlier pricingInfo on the group is replaced.
                        segment.pricingInfo = listOf(
                            PricingInfoItem(
                                pricingComponentIndex = fareComponentId,
                                fareBasisCode = fareBasisCode,
                                paxBaseFare = basePricing,
                                fareLevel = fareLevel,
                                fareType = fareType,
                                fareTransactionId = fareTransactionId,
                                pricingUnitId = pricingUnitId)
                        )
                    }
                }
                // This must be set before the next line, which reads notPaidServicesLive back.
                model.notPaidServicesLive.value = AmountDetailFactory.groupAncillariesByCode(pnr, model.appFeatureLive.value)
                // This is true only for MANAGE_BOOKING with no PAYMENT_TIME_LIMIT entry and at
                // least one unpaid service. For example, one unpaid bag and no payment limit gives
                // true, while an empty or null list gives false.
                model.pnrEditableLive.value = model.appFeatureLive.value == "MANAGE_BOOKING" && pnr.pnrTimeLimit?.any { it.timeLimitType == "PAYMENT_TIME_LIMIT" } != true && model.notPaidServicesLive.value.isNullOrEmpty() != true
                // The amounts are added to the booking before it is published on the next line, so
                // observers of pnrItem see them.
                AmountDetailFactory.addItineraryDetailAmount(pnr, pnr.itineraryPriceSummary)
                model.pnrItemLive.value = pnr
                // The map returns the same group objects, each stamped with the current booking
                // type. The booking's own groups are therefore changed too.
                model._flightGroups.value = segmentGroups?.map {
                    it.appFeature = model.appFeatureLive.value
                    it
                }
                model._passengers.value = pnr.passengers ?: listOf()
                model._ancillaryItems.value = model.ancillarySaleableItemMapper.mapToAncillarySaleableItemList(pnr)
                model.paymentAvailableLive.value = pnr.isPaymentAvailable()
                model.ancillaryAvailableLive.value = pnr.isAncillaryServiceAvailable()
                model.rebookAvailableLive.value = pnr.isRebookServiceAvailable()
                model.refundableLive.value = pnr.isRefundable()
                model.allowPayLaterLive.value = pnr.isAllowPayLater == true
                model.rebookWarningLive.value = pnr.isRebookWarning()
            }
            // Online check-in is offered only when the booking is paid or not loaded
            model.checkInAllowedLive.value = normalPnr?.isPaid() != false && checkInPnr?.flightSegmentGroups?.any { it.checkInInfo?.isOnlineCheckInAllow == true } == true
        }

        private fun buildFareRuleDetails(
            model: FlightInfoViewModel,
            item: FareRuleRootItem,
            fareType: String?,
            flightSegments: List<FlightSegmentItem>?) {
            // The first rule whose fareType equals the requested type wins. Only when none does
            // are the segments ranked.
            var fareRule = item.fareRules?.firstOrNull { it.fareType == fareType }

            if (fareRule == null) {
                // Rank each segment by its fare family
                flightSegments?.forEach { segment ->
                    segment.stt = segment.fareName?.uppercase()?.replace(" ", "")?.let { name ->
                        if (name.contains("BUSEXCL")) 40
                        else if (name.contains("BUSINESS"))
                            // BUSEXCL is tested before BUSINESS, so such a name ranks 40. Within
                            // business and premium, MART ranks before FLEX. For example, "Business
                            // Smart" becomes "BUSINESSSMART", which contains MART, so it gets 30.
                            // A name with neither MART nor FLEX gets 0.
                            if (name.contains("MART")) 30
                            else if (name.contains("FLEX")) 31
                            else 0
                        else if (name.contains("PREMIUM"))
                            if (name.contains("MART")) 20
                            else if (name.contains("FLEX")) 21
                            else 0
                        else if (name.contains("ECONOMY")) {
                            // Economy names must match exactly after upper-casing and removing
                            // spaces. For example, "Economy Saver Max" gives 10 and "Economy Lite"
                            // gives 0. A null fareName leaves stt null.
                            when (name) {
                                "ECONOMYSAVERMAX" -> 10
                                "ECONOMYSAVER" -> 11
                                "ECONOMYSMART" -> 12
                                "ECONOMYFLEX" -> 13
                                else -> 0
                            }
                        } else 0
                    }
                }

                // The segments are ordered by FlightSegmentSttComparator over the stt ranks just
                // set. The rule for the first segment's fareName is then used. Sorting returns a
                // new list, but the stt values stay written on the caller's segments.
                fareRule = item.fareRules?.firstOrNull { it.fareType == flightSegments?.sortedWith(FlightSegmentSttComparator())?.firstOrNull()?.fareName }

                if (fareRule == null) {
                    // When no rule matches either way, a rule that carries only the requested fare
                    // type is sent, so the sheet still receives an item.
                    fareRule = FareRuleItem(fareType = fareType)
                }
            }

            val appendixItems = mutableListOf<AppendixItem>()
            var starHiden = ""
            // The split uses the literal two characters backslash and n as the separator, not a
            // line break. Null appendix content yields no items.
            item.appendix?.content?.split("\\n")?.forEachIndexed { _, s ->
                if (s.contains("*")) {
                    val texts = s.trim().split(" ")
                    // starHiden ends up as the longest marker among starred lines. For example,
                    // lines starting "*" and "**" give "**".
                    if ((texts.firstOrNull()?.trim()).toString().length > (starHiden.length)) {
                        starHiden = (texts.firstOrNull()?.trim()).toString()
                    }
                    // The first word becomes the star marker, and every occurrence of it is
                    // removed from the line to form the content. For example, "** Fee applies"
                    // gives star "**" and content "Fee applies".
                    appendixItems.add(AppendixItem(star = texts.firstOrNull()?.trim(), content = s.replace(texts.first(), "").trim()))
                } else {
                    appendixItems.add(AppendixItem(star = "", content = s.trim()))
                }
            }
            // Every item, including unstarred ones with an empty star, carries the same longest
            // marker.
            appendixItems.forEach { it.starHiden = starHiden }

            // The rule and its appendix go out together as one event for the fare-rule sheet.
            model.fareRuleLive.value = SingleEvent(fareRule to appendixItems)
        }

        private suspend fun loadPnrs(model: FlightInfoViewModel): Pair<PnrItem?, PnrItem?> {
            // Both loads are started in viewModelScope and awaited together, so the slower one
            // sets how long refreshFlightInfo waits. Their results are read in list order: booking
            // first, then check-in.
            val results = listOf(
                model.viewModelScope.async { NormalPnrLoader(model)() },
                model.viewModelScope.async { CheckInPnrLoader(model)() }
            ).awaitAll()

            // On failure keep the previously loaded booking
            val normalPnr = results[0].getOrElse { model.normalPnrLive.value }
            // Each record falls back on its own, so a failed check-in load keeps the old check-in
            // record even when the booking load succeeds.
            val checkInPnr = results[1].getOrElse { model.checkInPnrLive.value }
            return normalPnr to checkInPnr
        }
    }
}
