/*
 * Shows the return-leg flight results and lets the user pick a date, fare class and flight.
 * onViewCreated hooks view-model LiveData streams to handler objects that receive this fragment.
 * It then sets up three RecyclerViews: recyclerSecond holds the horizontal date strip,
 * recyclerFirst the fare classes and recyclerThird the flight groups inside contentScroll. Next it
 * either restores an earlier selection (isSortingSelected false) or loads the navigation arguments
 * into the view models. Last it fills InsiderData and sends the "view_item_list" and
 * "fb_mobile_search" analytics. scrollToFlightPosition keeps its scroll state in fields between
 * calls, and the companion exposes the binding to the handlers.
 */
package com.prirezo.sdk.ui.booking.result

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.booking.filter.TimeItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.BookingViewModel
import androidx.core.os.bundleOf
import com.useinsider.insider.Insider
import app.ui.common.ContextUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding2.ResultFlightBinding
import app.ui.decoration.EndSpacingDecoration
import app.ui.FragmentAnalytics
import app.ui.LayoutManagers
import app.ui.setDebouncedClickListener
import javax.inject.Inject
import kotlin.math.pow
import app.pref.BookingPrefs
import app.pref.SessionPref
import app.booking.result.FlightFragmentListener
import app.booking.util.ProfileTooltipFactory
import app.sdk.facade.PrireZoSdk
import app.booking.result.*
import app.sheet.BottomSheetWebView
import com.skydoves.balloon.balloon
import app.support.AppUtils
import app.util.DateUtils
import app.util.EventObserver
import timber.log.Timber

/**
 * The base class supplies viewBinding, layoutId and viewModel wiring. Handlers are built with
 * `this`, so they can reach the public members and the companion's binding getters.
 */
