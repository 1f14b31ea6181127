/*
 * Shows the results of a multi-city flight search and lets the user choose a cabin class, a fare
 * type and flights per leg before checkout. Navigation arguments seed the fragment's view model,
 * and the shared booking view model gets the passenger set-up. View-model flows are collected only
 * while the view is at least started, and each emission is handed to a small helper object built
 * around this fragment. Three lists are wired to adapters whose callbacks send selections back to
 * the view model. The first time results load, cabin tabs, fare rules and the promotion-note type
 * are built from the search result. The fragment also logs search, content-view and checkout
 * analytics, and on resume shows route notices kept in booking preferences.
 */
package com.prirezo.sdk.ui.booking.result.flightmc

import analytics.createBeginCheckoutEvent
import analytics.createInsiderSearchEvent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.ui.booking.BookingViewModel
import com.skydoves.balloon.balloon
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding2.BookingBinding2
import app.util.DateUtils
import app.ui.decoration.EndSpacingDecoration
import app.ui.decoration.SpacingDecoration
import app.support.AppUtils
import app.ui.logAnalyticsEvent
import app.ui.logFacebookEvent
import app.ui.logInsiderEvent
import app.ui.setDebouncedClickListener
import app.ui.setLinearLayoutManager
import app.ui.showConfirmDialog
import app.booking.util.FareRule1AAdapter
import app.booking.util.ProfileTooltipFactory
import flightsegment.FlightSegmentDetailFragment
import app.flight.ClassTypeMC
import app.booking.flightmc.CheckoutViewLogger
import app.booking.flightmc.FareListUpdater
import app.booking.flightmc.FlightClassAdapter
import app.booking.flightmc.FlightCountLayoutUpdater
import app.booking.flightmc.FlightListTracker
import app.booking.flightmc.NoteHider
import app.booking.flightmc.OfferPriceUpdater
import app.booking.flightmc.PromotionNoteUpdater
import flightresult.FlightMCBaseFragment
import app.booking.flightmc.FlightSegmentGroupAdapter
import app.booking.flightmc.FlowDataSubscriber
import app.booking.flightmc.ResultFlightMCFragmentArgs
import app.booking.flightmc.ResultMcClassItem
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.pref.BookingPrefs
import app.ui.common.getAppLocale
import app.ui.common.getCountryCode
import app.ui.common.getLanguageCode
import app.ui.common.setHtmlTextDefaults

@AndroidEntryPoint
class ResultFlightMCFragment : FlightMCBaseFragment<BookingBinding2, ResultFlightMCViewModel>() {

    /**
     * Holds the route notices that onResume reads, filters and marks.
     */
    @Inject
    lateinit var bookingPref: BookingPrefs
    override val layoutId: Int = R.layout.fragment_booking_result_mc
    /**
     * Scoped to this fragment, so its state, including isDataLoaded, outlives view recreation
     * within the same back-stack entry.
     */
    override val viewModel: ResultFlightMCViewModel by viewModels()
    val searchArgs: ResultFlightMCFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so passengers set up here are seen by the other booking screens that
     * share it.
     */
    val bookingViewModel: BookingViewModel by activityViewModels()

    /**
     * Created lazily by the balloon delegate from ProfileTooltipFactory; one instance is reused
     * for every service tooltip.
     */
    val tooltipBalloon by balloon<ProfileTooltipFactory>()

    /**
     * Leg tap loads more flights for that leg index, keeping the search's promotion code. Detail
     * tap replaces the group's segment list with copies stamped with the fare name of the
     * currently selected offer, then opens the detail sheet with that group as its argument.
     */
    val flightGroupAdapter: FlightSegmentGroupAdapter = FlightSegmentGroupAdapter(
        onPositionClick = { index ->
            viewModel.getMoreFlightMc(index, viewModel.searchItem?.promotionCode)
        },
        onDetailClick = { group ->
            group.flightSegmentItems = group.flightSegmentItems?.map {
                // Only fareName changes; bookingClass is carried over unchanged.
                it.copy(
                    fareName = viewModel.selectedFareTypeFlow.value.pricingInfo?.fareTypeName,
                    bookingClass = it.bookingClass
                )
            }
            val detailFragment = FlightSegmentDetailFragment()
            detailFragment.arguments = bundleOf("ARGS_FLIGHT_GROUP_ITEM" to group)
            detailFragment.show(parentFragmentManager, FlightSegmentDetailFragment::class.java.name)
        }
    )
    /**
     * Taps on the tab that is already selected are ignored. Otherwise the tab list is rebuilt so
     * only the tapped position is selected: with three tabs and a tap on position 1, the flags
     * become false, true, false.
     */
    val classAdapter = FlightClassAdapter { pos, item ->
        if (!item.isSelected) {
            val classItems = viewModel.fareRuleListFlow.value.mapIndexed { index, classItem ->
                if (index == pos) {
                    ResultMcClassItem(classItem.classTypeMC, true)
                } else {
                    ResultMcClassItem(classItem.classTypeMC, false)
                }
            }
            // The view model is told about the new selection first, then classItems is updated
            // with the same list.
            viewModel.selectCabinClass(classItems)
            viewModel.classItems.value = classItems
        }
    }

