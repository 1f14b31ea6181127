/*
 * Builds the outbound-leg results screen from three lists: fare classes scroll sideways in
 * recyclerFirst, flexible dates sit in recyclerSecond, and flight groups sit in recyclerThird
 * inside contentScroll. onViewCreated creates the adapters, click listeners and LiveData
 * observers, and each handler object receives the fragment itself so it can read and write the
 * public fields here. Only after every observer is registered does it push the navigation
 * arguments into the fragment-scoped view model. A chosen leg leaves through navigateToNext, which
 * hands the selected segments to the host activity and navigates to the passenger step. The
 * analytics methods read the same search arguments.
 */
package com.prirezo.sdk.ui.booking.result

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.result.BackDateClick
import app.booking.result.ClassErrorHandler
import app.booking.result.DateErrorHandler
import app.booking.result.DateListHandler
import app.booking.result.DepartureErrorMessageObserver
import app.booking.result.DepartureLoadingObserver
import app.booking.result.DepartureLoadingVisibility
import app.booking.result.ResultTitleUpdater
import app.booking.result.ClassAdapter
import app.booking.result.DepartureContinueClick
import app.booking.result.DepartureFareRuleOpener
import app.booking.result.DepartureFareTypeAction
import app.booking.result.DepartureFlightSelectHandler
import app.booking.result.DepartureFlightsObserver
import app.booking.result.DepartureFragmentBase
import app.booking.result.DeparturePromotionStatusHandler
import app.booking.result.DepartureResultObserver
import app.booking.result.DepartureTooltipBinder
import app.booking.result.DepartureViewItemTracker
import app.booking.result.FareRuleRootClickHandler
import app.booking.result.FilterClickHandler
import app.booking.result.FilterCountObserver
import app.booking.result.FlexibleDateItemAdapter
import app.booking.result.FlexibleOptionSelectAction
import app.booking.result.FlightFragmentListener
import app.booking.result.FlightGroupBinder
import app.booking.result.FullFareTextBinder
import app.booking.result.MeasuredHeightListener
import app.booking.result.NextDateClick
import app.booking.result.PnrLoadedHandler
import app.booking.result.PricingListHandler
import app.booking.result.ResultDepartureArgs
import app.booking.result.SearchResultHandler
import app.booking.result.SortClickHandler
import app.booking.util.ProfileTooltipFactory
import app.databinding2.ResultFlightBinding
import app.pref.BookingPrefs
import app.pref.SessionPref
import app.sdk.facade.PrireZoSdk
import app.sheet.BottomSheetWebView
import app.support.AppUtils
import app.ui.FragmentAnalytics
import app.ui.common.ContextUtils
import app.ui.setDebouncedClickListener
import app.util.DateUtils
import app.util.bundleOf
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.booking.filter.TimeItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.BookingViewModel
import com.skydoves.balloon.balloon
import kotlin.math.pow

/**
 * First step of the search results: the outbound (or only) leg. Its handlers live in
 * app.booking.result and read the members below; ResultFlightReturnFragment is the second step.
 */