class ResultFlightReturnFragment :
    ReturnFragmentBase<ResultFlightBinding, ResultFlightViewModel>() {

    // Set by ReturnFragmentInjector.injectReturnFragment.
    lateinit var recentSearchRepository: PrireZoSdk
    lateinit var searchCacheStore: BookingPrefs
    lateinit var tokenStore: SessionPref

    /**
     * listener and sdk both return the same recentSearchRepository object. Like the two getters
     * below, they read lateinit fields, so calling them before the injector has run throws
     * UninitializedPropertyAccessException.
     */
    val listener: PrireZoSdk get() = recentSearchRepository
    val sdk: PrireZoSdk get() = recentSearchRepository
    val bookingPref: BookingPrefs get() = searchCacheStore
    val sharedPref: SessionPref get() = tokenStore
    /**
     * Read lazily from the fragment's arguments on first access, so it is only valid once
     * arguments are set.
     */
    val fragmentArgs: ResultFlightReturnFragmentArgs by navArgs()
    /**
     * This view model is scoped to the fragment. bookingViewModel below is shared with the hosting
     * activity.
     */
    override val viewModel: ResultFlightViewModel by viewModels()

    lateinit var dateAdapter: FlexibleDateItemAdapter

    lateinit var classAdapter: ClassAdapter

    lateinit var flightAdapter: FlightGroupBinder

    /**
     * Null until onViewCreated creates it and preloads its URL.
     */
    var fullFareHelper: BottomSheetWebView? = null

    /**
     * Both this field and titleListener are assigned the same activity cast in onAttach.
     */
    lateinit var fragmentListener: FlightFragmentListener
    private var titleListener: FlightFragmentListener? = null

    val tooltipView by balloon<ProfileTooltipFactory>()


    /**
     * If the activity does not implement FlightFragmentListener, the ClassCastException is only
     * logged. fragmentListener then stays unassigned, and reading it throws. titleListener stays
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            fragmentListener = activity as FlightFragmentListener
            titleListener = activity as FlightFragmentListener
        } catch (e: ClassCastException) {
            Timber.d("${activity} must implement FlightFragmentListener")
        }
    }

    val bookingViewModel: BookingViewModel by activityViewModels()
    /**
     * scrollTargetY, scrollOffset, lastVisiblePosition and isFirstLoad carry state between
     * scrollToFlightPosition calls. isFirstLoad turns false after the first delayed scroll runs.
     */
    var lastScrollPosition = 0
    var scrollTargetY = 0
    var scrollOffset =0
    var lastVisiblePosition = 0
    var isFirstLoad = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pnrHandler = ReturnPnrHandler(this)
        // The event-style streams are unwrapped with getContentIfNotHandled, and the handler only
        // runs for non-null content.
        viewModel.pnr.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(pnrHandler) }
        val dateErrorHandler = ReturnDateErrorHandler(this)
        viewModel.changeDateResultEvent.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(dateErrorHandler) }
        viewModel.flexibleOptionList.observe(viewLifecycleOwner, ReturnDateListHandler(this))
        viewModel.pricingInfoList.observe(viewLifecycleOwner, PricingListCallback(this))
        val flightListObserver = ReturnFlightListObserver(this)
        // A null list is handed on as an empty list, so the observer never sees null.
        viewModel.flightGroupList.observe(viewLifecycleOwner) { flightListObserver(it.orEmpty()) }
        viewModel.filterCount.observe(viewLifecycleOwner, ReturnFilterCountObserver(this))
        val cityNamesObserver = ReturnCityNamesObserver(this)
        viewModel.searchReturn.observe(viewLifecycleOwner) { it?.let(cityNamesObserver) }
        viewModel.promotionStatus.observe(viewLifecycleOwner, ReturnPromotionStatusObserver(this))
        val errorObserver = ReturnErrorObserver(this)
        viewModel.recommendedFare.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(errorObserver) }
        viewModel.showFlexible.observe(viewLifecycleOwner, ReturnResultObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, EventObserver(ReturnLoadingVisibility(this)))
        val errorDialogAction = ErrorDialogAction(this)
        viewModel.rebookErrorMessage.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(errorDialogAction) }
        val fareRuleClick = FareRuleClick(this)
        viewModel.fareRuleRootEvent.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(fareRuleClick) }
        val fullFareSpanAction = FullFareSpanAction(this)
        viewModel.showFullFare.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let(fullFareSpanAction) }

        viewModel.positionSelectFlight = 2

        // isSortingSelected being null or true means a fresh entry rather than a restore. Five
        // day-part filters are appended to both lists, for example morning covers 05:00 to 10:59.
        if(viewModel.isSortingSelected == null || viewModel.isSortingSelected == true) {
            viewModel.departureTimeFilters.add(TimeItem("05:00","10:59",getString(R.string.booking_filter_morning),false))
            // The arrival entry is a copy, so toggling an arrival filter does not change the
            // matching departure item.
            viewModel.arrivalTimeFilters.add(viewModel.departureTimeFilters.last().copy())

            viewModel.departureTimeFilters.add(TimeItem("11:00","12:59",getString(R.string.booking_filter_noon),false))
            viewModel.arrivalTimeFilters.add(viewModel.departureTimeFilters.last().copy())

            viewModel.departureTimeFilters.add(TimeItem("13:00","18:59",getString(R.string.booking_filter_afternoon),false))
            viewModel.arrivalTimeFilters.add(viewModel.departureTimeFilters.last().copy())

            viewModel.departureTimeFilters.add(TimeItem("19:00","22:59",getString(R.string.booking_filter_evening),false))
            viewModel.arrivalTimeFilters.add(viewModel.departureTimeFilters.last().copy())

            // Only the night item, whose range 23:00 to 04:59 crosses midnight, passes the extra
            // true argument.
            viewModel.departureTimeFilters.add(TimeItem("23:00","04:59",getString(R.string.booking_filter_night),false,true))
            viewModel.arrivalTimeFilters.add(viewModel.departureTimeFilters.last().copy())
        }



        viewBinding.imageFilter.setDebouncedClickListener(
            ReturnFilterOpenHandler(
                this
            )
        )
        viewBinding.textSortBy.setDebouncedClickListener(ReturnSortClickHandler(this))
        viewBinding.submitButton.setDebouncedClickListener(
            ReturnContinueClickHandler(this)
        )
        // The sort label is reset to the default text every time the view is created.
        viewBinding.textSortBy.text = getString(R.string.booking_sort_default)


        viewBinding.imageDateBack.setDebouncedClickListener(ReturnDateBackClickHandler(this))
        viewBinding.imageDateNext.setDebouncedClickListener(ReturnDateNextClickHandler(this))

        // The button status is reset to "BUTTON_STATUS_NONE" only on a fresh entry. A restore
        // keeps the earlier value.
        if(viewModel.isSortingSelected == null || viewModel.isSortingSelected == true) {
            viewModel.buttonStatusLive.value = "BUTTON_STATUS_NONE"
        }

        viewBinding.imageClose.setDebouncedClickListener(ReturnHideDetailClickHandler(this))

        dateAdapter = FlexibleDateItemAdapter(FlexibleOptionSelected(this))
        viewBinding.recyclerSecond.adapter = dateAdapter
        // The layout manager is stored on the view model so it can be reached there. onDestroyView
        // clears it from the RecyclerView because the view model outlives the view. It is built
        // with the application context.
        viewModel.linearLayout = LinearLayoutManager(
            requireActivity().applicationContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.recyclerSecond.layoutManager = viewModel.linearLayout
        viewBinding.recyclerSecond.addItemDecoration(EndSpacingDecoration(viewBinding.recyclerSecond.context, R.dimen.dp_1, true))
        // Snaps the date strip so that one item settles centered after a fling.
        LinearSnapHelper().attachToRecyclerView(viewBinding.recyclerSecond)

        classAdapter = ClassAdapter(FareTypeSelectedHandler(this))
        viewBinding.recyclerFirst.adapter = classAdapter
        // This layout manager is replaced by a horizontal LinearLayoutManager whenever
        // scrollToDatePosition runs.
        LayoutManagers.setupLayoutManager(viewBinding.recyclerFirst, viewBinding.recyclerFirst.context)
        viewBinding.recyclerFirst.addItemDecoration(
            EndSpacingDecoration(
                viewBinding.recyclerFirst.context,
                R.dimen.dp_16,
                true
            )
        )

        val onSelect = ReturnFlightSelectHandler(this)
        val onOpen = FlightDetailsOpener(this)
        val onTooltip = ShowTooltip(this)
        // The lambdas drop callbacks that carry a null group, fare rule, service or item view, so
        // the handlers only get non-null values.
        flightAdapter = FlightGroupBinder(
            { position, group, fareRule, offset ->
                if (group != null && fareRule != null) onSelect(position, group, fareRule, offset)
            },
            { group -> if (group != null) onOpen(group) },

            FareRuleTracker(this),
            { service, itemView -> if (service != null && itemView != null) onTooltip(service, itemView) }
        )
        viewBinding.recyclerThird.adapter = flightAdapter
        viewBinding.recyclerThird.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerThird.addItemDecoration(ResultSpacingDecoration(viewBinding.recyclerThird))
        // With nested scrolling off, the list moves with contentScroll. scrollToFlightPosition
        // therefore scrolls contentScroll rather than the RecyclerView. A null itemAnimator turns
        // off change animations.
        viewBinding.recyclerThird.setNestedScrollingEnabled(false)
        viewBinding.recyclerThird.itemAnimator = null

        viewBinding.contentScroll.setOnScrollChangeListener(ScrollPositionListener(this, 1))

        // The sheet is created and its URL starts loading right away, so it is ready when
        // FullFareSpanAction shows it.
        fullFareHelper = BottomSheetWebView(requireContext())
        fullFareHelper!!.loadUrl(getString(R.string.booking_result_full_fare_url))

        // The feature from the arguments is stored before the branch below, which checks it for
        // the normal-booking message.
        viewModel.actionLive.value = fragmentArgs.appFeature

        // Restore path: the selected group's fare type and class are reapplied. The index returned
        // by selectPricingInfo is used to scroll the fare-class list. If no group is selected,
        // classTypeString becomes the text "null".
        if(viewModel.isSortingSelected != null && viewModel.isSortingSelected != true) {
            val selectedGroup = viewModel.selectedGroup()
            viewModel.setClassType(selectedGroup?.fareType)
            var classTypeString =
                selectedGroup?.classTypeCurrent.toString()
            // The class text "BUSINESS EXCLUS" is swapped for "BUSEXCL" before the lookup. Every
            // other value is passed on unchanged.
            if ("${selectedGroup?.classTypeCurrent}" == "BUSINESS EXCLUS")
                classTypeString = "BUSEXCL"
            viewModel.selectPricingInfo(classTypeString)
            viewModel.setClassType(classTypeString)
            viewModel.applyFilter() // force refresh
            scrollToDatePosition(viewModel.selectPricingInfo(classTypeString))
        } else {
            // Fresh path: the PNR from the arguments goes to both the fragment and the activity
            // view models.
            fragmentArgs.pnrItem?.let {
                viewModel.pnrItem = it
                bookingViewModel.pnr = it
            }

                viewModel.apply {
                    fragmentArgs.searchItem?.let {
                        // A missing trip type becomes the empty string.
                        tripType = it.tripType ?: ""
                        searchItem = it
                    }

                    fragmentArgs.flightSegmentGroupSelect?.let {
                        // The list is emptied first, so it holds exactly the one outbound group
                        // passed in the arguments.
                        selectedFlightSegments.clear()
                        selectedFlightSegments.add(it)
                    }

                    fragmentArgs.resultSearchItem?.let {
                        updateFareFromSearch(it)
                    }
                }

            // Route messages are only shown for these two feature values.
            if (viewModel.actionLive.value == "NORMAL_BOOKING" || viewModel.actionLive.value == "NORMAL_BOOKING_BBC") {

                // hiển thị thông báo, pop up mỗi lần search
                val listSearch = bookingPref.searchForMobile.flightSegment

                listSearch?.let {
                    // An entry is kept if its screenType is exactly "search_flight_result"
                    // (case-sensitive). It must also match the last leg, either by airports or by
                    // country group codes. Two null values compare as equal here.
                    val listShowMessage = it.filter {

                        // check sân bay hoặc giữa 2 vùng
                        if (it.screenType.equals("search_flight_result", false)) {
                            if (it.airportFrom.equals(viewModel.searchItem?.originsDestinations?.lastOrNull()?.departureLocationCode, false) && it.airportTo.equals(viewModel.searchItem?.originsDestinations?.lastOrNull()?.arrivalLocationCode, false)) {
                                return@filter true
                            } else if (it.countryFrom.equals(viewModel.searchItem?.originsDestinations?.lastOrNull()?.groupCodeDeparture, false) && it.countryTo.equals(viewModel.searchItem?.originsDestinations?.lastOrNull()?.groupCodeArrival, false)) {
                                return@filter true
                            } else {
                                return@filter false
                            }
                        } else {
                            return@filter false
                        }
                    }
                    // Messages are joined with newlines, and any text already contained in the
                    // result is skipped. For example, "A", "AB", "A" gives "A\nAB". A null message
                    // adds the text "null".
                    var message = ""
                    listShowMessage.forEach {
                        if (message.isEmpty()) {
                            message = it.message.toString()

                        } else if(!message.contains(it.message.toString())){
                            message += ("\n" + it.message)
                        }
                    }

                    // The dialog only opens when at least one message was collected.
                    if (!message.isNullOrEmpty()) {
                        FragmentAnalytics.showConfirmDialog(this, message)
                    }
                }
            }
        }

        // Runs after both the restore and the fresh path.
        viewModel.resetSortMode()

        // LayoutHeightListener stays registered on every layout pass unless it removes itself.
        viewBinding.contentScroll.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutHeightListener(
                this
            )
        )

        // Only overwrites fareRuleEnabled when the PNR carries the flag.
        fragmentArgs.pnrItem?.isOriginalPnrHasAncillary?.let {
            viewModel.fareRuleEnabled = it
        }

        val tripType = fragmentArgs.searchItem?.tripType
        // Maps RT to 2, OW to 1 and MC to 3. Any other value, or a missing search item, gives 0.
        val numberOfRoutes = when (tripType) {
            "RT" -> 2
            "OW" -> 1
            "MC" -> 3
            else -> 0
        }

        // Null passenger counts are treated as 0, for example 2 adults and a null children count
        // gives 2 plus infants.
        val numberOfPassengers = fragmentArgs.searchItem?.let {
            (it.adult ?: 0) + (it.children ?: 0) + (it.infant ?: 0)
        } ?: 0


        // Hàm để lấy địa điểm khởi hành và đến theo tripType
        fun getLocations(): Pair<String, String> {
            val firstPoD = fragmentArgs.searchItem?.originsDestinations?.firstOrNull()
            val lastPoD = fragmentArgs.searchItem?.originsDestinations?.lastOrNull()
            // For multi-city, the first and last legs are joined with ", ", and missing names show
            // as "null". Otherwise only the last leg's cities are used, with "" as the fallback.
            return if (fragmentArgs.searchItem?.tripType == "MC") {
                val depart = "${firstPoD?.departureCityName}, ${lastPoD?.departureCityName}"
                val arrival = "${firstPoD?.arrivalCityName}, ${lastPoD?.arrivalCityName}"
                depart to arrival
            } else {
                (lastPoD?.departureCityName ?: "") to (lastPoD?.arrivalCityName ?: "")
            }
        }

        // Hàm để lấy ngày đi và về
        fun getDates(): Pair<String, String> {
            val firstPoD = fragmentArgs.searchItem?.originsDestinations?.firstOrNull()
            val lastPoD = fragmentArgs.searchItem?.originsDestinations?.lastOrNull()

            // Uses the first and last legs' travel dates. With a single leg, both values are the
            // same date.
            return (firstPoD?.traveldate ?: "") to (lastPoD?.traveldate ?: "")
        }