    /**
     * Picking a fare passes its fareType to the view model. A service tap fills the tooltip text,
     * turning literal backslash-n pairs into real line breaks, anchors the balloon below the
     * tapped view and shows the dim backdrop.
     */
    val fareRuleAdapter = FareRule1AAdapter(
        onFareRuleSelected = { item ->
            viewModel.selectFareType(item.fareType)
        },
        onServiceClick = { serviceItem, view ->
            tooltipBalloon.getContentView().findViewById<AppCompatTextView>(R.id.text_tooltip_content)
                .setHtmlTextDefaults(serviceItem.content.toString().replace("\\n", "\n"))
            tooltipBalloon.showAlignBottom(view)
            tooltipBalloon.setOnBalloonDismissListener {
                // The backdrop is hidden again whenever the balloon is dismissed, including
                // through its close icon.
                viewBinding.viewBgTooltip.visibility = View.GONE
            }
            viewBinding.viewBgTooltip.visibility = View.VISIBLE

            tooltipBalloon.getContentView().findViewById<AppCompatImageView>(R.id.image_tooltip)
                .setOnClickListener { tooltipBalloon.dismiss() }
        }
    )

    /**
     * Builds one event per segment group of the selected offer. Only the two recognised event
     * names produce an event; any other name yields null, which mapNotNull drops, so nothing is
     * logged.
     */
    fun logFacebookEvents(eventName: String) {
        val searchItem = searchArgs.searchItem
        val param = NumberPassengersParam(
            searchItem?.adult ?: 0,
            searchItem?.children ?: 0,
            searchItem?.infant ?: 0
        )
        val offer = viewModel.selectedFareTypeFlow.value
        val flightSegmentGroups = offer.flightSegmentGroups
        if (flightSegmentGroups != null) {
            flightSegmentGroups.mapNotNull { group ->
                val departureLocationCode = group.flightSegmentItems?.firstOrNull()?.departureLocationCode
                val arrivalLocationCode = group.flightSegmentItems?.lastOrNull()?.arrivalLocationCode
                // Segment timestamps come as ISO strings with milliseconds and a Z suffix and are
                // reduced to yyyy-MM-dd.
                val departureDate = group.flightSegmentItems?.firstOrNull()?.departureDateTime?.let {
                    DateUtils.formatDateTime(
                        requireContext().getAppLocale(), it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
                    )
                }
                val arrivalDate = group.flightSegmentItems?.lastOrNull()?.arrivalDateTime?.let {
                    DateUtils.formatDateTime(
                        requireContext().getAppLocale(), it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
                    )
                }
                // Uses the lower-cased enum name of the selected cabin tab, or null when no tab is
                // selected.
                val classType = viewModel.fareRuleListFlow.value.firstOrNull { it.isSelected }
                    ?.classTypeMC?.name?.lowercase()
                // The amount is scaled by ten to the minus decimalPlace: with decimalPlace 2, an
                // amount of 150000 gives 1500.0. A missing decimalPlace gives a factor of 1.
                val price = offer.pricingInfo?.displayTotalAmount?.let { amount ->
                    (10.0.pow(-(viewModel.flightSearchRoot?.decimalPlace ?: 0)) * amount).toFloat()
                }
                val event: AnalyticsEvent? = if (eventName == "fb_mobile_search") {
                    AppUtils.buildSearchEventDefault(
                        departureLocationCode, arrivalLocationCode, departureDate, arrivalDate, null, param,
                        classType, searchItem?.currencyCode, price
                    )
                } else if (eventName == "fb_mobile_content_view") {
                    AppUtils.buildContentViewEventDefault(
                        departureLocationCode, arrivalLocationCode, departureDate, arrivalDate, param,
                        classType, searchItem?.currencyCode
                    )
                } else {
                    null
                }
                event
            }.map { logFacebookEvent(it) }
        }
    }