class ResultFlightDepartureFragment :
    DepartureFragmentBase<ResultFlightBinding, ResultFlightViewModel>() {

    // Set by DepartureFragmentInjector.injectDepartureFragment.
    lateinit var recentSearchRepository: PrireZoSdk
    /**
     * Read only in onViewCreated's REBOOK branch, for the search result cached in the booking
     * preferences.
     */
    lateinit var searchCacheStore: BookingPrefs
    lateinit var tokenStore: SessionPref

    /**
     * sdk and sessionPref only alias the lateinit fields above, so reading either before injection
     * throws UninitializedPropertyAccessException.
     */
    val sdk: PrireZoSdk get() = recentSearchRepository
    val sessionPref: SessionPref get() = tokenStore

    /**
     * This view model is scoped to the fragment, so it and its filter lists outlive a recreated
     * view. bookingViewModel is scoped to the activity and shared with the other fragments that
     * the same activity hosts.
     */
    override val viewModel: ResultFlightViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_booking_result

    val bookingViewModel: BookingViewModel by activityViewModels()
    /**
     * navArgs parses the fragment's arguments lazily on first read; args is the same object under
     * a second name.
     */
    val fragmentArgs: ResultDepartureArgs by navArgs()
    val args: ResultDepartureArgs get() = fragmentArgs

    /**
     * Assigned in onAttach by casting the host activity, so a host that does not implement
     * FlightFragmentListener fails there with ClassCastException.
     */
    lateinit var fragmentListener: FlightFragmentListener
    /**
     * These are created anew in each onViewCreated; any use before the first view exists throws
     * because they are lateinit.
     */
    lateinit var dateAdapter: FlexibleDateItemAdapter
    lateinit var classAdapter: ClassAdapter
    lateinit var flightAdapter: FlightGroupBinder
    lateinit var webView: BottomSheetWebView
    /**
     * Built lazily by the balloon delegate from ProfileTooltipFactory on first access.
     */
    val tooltipBalloon by balloon<ProfileTooltipFactory>()

    // Scroll state read and written by ScrollToFlightRunnable and the select handlers.
    var scrollOffsetA = 0
    /**
     * Subtracted from the item's top in scrollToPositionDelayed when scrolling down after the
     * first load.
     */
    var scrollOffsetC = 0
    var scrollOffset = 0
    var lastScrollPosition = 0
    var lastPosition = 0
    var lastVisiblePosition = 0
    var contentLayoutHeight = 0
    /**
     * These fields belong to the fragment, not the view, so a recreated view keeps them;
     * isFirstLoad becomes false after the first delayed scroll and is never set back here.
     */
    var isFirstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity (BookingActivity, RebookActivity) receives the selected legs.
        fragmentListener = requireActivity() as FlightFragmentListener
    }

    /**
     * Detaches the date list's layout manager before the base class runs its own view teardown.
     */
    override fun onDestroyView() {
        viewBinding.recyclerSecond.layoutManager = null
        super.onDestroyView()
    }

    /**
     * The order is adapters, then listeners, then observers, then default filters, and the
     * navigation arguments go into the view model last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        dateAdapter = FlexibleDateItemAdapter(FlexibleOptionSelectAction(this))
        binding.recyclerSecond.adapter = dateAdapter

        classAdapter = ClassAdapter(DepartureFareTypeAction(this))
        binding.recyclerFirst.adapter = classAdapter
        // Only the fare-class list gets a horizontal LinearLayoutManager here; recyclerSecond gets
        // no layout manager in this method.
        binding.recyclerFirst.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The adapter's lambdas drop null callbacks: a select needs both a group and a fare rule,
        // opening the fare rule needs a group, and a tooltip needs a service and an item view.
        // DepartureViewItemTracker is passed through as is.
        val onSelect = DepartureFlightSelectHandler(this)
        val onOpen = DepartureFareRuleOpener(this)
        val onTooltip = DepartureTooltipBinder(this)
        flightAdapter = FlightGroupBinder(
            { position, group, fareRule, offset ->
                if (group != null && fareRule != null) onSelect(position, group, fareRule, offset)
            },
            { group -> if (group != null) onOpen(group) },
            DepartureViewItemTracker(this),
            { service, itemView -> if (service != null && itemView != null) onTooltip(service, itemView) }
        )
        binding.recyclerThird.adapter = flightAdapter
        binding.recyclerThird.layoutManager = LinearLayoutManager(requireContext())
        // The outer contentScroll does the scrolling, so nested scrolling is off, and with no item
        // animator, item changes show without animation.
        binding.recyclerThird.isNestedScrollingEnabled = false
        binding.recyclerThird.itemAnimator = null
        // A global layout listener fires on every layout pass of contentLayout, not just the
        // first, unless MeasuredHeightListener removes itself.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(MeasuredHeightListener(this))

        // A fresh sheet is made for each view and starts loading the full-fare page right away,
        // before it is ever shown.
        webView = BottomSheetWebView(requireContext())
        webView.loadUrl(getString(R.string.booking_result_full_fare_url))

        binding.imageDateBack.setDebouncedClickListener(BackDateClick(this))
        binding.imageDateNext.setDebouncedClickListener(NextDateClick(this))
        binding.imageFilter.setDebouncedClickListener(FilterClickHandler(this))
        binding.textSortBy.setDebouncedClickListener(SortClickHandler(this))
        // The sort label is reset to the default text each time the view is created, even though
        // the view model survives.
        binding.textSortBy.text = getString(R.string.booking_sort_default)
        binding.submitButton.setDebouncedClickListener(DepartureContinueClick(this))
        binding.imageClose.setDebouncedClickListener(DepartureLoadingVisibility(this))

        val flightsObserver = DepartureFlightsObserver(this)
        // A null flight list reaches the observer as an empty list, and the pricing list is handed
        // over as a new mutable copy.
        viewModel.flightGroupList.observe(viewLifecycleOwner) { flightsObserver(it.orEmpty()) }
        val pricingHandler = PricingListHandler(this)
        viewModel.pricingInfoList.observe(viewLifecycleOwner) { pricingHandler(it.toMutableList()) }
        viewModel.filterCount.observe(viewLifecycleOwner, FilterCountObserver(this))
        viewModel.promotionStatus.observe(viewLifecycleOwner, DeparturePromotionStatusHandler(this))
        val fullFareBinder = FullFareTextBinder(this)
        // The ?.let runs a handler only when getContentIfNotHandled yields content, so the handler
        // sees each event's content at most once through this observer.
        viewModel.showFullFare.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { fullFareBinder(it) }
        }
        val resultObserver = DepartureResultObserver(this)
        // searchReturn has two observers. This one takes the content through
        // getContentIfNotHandled, while the titleUpdater observer below receives the whole event
        // wrapper on every change, consumed or not.
        viewModel.searchReturn.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { resultObserver(it) }
        }
        val searchResultHandler = SearchResultHandler(this)
        viewModel.changeDateEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { searchResultHandler(it) }
        }
        val pnrHandler = PnrLoadedHandler(this)
        viewModel.pnr.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { pnrHandler(it) }
        }
        val dateListHandler = DateListHandler(this)
        viewModel.flexibleOptionList.observe(viewLifecycleOwner) { dateListHandler(it.toMutableList()) }
        val dateErrorHandler = DateErrorHandler(this)
        viewModel.changeDateResultEvent.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(dateErrorHandler) }
        val classErrorHandler = ClassErrorHandler(this)
        viewModel.recommendedFare.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(classErrorHandler) }
        val errorMessageObserver = DepartureErrorMessageObserver(this)
        viewModel.rebookErrorMessage.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(errorMessageObserver) }
        // The base's own observer takes each loading event, so this one reads the state as it stands.
        val loadingObserver = DepartureLoadingObserver(this)
        viewModel.loadingState.observe(viewLifecycleOwner) { it?.let { event -> loadingObserver(event.content) } }
        val titleUpdater = ResultTitleUpdater(this)
        viewModel.searchReturn.observe(viewLifecycleOwner) { it?.let(titleUpdater) }
        val fareRuleRootHandler = FareRuleRootClickHandler(this)
        viewModel.fareRuleRootEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { fareRuleRootHandler(it) }
        }

        // The filter's time ranges, as the return results set them; the results below put them in
        // the filter (a view made again keeps the ranges it has).
        if (viewModel.departureTimeFilters.isEmpty()) {
            // Five default ranges, the last of which (23:00 to 04:59) wraps past midnight. They
            // are added only while the list is empty, so a recreated view keeps the ranges already
            // held. The arrival list gets copy() instances, so the two filters never share an item
            // object.
            listOf(
                TimeItem("05:00", "10:59", getString(R.string.booking_filter_morning), false),
                TimeItem("11:00", "12:59", getString(R.string.booking_filter_noon), false),
                TimeItem("13:00", "18:59", getString(R.string.booking_filter_afternoon), false),
                TimeItem("19:00", "22:59", getString(R.string.booking_filter_evening), false),
                TimeItem("23:00", "04:59", getString(R.string.booking_filter_night), false, true)
            ).forEach {
                viewModel.departureTimeFilters.add(it)
                viewModel.arrivalTimeFilters.add(it.copy())
            }
        }

        // Tells the view model which feature opened the screen; "REBOOK" also enables the
        // cached-result fallback below.
        viewModel.actionLive.value = fragmentArgs.appFeature
        // The search that opened the screen: its route and passengers, then the legs it found.
        fragmentArgs.searchItem?.let {
            // A null trip type is stored as an empty string.
            viewModel.tripType = it.tripType ?: ""
            viewModel.searchItem = it
        }
        // A result passed in the arguments wins; the cached result is read only when none was
        // passed and the feature is REBOOK.
        fragmentArgs.resultSearchItem?.let { viewModel.updateFareFromSearch(it) }
        // A rebook's search (its search screen) leaves the result in the booking preferences.
        if (fragmentArgs.resultSearchItem == null && fragmentArgs.appFeature == "REBOOK") {
            viewModel.updateFareFromSearch(viewModel.searchFlightMapper.mapToPresentation(searchCacheStore.resultSearch))
        }
    }

    /**
     * Goes to the passenger step with the legs chosen so far; a PNR that is already priced (a
     * rebook) goes along with them.
     */
    fun navigateToNext(pnrItem: PnrItem?) {
        // A null pnrItem leaves the activity-scoped PNR as it was and adds no "pnrItem" key to the
        // bundle.
        if (pnrItem != null) bookingViewModel.pnrItem = pnrItem
        // The host receives an ArrayList copy, so later changes to selectedFlightSegments do not
        // reach it.
        fragmentListener.onFlightListUpdated(ArrayList(viewModel.selectedFlightSegments))
        val bundle = Bundle()
        // Without a searchItem, the flag is false.
        bundle.putBoolean("isInternationalFlights", fragmentArgs.searchItem?.isInternationalFlight == true)
        if (pnrItem != null) bundle.putParcelable("pnrItem", pnrItem)
        findNavController().navigate(R.id.to_passengerFragment, bundle)
    }

    /**
     * Scrolls the result list so that the item at [position] shows, after the list had time to
     * lay out the change that triggered it.
     */
    fun scrollToPositionDelayed(position: Int, isScrollDown: Boolean) {
        // The 150 ms delay lets the list lay out first; the isAdded check skips the work if the
        // fragment was removed meanwhile.
        val binding = viewBinding
        binding.recyclerThird.postDelayed({
            if (!isAdded) return@postDelayed
            // If the item has no laid-out view, its top falls back to 0 and the page scrolls to
            // the top.
            val target = binding.recyclerThird.layoutManager?.findViewByPosition(position)?.top ?: 0
            // For example, with a top of 800, scrollOffsetC of 120, isScrollDown true and
            // isFirstLoad false, this scrolls to 680; on the first load it scrolls to 800.
            binding.contentScroll.scrollTo(0, if (isScrollDown && !isFirstLoad) target - scrollOffsetC else target)
            // Both position fields record the target, and clearing isFirstLoad makes later
            // downward scrolls subtract the offset.
            lastPosition = position
            lastVisiblePosition = position
            isFirstLoad = false
        }, 150L)
    }

    /** Scrolls the fare-class list to the class at [position], the one flagged as selected. */
    fun selectClass(position: Int) {
        // scrollToPosition only brings the item into view; it does not mark anything as selected.
        viewBinding.recyclerFirst.scrollToPosition(position)
    }

    /** Reports an e-commerce step (view_item, select_item, add_to_cart, begin_checkout). */
    fun sendEcommerceEvent(eventName: String, items: List<FlightParam>) {
        val search = fragmentArgs.searchItem
        val route = search?.originsDestinations
        // Only begin_checkout carries a value: the sum of each selected segment's displayFare
        // times 10^-decimalPlace. For example, 150000 with decimalPlace 2 gives 1500.0; a missing
        // fare counts as 0 and a missing decimalPlace means no scaling. Every other event sends a
        // null value.
        val totalPrice = if (eventName == "begin_checkout") {
            viewModel.selectedFlightSegments.sumOf { (it.displayFare ?: 0.0) * 10.0.pow(-(it.decimalPlace ?: 0)) }
        } else null
        FragmentAnalytics.logAnalyticsEvent(
            this,
            AnalyticsEvent(
                eventName,
                bundleOf(
                    "origin" to route?.firstOrNull()?.departureLocationCode,
                    "destination" to route?.firstOrNull()?.arrivalLocationCode,
                    "flight_numbers" to items.flatMap { it.ids.orEmpty() }.joinToString(","),
                    "trip_type" to search?.tripType,
                    "currency" to search?.currencyCode,
                    "session_id" to bookingViewModel.sessionId,
                    "value" to totalPrice
                )
            )
        )
    }

    /** Reports the chosen leg as a content view (or a search) to the ads analytics. */
    fun sendFlightAnalytics(selected: FlightSegmentGroupItem?, eventName: String) {
        val search = fragmentArgs.searchItem
        // Turns a timestamp in the given ISO pattern into yyyy-MM-dd, formatted with the app's
        // locale; a null input gives null.
        fun day(date: String?): String? = date?.let {
            DateUtils.formatDateTime(
                ContextUtils.getAppLocale(requireContext()), it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
            )
        }
        // Missing passenger counts are reported as 0.
        val passengers = NumberPassengersParam(search?.adult ?: 0, search?.children ?: 0, search?.infant ?: 0)
        val origin = search?.originsDestinations?.firstOrNull()?.departureLocationCode
        val destination = search?.originsDestinations?.firstOrNull()?.arrivalLocationCode
        // The departure date comes from the leg's first segment and the arrival date from its last
        // segment.
        val depart = day(selected?.flightSegmentItems?.firstOrNull()?.departureDateTime)
        val arrive = day(selected?.flightSegmentItems?.lastOrNull()?.arrivalDateTime)
        // The fare type comes only from the first fare rule, lowercased.
        val fareType = selected?.lstFareRule?.firstOrNull()?.fareTypeName?.lowercase()
        val event = if (eventName == "fb_mobile_search") {
            // Only fb_mobile_search carries an amount: appliedFare times 10^-decimalPlace as a
            // Float, so 2500 with decimalPlace 1 gives 250.0f. Any other event name builds a
            // content-view event with no amount.
            val amount = selected?.appliedFare?.times(10.0.pow(-(selected.decimalPlace ?: 0)))?.toFloat()
            AppUtils.buildSearchEvent(origin, destination, depart, arrive, null, null, passengers, fareType, search?.currencyCode, amount)
        } else {
            AppUtils.buildContentViewEvent(origin, destination, depart, arrive, null, null, passengers, fareType, search?.currencyCode)
        }
        FragmentAnalytics.logFacebookEvent(this, event)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getBinding(fragment: ResultFlightDepartureFragment): ResultFlightBinding = fragment.viewBinding

        @JvmStatic
        fun getResultBinding(fragment: ResultFlightDepartureFragment): ResultFlightBinding = fragment.viewBinding
    }
}