// Sử dụng hàm để lấy các giá trị phù hợp
        val (startLocation, endLocation) = getLocations()
        val (departureDate, returnDate) = getDates()
        val promotionCode = fragmentArgs.searchItem?.promotionCode ?: ""


        // Read after both branches, so in the restore path this reflects the setClassType calls
        // above.
        val currentClassType = viewModel.classType


        // Takes the lowest price among the selected flexible options of the last leg that are not
        // sold out (a null soldOut counts as available). A null lowestPrice counts as 0.0, and no
        // match gives 0.0.
        val minPrice = fragmentArgs.resultSearchItem?.originDestinationInfo
            ?.lastOrNull()?.flexibleOptions?.filter { it.soldOut != true && it.isFlexibleOptionSelected }
            ?.minOfOrNull { it.lowestPrice ?: 0.0 } ?: 0.0

        InsiderData.routeCount = numberOfRoutes
        InsiderData.totalPassenger = numberOfPassengers
        InsiderData.origin2 = startLocation
        InsiderData.destination2 = endLocation
        InsiderData.departureDate = departureDate
        InsiderData.returnDate = returnDate
        // The class field is reset to "" rather than filled with currentClassType.
        InsiderData.classType2 = ""
        InsiderData.voucherCode = promotionCode
        InsiderData.flightPriceFrom2 = minPrice

        val insiderEvent = AnalyticsEvent(
            "ins_search_result",
            bundleOf(
                "route_count" to numberOfRoutes, "total_passenger" to numberOfPassengers,
                "origin" to startLocation, "destination" to endLocation, "departure_date" to departureDate,
                "return_date" to returnDate, "voucher_code" to promotionCode, "class" to currentClassType,
                "flight_price_from" to minPrice
            )
        )

        // The event is only written to the log here, with the message depending on whether the
        // Insider SDK is initialized.
        if (Insider.Instance.isSDKInitialized()) {
            Timber.i("[OFFLINE] Insider event: $insiderEvent")
        } else {
            Timber.d("[OFFLINE] Insider.Instance is required. Event: $insiderEvent")
        }

        // Built from the list value at this moment, so if the flights have not arrived yet, the
        // items list is empty.
        val flightParams = viewModel.flightGroupList.value.orEmpty().mapIndexed { index,element ->
            val getDepartureLocationCode = element.flightSegmentItems?.firstOrNull()?.departureLocationCode
            val getArrivalLocationCode = element.flightSegmentItems?.lastOrNull()?.arrivalLocationCode

            val flightPlaceParam = FlightPlaceParam(
                getDepartureLocationCode,
                getArrivalLocationCode,
                "Depart"
            )

            val listOfFlightNumbers = element.flightSegmentItems.orEmpty().map { it.carrierCode + it.flightNumber }
            val fareTypeName = viewModel.fareRuleFor(index)?.fareTypeName

            // The price is scaled by the decimal places. For example, displayFare 125000 with
            // decimalPlace 2 gives 1250.0.
            FlightParam(
                listOfFlightNumbers,
                flightPlaceParam,
                fareTypeName,
                ((element.displayFare ?: 0.0) * 10.0.pow(-(element.decimalPlace ?: 0).toDouble())),
                element.indexDefault,
            )
        }

        trackEvent("view_item_list", flightParams)

        // A group with no appliedFare counts as 0.0 and so wins as the cheapest. A null list
        // passes null on.
        val minPriceElement = viewModel.flightGroupList.value?.minByOrNull { it.appliedFare ?: 0.0 }
        trackSearchEvent(minPriceElement, "fb_mobile_search")

    }

    /**
     * Detaching the layout manager from the RecyclerView drops the manager's link to this view
     * before the base class tears the view down, because the view model keeps the manager.
     */
    override fun onDestroyView() {
        viewBinding.recyclerSecond.layoutManager = null
        super.onDestroyView()
    }

    override val layoutId: Int = R.layout.fragment_booking_result

    /**
     * Each call installs a new horizontal LinearLayoutManager on recyclerFirst, then jumps to the
     * given index without animation.
     */
    fun scrollToDatePosition(position: Int) {
        val linearLayout = LinearLayoutManager(
            requireActivity().applicationContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.recyclerFirst.layoutManager = linearLayout
        viewBinding.recyclerFirst.scrollToPosition(position)
    }

    /**
     * A one-shot layout listener records contentScroll's measured height. When moving down to a
     * later item after the first load, it jumps at once to the previous target. After 150 ms it
     * does the precise scroll. If no layout pass happened before then, the height stays 0, and so
     * does the offset. When isScrollDown is null, only the state is updated.
     */
    fun scrollToFlightPosition(position: Int,isScrollDown : Boolean?) {
        // Lắng nghe layout để ScrollView cập nhật chiều cao và tính cuộn
        var getHeightScroll = 0
        viewBinding.contentScroll.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.contentScroll.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // Lấy chiều cao cuộn mới
                getHeightScroll = viewBinding.contentScroll.measuredHeight

            }
        })

        if (isScrollDown == true && isFirstLoad == false &&
            lastVisiblePosition < position) {
            viewBinding.contentScroll.scrollTo(0, (scrollTargetY - scrollOffset))
        }

        // Đảm bảo scroll chính xác vị trí
        viewBinding.recyclerThird.postDelayed({

            if (isScrollDown == true) {
                // Tìm ViewHolder của item
                 scrollTargetY = viewBinding.recyclerThird.getChildAt(position) ?.top ?: 0
                 // The item is placed one eighth of the viewport below the top, for example a
                 // height of 1600 gives an offset of 200. On the first load there is no offset.
                 scrollOffset = getHeightScroll / 8

                viewBinding.contentScroll.scrollTo(0, if (isFirstLoad) scrollTargetY else (scrollTargetY - scrollOffset))

            } else if (isScrollDown == false) {
                // This branch looks up the view by adapter position instead of child index, and
                // uses 0 if it is not laid out.
                viewBinding.contentScroll.scrollTo(0, viewBinding.recyclerThird.layoutManager?.findViewByPosition(position)?.top ?: 0)
            }

            lastVisiblePosition = position
            isFirstLoad = false

        }, 150L)

    }

    /**
     * Sends a Facebook event for the given group. Only "fb_mobile_search" and
     * "fb_mobile_content_view" do anything, and only the search event includes the amount. Dates
     * are parsed from the UTC timestamp pattern to yyyy-MM-dd, and a null input stays null.
     */
    fun trackSearchEvent(selectedFlightSegments: FlightSegmentGroupItem?, eventName:String) {
        val firstPoD = fragmentArgs.searchItem

        val numberPassengers = NumberPassengersParam(
            firstPoD?.adult ?: 0,
            firstPoD?.children ?: 0,
            firstPoD?.infant ?: 0
        )

        val origin =
            fragmentArgs.searchItem?.originsDestinations?.firstOrNull()?.departureLocationCode
        val destination =
            fragmentArgs.searchItem?.originsDestinations?.firstOrNull()?.arrivalLocationCode

        fun parseDate(inputDate: String?): String? {
            return inputDate?.let {
                DateUtils.formatDateTime(
                    ContextUtils.getAppLocale(requireContext()),
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd",
                    false
                )
            }
        }

// Lấy giá trị cho departDate và returnDate
        val firstSegment = viewModel.selectedFlightSegments.firstOrNull()
        val departDate1 = parseDate(firstSegment?.flightSegmentItems?.firstOrNull()?.departureDateTime)
        val returnDate1 = parseDate(firstSegment?.flightSegmentItems?.lastOrNull()?.arrivalDateTime)
        val departDate2 = parseDate(selectedFlightSegments?.flightSegmentItems?.firstOrNull()?.departureDateTime)
        val returnDate2 = parseDate(selectedFlightSegments?.flightSegmentItems?.lastOrNull()?.arrivalDateTime)
        // Outside multi-city, the outbound dates come from the first stored selection and the
        // passed group fills the second pair. For multi-city, only the passed group's dates are
        // sent, and the second pair is null.
        val isMultiCity = fragmentArgs.searchItem?.tripType == "MC"

        val itemType = viewModel.pricingInfoList.value?.firstOrNull { it.isPricingInfoSelected }?.fareTypeShort?.lowercase()
        // appliedFare is scaled by the decimal places and then turned into a Float. It stays null
        // if the group or its fare is missing.
        val amountPrice = (selectedFlightSegments?.appliedFare?.times(10.0.pow(-(selectedFlightSegments.decimalPlace ?: 0))))?.toFloat()

        if (eventName == "fb_mobile_search") {
            FragmentAnalytics.logFacebookEvent(
                this,
                AppUtils.buildSearchEvent(origin, destination, if (isMultiCity) departDate2 else departDate1, if (isMultiCity) returnDate2 else returnDate1, if (isMultiCity) null else departDate2, if (isMultiCity) null else returnDate2, numberPassengers, itemType ,fragmentArgs.searchItem?.currencyCode,amountPrice)
            )
        } else if (eventName == "fb_mobile_content_view") {
            FragmentAnalytics.logFacebookEvent(
                this,
                AppUtils.buildContentViewEvent(origin, destination, if (isMultiCity) departDate2 else departDate1, if (isMultiCity) returnDate2 else returnDate1, if (isMultiCity) null else departDate2, if (isMultiCity) null else returnDate2, numberPassengers, itemType ,fragmentArgs.searchItem?.currencyCode)
            )
        }
    }

    /**
     * Sends an Insider analytics event. Only FlightParam entries in the list become "items".
     * Travel dates use the "yyyy-MM-dd'Z'" input pattern. The value is only filled for
     * "begin_checkout", as the total fare scaled by the decimal places.
     */
    fun trackEvent(eventName:String,flightPlaceParam : List<Any>?) {
        val firstPoD = fragmentArgs.searchItem

        val originOrDestination = firstPoD?.originsDestinations
        val totalPrice = if ("begin_checkout" == eventName) viewModel.totalFareLive.value?.times(10.0.pow(-(viewModel.decimalPlace ?: 0))) else null

        val origin = originOrDestination?.firstOrNull()?.departureLocationCode
        val destination = originOrDestination?.firstOrNull()?.arrivalLocationCode

        fun parseDate(inputDate: String?): String? {
            return inputDate?.let {
                DateUtils.formatDateTime(
                    ContextUtils.getAppLocale(requireContext()),
                    it,
                    "yyyy-MM-dd'Z'",
                    "yyyy-MM-dd",
                    false
                )
            }
        }

        val departureDate = parseDate(originOrDestination?.firstOrNull()?.traveldate)
        val returnDate = parseDate(originOrDestination?.lastOrNull()?.traveldate)

        val numberPassengersParam = NumberPassengersParam(
            firstPoD?.adult ?: 0,
            firstPoD?.children ?: 0,
            firstPoD?.infant ?: 0
        )
        val tripType = firstPoD?.tripType

        // The language and country entries cast the context to FragmentContextWrapper. Any other
        // context type throws ClassCastException, while a detached fragment gives null.
        val selectedEvent = AnalyticsEvent(
            eventName,
            bundleOf(
                "origin" to origin, "destination" to destination,
                "items" to flightPlaceParam?.filterIsInstance<FlightParam>()?.map { it.toBundle() }?.toTypedArray(),
                "departure_date" to departureDate, "return_date" to returnDate,
                "adults" to numberPassengersParam.adults, "children" to numberPassengersParam.children,
                "infants" to numberPassengersParam.infants, "trip_type" to tripType,
                "language" to context?.let { ContextUtils.getLocaleTag(it as FragmentContextWrapper) },
                "country" to context?.let { ContextUtils.getCountryCode(it as FragmentContextWrapper) },
                "currency" to firstPoD?.currencyCode, "session_id" to bookingViewModel.sessionId, "value" to totalPrice
            )
        )

        FragmentAnalytics.logInsiderEvent(this, selectedEvent)

    }

    /**
     * Both getters return the same viewBinding, so helper classes can reach the binding through
     * static calls.
     */
    companion object {
        const val TAG = "ResultFlightReturnFragment"
        @JvmStatic
        fun getBinding(fragment: ResultFlightReturnFragment): ResultFlightBinding = fragment.viewBinding

        @JvmStatic
        fun getResultBinding(fragment: ResultFlightReturnFragment): ResultFlightBinding = fragment.viewBinding
    }
}