    /**
     * Logs a checkout-style analytics event for the given items. The total amount is filled in
     * only for "begin_checkout". The route comes from the first searched leg, and the return date
     * comes from the last leg, so a one-leg search reports the same date twice.
     */
    fun logCheckoutEvent(items: ArrayList<*>, eventName: String) {
        val searchItem = searchArgs.searchItem
        val originsDestinations = searchItem?.originsDestinations
        val totalAmount = if (eventName == "begin_checkout") {
            viewModel.selectedFareTypeFlow.value.pricingInfo?.displayTotalAmount?.let { amount ->
                10.0.pow(-(viewModel.flightSearchRoot?.decimalPlace ?: 0)) * amount
            }
        } else {
            null
        }
        val departureLocationCode = originsDestinations?.firstOrNull()?.departureLocationCode
        val arrivalLocationCode = originsDestinations?.firstOrNull()?.arrivalLocationCode
        // Search travel dates are in yyyy-MM-dd'Z' form and are logged as yyyy-MM-dd.
        val departureDate = originsDestinations?.firstOrNull()?.traveldate?.let {
            DateUtils.formatDateTime(requireContext().getAppLocale(), it, "yyyy-MM-dd'Z'", "yyyy-MM-dd", false)
        }
        val returnDate = originsDestinations?.lastOrNull()?.traveldate?.let {
            DateUtils.formatDateTime(requireContext().getAppLocale(), it, "yyyy-MM-dd'Z'", "yyyy-MM-dd", false)
        }
        val param = NumberPassengersParam(
            searchItem?.adult ?: 0,
            searchItem?.children ?: 0,
            searchItem?.infant ?: 0
        )
        val tripType = searchItem?.tripType
        // Both codes stay null when the fragment has no context.
        val languageCode = context?.let { (it as FragmentContextWrapper).getLanguageCode() }
        val countryCode = context?.let { getCountryCode(it as FragmentContextWrapper) }
        val bookingType = searchItem?.userType
        logAnalyticsEvent(
            createBeginCheckoutEvent(
                eventName, departureLocationCode, arrivalLocationCode, items, departureDate, returnDate, param,
                tripType, languageCode, countryCode, searchItem?.currencyCode, bookingType, totalAmount
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the shared booking view model to the layout variable with this id.
        viewBinding.setVariable(90, bookingViewModel)
        viewModel.searchFlightRoot = searchArgs.resultSearchItem
        viewModel.searchItem = searchArgs.searchItem
        bookingViewModel.initPassengers(searchArgs.searchItem, requireContext())
        // Each collector stops when the view lifecycle drops below STARTED and is cancelled when
        // the view is destroyed, so helpers never touch a dead binding.
        viewModel.fareRuleListFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(FlightCountLayoutUpdater(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.fareRuleItemFlow
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(FareListUpdater(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.selectedFareTypeFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(OfferPriceUpdater(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Logs a content-view event for every non-null offer selection, including the first value
        // emitted.
        viewModel.selectedFareTypeFlow
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { logFacebookEvents("fb_mobile_content_view") }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // This event only signals a change; the tracker reads the current selected offer from its
        // state flow.
        viewModel.selectedFareTypeEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { FlightListTracker(this).invoke(viewModel.selectedFareTypeFlow.value) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // All binding expressions are refreshed before the note helper applies the new value.
        viewModel.promotionNoteFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewBinding.invalidateAll(); PromotionNoteUpdater(this).update(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // A page of more flights for a leg opens the change-flights sheet.
        viewModel.sharedEvents
            .filterIsInstance<Triple<*, *, *>>()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { FlowDataSubscriber(this).handle(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Horizontal row of cabin-class tabs.
        with(viewBinding.firstRecycler) {
            adapter = classAdapter
            setLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL)
            addItemDecoration(
                EndSpacingDecoration(
                    requireContext(), R.dimen.dp_16, true
                )
            )
        }
        // Horizontal row of fare types for the selected cabin.
        with(viewBinding.secondRecycler) {
            adapter = fareRuleAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                EndSpacingDecoration(
                    context, R.dimen.dp_16, true
                )
            )
        }
        // Vertical list of flight groups, with 24dp gaps between items and none at the outer
        // edges.
        with(viewBinding.thirdRecycler) {
            adapter = flightGroupAdapter
            setLinearLayoutManager(context)
            addItemDecoration(
                SpacingDecoration(
                    requireContext(), R.dimen.dp_24, includeEdge = false
                )
            )
        }
        // Checkout is tracked with the chosen offer's legs, then the passenger form opens.
        viewBinding.actionButton.setDebouncedClickListener(CheckoutViewLogger(this))
        // The icon hides the note through its helper, with the same debounced clicks as the action
        // button.
        viewBinding.iconImage.setDebouncedClickListener(NoteHider(this))
        // This runs once per view-model lifetime, so returning to this screen reuses the tabs and
        // fares already built.
        if (!viewModel.isDataLoaded) {
            // One class tab per cabin, in the order the cabins first appear
            val classItems = ArrayList<ResultMcClassItem>()
            // Only the cabin of leg 0 starts selected, and cabins with no matching ClassTypeMC
            // name are skipped. Legs with cabins A, A, B give tabs A (selected) and B.
            viewModel.flightSearchRoot?.originDestinationInfo?.forEachIndexed { index, info ->
                val isFirst = index == 0
                val cabin = info.cabin
                if (classItems.firstOrNull { it.classTypeMC.name == cabin } == null) {
                    ClassTypeMC.values().firstOrNull { it.name == cabin }?.let {
                        classItems.add(ResultMcClassItem(it, isFirst))
                    }
                }
            }
            // Offers from every leg are flattened into one list, and only leg 0's offers are
            // marked selected. A leg with no offers adds nothing.
            val fareRules = viewModel.flightSearchRoot?.originDestinationInfo?.flatMapIndexed { index, info ->
                info.offers?.map { offer ->
                    val pricingInfo = offer.pricingInfo
                    val fareType = pricingInfo?.fareType
                    val fareTypeName = pricingInfo?.fareTypeName
                    val appliedFare = pricingInfo?.appliedFare
                    val displayFare = pricingInfo?.displayFare
                    val currencyCode = pricingInfo?.currencyCode
                    val fareFamily = pricingInfo?.fareType
                    FareRuleItem(
                        fareType = fareType,
                        fareTypeReFormat = fareFamily,
                        isSelect = index == 0,
                        appliedFare = appliedFare,
                        displayFare = displayFare,
                        fareTypeName = fareTypeName,
                        currencyCode = currencyCode
                    )
                } ?: emptyList()
            }
            val fareRuleRoot = FareRuleRootItem(fareRules)
            // Both codes come from the first segment of the first group of leg 0's first offer.
            // Fare rules are requested only when both are present.
            val firstOffer = viewModel.flightSearchRoot?.originDestinationInfo?.firstOrNull()?.offers?.firstOrNull()
            val departureLocationCode = firstOffer?.flightSegmentGroups?.firstOrNull()
                ?.flightSegmentItems?.firstOrNull()?.departureLocationCode
            val arrivalLocationCode = firstOffer?.flightSegmentGroups?.firstOrNull()
                ?.flightSegmentItems?.firstOrNull()?.arrivalLocationCode
            if (departureLocationCode != null && arrivalLocationCode != null) {
                viewModel.getFareRules(departureLocationCode, arrivalLocationCode, fareRuleRoot)
            }
            val classList = classItems.toList()
            viewModel.selectCabinClass(classList)
            viewModel.classItems.value = classList
            viewModel.selectCabinClass(viewModel.classItems.value)
            val promotionCode = viewModel.searchItem?.promotionCode
            // 0: no promotion code, 1: code without discounted offers, 2: some offer is discounted
            val promotionNoteType = if (promotionCode.isNullOrEmpty()) {
                0
            } else {
                val originDestinationInfo = viewModel.flightSearchRoot?.originDestinationInfo
                if (originDestinationInfo != null) {
                    val hasDiscount = originDestinationInfo.any { info ->
                        info.offers?.any { it.pricingInfo?.appliedFare != it.pricingInfo?.displayFare } == true
                    }
                    if (hasDiscount) 2 else 1
                } else {
                    1
                }
            }
            viewModel.promotionNoteType.value = promotionNoteType
            // Set last, so a later view recreation skips this block.
            viewModel.isDataLoaded = true
        }
        val searchItem = searchArgs.searchItem
        // Null counts are treated as zero: 2 adults, 1 child and a null infant count give 3.
        val totalPassenger = if (searchItem != null) {
            (searchItem.adult ?: 0) + (searchItem.children ?: 0) + (searchItem.infant ?: 0)
        } else {
            0
        }
        val origin = StringBuilder()
        val destination = StringBuilder()
        val departureDate = StringBuilder()
        val returnDate = StringBuilder()
        // Values are joined with commas, one per leg: legs X→Y and Y→Z give origin "X,Y" and
        // destination "Y,Z". Both date strings take each leg's travel date.
        searchItem?.originsDestinations?.forEachIndexed { index, item ->
            if (index > 0) {
                origin.append(",")
                destination.append(",")
                departureDate.append(",")
                returnDate.append(",")
            }
            origin.append(item.departureCityName)
            destination.append(item.arrivalCityName)
            departureDate.append(item.traveldate)
            returnDate.append(item.traveldate)
        }
        val classType = viewModel.classType
        val promotionCode = searchItem?.promotionCode ?: ""
        // The lowest price among leg 0's flexible options that are selected and not sold out,
        // where a null price counts as 0.0. It is 0.0 when no option qualifies.
        val priceFrom = searchArgs.resultSearchItem?.originDestinationInfo?.firstOrNull()?.flexibleOptions
            ?.filter { it.soldOut != true && it.isFlexibleOptionSelected }
            ?.minOfOrNull { it.lowestPrice ?: 0.0 } ?: 0.0
        // The shared Insider store receives the same values that are passed to the search event
        // below.
        InsiderData.routeCount = 3
        InsiderData.totalPassenger = totalPassenger
        InsiderData.origin = origin.toString()
        InsiderData.destination = destination.toString()
        InsiderData.departureDate = departureDate.toString()
        InsiderData.returnDate = returnDate.toString()
        InsiderData.classType = classType
        InsiderData.voucherCode = promotionCode
        InsiderData.flightPriceFrom = priceFrom
        logInsiderEvent(
            createInsiderSearchEvent(
                3, totalPassenger, origin.toString(), destination.toString(), departureDate.toString(),
                returnDate.toString(), promotionCode, classType, priceFrom
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs when no refresh state is set yet or a refresh is pending. It then sets the state to
        // false, so notices show once until the view model marks a refresh again.
        if (viewModel.isRefreshing == null || viewModel.isRefreshing == true) {
            val items = bookingPref.searchForMobile.flightSegment
            if (items != null) {
                var message = ""
                // The screen-type match is case-sensitive. Matching messages are joined with line
                // breaks, and the first one gets no leading separator.
                for (item in items.filter { it.screenType.equals("search_flight_result", false) }) {
                    if (message.isEmpty()) {
                        message = item.message.toString()
                        continue
                    }
                    message = message + "\n" + item.message
                }
                // The dialog appears only when at least one notice targets this screen.
                if (message.isNotEmpty()) {
                    showConfirmDialog(message)
                }
                val searchForMobile = bookingPref.searchForMobile
                val originsDestinations = viewModel.searchItem?.originsDestinations
                val searchItems = searchForMobile.flightSegment
                if (searchItems != null) {
                    for (item in searchItems) {
                        if (originsDestinations != null) {
                            // Mark notices that match a searched route or route group
                            for (originDestination in originsDestinations) {
                                // A notice matches on the airport pair or on the country-group
                                // pair, both ignoring case. The first matching leg is enough.
                                if ((item.airportFrom.equals(originDestination.departureLocationCode, true) &&
                                            item.airportTo.equals(originDestination.arrivalLocationCode, true)) ||
                                    (item.countryFrom.equals(originDestination.groupCodeDeparture, true) &&
                                            item.countryTo.equals(originDestination.groupCodeArrival, true))
                                ) {
                                    item.isShow = true
                                    break
                                }
                            }
                        }
                    }
                }
                // The same object, now carrying the isShow flags, is assigned back through the
                // view model's prefs.
                viewModel.bookingPref.searchForMobile = searchForMobile
            }
            viewModel.isRefreshing = false
        }
    }
}

/**
 * The layout's divider view serves as the dim backdrop behind the service tooltip.
 */
val BookingBinding2.viewBgTooltip get() = divider
