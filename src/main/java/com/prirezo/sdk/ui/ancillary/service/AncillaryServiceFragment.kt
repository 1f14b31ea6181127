/*
 * Shows the list of ancillary services for a booking and sends the user on to flight info or back
 * to the host activity. onViewCreated sets up the recycler adapter, the buttons and the view model
 * observers, starts the first fetch and logs the screen's analytics events. onPause and onResume
 * save and restore the scroll position through the view model, so it survives the view being
 * rebuilt. Baggage sheets are cached per flight id and reused on later taps. Seat map choices
 * arrive through the back stack entry's saved state handle under a fixed key.
 */
package com.prirezo.sdk.ui.ancillary.service

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import com.prirezo.core.uikit.SaveScrollNestedScrollView
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.ancillary.BaggageAmountItem
import com.prirezo.sdk.model.pnr.PnrItem
import app.ui.showErrorDialog
import app.ancillary.ConfirmEventHandler
import app.ancillary.AncillaryServiceFragmentArgs
import app.ancillary.BaseAncillaryServiceFragment
import app.baggage.choose.ChooseBaggageSheet
import app.injection.base.ChooseLoungeSheet
import app.databinding2.AncillaryServiceBinding
import app.ui.decoration.SpacingDecoration
import app.util.EventObserver
import app.ui.logFacebookEvent
import app.ui.logAnalyticsEvent as logEvent
import app.ancillary.SeatMapSelectHandler
import app.ancillary.PaymentClickHandler
import app.ui.setDebouncedClickListener
import app.ui.setLinearLayoutManager
import app.ui.showConfirmDialog
import host.AncillaryHostCallback
import app.pref.BookingPrefs
import ancillary.AncillaryServiceAdapter
import app.base.ProfileErrorState
import app.base.ProfileResult
import app.sheet.BottomSheetWebView
import javax.inject.Inject

class AncillaryServiceFragment :
    BaseAncillaryServiceFragment<AncillaryServiceBinding, AncillaryServiceViewModel>() {
    /**
     * Injected; onResume reads its flight segment search settings to find the notices for this
     * screen.
     */
    @Inject
    lateinit var bookingPref: BookingPrefs
    override val viewModel: AncillaryServiceViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_ancillary_service

    private val navArgs: AncillaryServiceFragmentArgs by navArgs()

    val itemStateMap = linkedMapOf<String?, ChooseLoungeSheet?>()
    /**
     * Holds one baggage sheet per flight id. The sheet's fourth callback sets its entry to null,
     * and getOrPut treats a null value as absent, so the next tap builds a fresh sheet.
     */
    private val baggageFragments = linkedMapOf<String?, ChooseBaggageSheet?>()
    /**
     * Built lazily when onViewCreated first uses it. Expand clicks go straight to the view model,
     * and each other click kind goes to a handler object that is given this fragment.
     */
    internal val serviceAdapter: AncillaryServiceAdapter by lazy {

        AncillaryServiceAdapter(
            navArgs.appFeature,
            onExpandService = viewModel::expandService,
            onActionClickListener = ServiceCodeSelectionHandler(this),
            onNorviNexClickListener = NorviNexSelectionUpdater(this),
            onNorviNexConditionClickListener = NorviNexConditionShowReference(this),
            onNorviNexWebViewClickListener = NorviNexTextSetter(this)
        )
    }

    /**
     * Null when the activity does not implement AncillaryHostCallback; every close call then does
     * nothing.
     */
    internal val hostCallback by lazy {
        activity as? AncillaryHostCallback
    }
    /**
     * A new instance is created in each onViewCreated, so a rebuilt view never reuses the old one.
     */
    lateinit var norviNexWebView: BottomSheetWebView

    override fun onPause() {
        super.onPause()
        (binding.root as? SaveScrollNestedScrollView)?.let {
            // Kept in the view model rather than the fragment, so the position outlives the view
            // and onResume can restore it.
            viewModel.savedState = it.onSaveInstanceState()
        }
    }

    override fun onResume() {
        super.onResume()
        // On first show savedState is null and nothing is restored.
        viewModel.savedState?.let { state ->
            (binding.root as? SaveScrollNestedScrollView)?.onRestoreInstanceState(
                state
            )
        }
        // norviNexWebView is assigned in onViewCreated, which runs before onResume.
        norviNexWebView.loadUrl(getString(R.string.ancillary_bamboo_care_note_url))

        // show the ancillary notices once for normal bookings
        if(viewModel.canRetry == null || viewModel.canRetry == true) {
            // canRetry becomes false only after a dialog is shown, so later resumes skip the
            // notices. Both of these feature values count as normal bookings; any other feature
            // never shows them.
            if (viewModel.appFeature.value == "NORMAL_BOOKING" || viewModel.appFeature.value == "NORMAL_BOOKING_BBC") {
                val searchMobile = bookingPref.searchForMobile.flightSegment
                if (searchMobile != null){
                    // Keeps only segments marked as shown whose screen type mentions ancillary. A
                    // null screenType or isShow drops the segment.
                    searchMobile.filter {
                        it.screenType?.contains("ancillary") == true && it.isShow == true
                    }.map {
                        it.message
                    }.also {
                        // join the messages, skipping ones already contained
                        val message = it.fold("") { acc, item ->
                            if (acc.isEmpty()) item.toString() else {
                                // The check is a substring test, so for example ["Bag rules",
                                // "Seat rules", "Bag rules"] gives "Bag rules\nSeat rules". A
                                // message that is part of an earlier one is also dropped.
                                if (!acc.contains(item.toString())) acc + "\n" + item else acc
                            }
                        }
                        // An empty list folds to an empty message, so no dialog appears and
                        // canRetry is left unchanged, letting the next resume try again.
                        if (!message.isNullOrEmpty()){
                            showConfirmDialog(
                                message
                            )
                            viewModel.canRetry = false
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue sets the value on a later main-thread pass, not right away.
        navArgs.appFeature?.let { viewModel.mutableAppFeature.postValue(it) }

        // A pnr item the view model already holds is kept, so a recreated view does not replace it
        // with the navigation argument.
        viewModel.pnrItem = viewModel.pnrItem ?: navArgs.pnrItem

        binding.root.findViewById<View>(R.id.image_empty_additional).visibility = View.GONE

        norviNexWebView = BottomSheetWebView(requireContext())

        serviceAdapter.apply {
            binding.recyclerServices.adapter = this
            binding.recyclerServices.itemAnimator = null
        }

        binding.recyclerServices.setLinearLayoutManager(requireContext())

        binding.recyclerServices.addItemDecoration(
            SpacingDecoration(
                requireContext(), R.dimen.dp_16, includeEdge = false
            )
        )

        binding.btnSkip.setDebouncedClickListener {
            // When a pnr item exists and Continue is hidden, skip goes to flight info with the
            // navigation argument's item, not the view model's. Otherwise the host is asked to
            // close.
            if (viewModel.pnrItem != null && !binding.btnRemove.isVisible){
                navigateToFlightInfo(navArgs.pnrItem)
                return@setDebouncedClickListener
            }
            hostCallback?.onClose()
        }
        
        // Continue adds the chosen services to the booking; the view model's pnr event then goes
        // on to flight info.
        binding.btnRemove.setDebouncedClickListener(PaymentClickHandler(this, binding))

        binding.btnSelect.setDebouncedClickListener {
            hostCallback?.onClose()
        }
        binding.btnAdd.setDebouncedClickListener {
            hostCallback?.onClose()
        }

        // Fetch only when no result exists yet, so a rebuilt view reuses the loaded list instead
        // of loading it again.
        if (viewModel.result.value == null && viewModel.result.value !is ProfileResult.Success<*>) {
            viewModel.fetchData()
        }

        // An error shows its message in a dialog and a success replaces the adapter's list; any
        // other result state is ignored.
        viewModel.result.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ProfileResult.Error -> {
                    showConfirmDialog(it.error.message)
                }
                is ProfileResult.Success -> {
                    serviceAdapter.submitList(it.data)
                }
                else -> Unit
            }
        })

        // Each pnr the view model emits is passed to navigateToFlightInfo.
        viewModel.pnr.observe(
            viewLifecycleOwner,
            EventObserver(::navigateToFlightInfo)
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // The seat map screen writes its chosen segment under this key. The key is removed
            // after every delivery, null included, so a rebuilt view does not handle the same
            // choice again.
            getLiveData<FlightSegmentItem?>("seatmap_chosen").observe(
                viewLifecycleOwner
            ) {
                if (it != null) {
                    SeatMapSelectHandler(this@AncillaryServiceFragment).invoke(it)
                    // If itemsByKey is empty, the list scrolls to its last row. Otherwise the host
                    // closes, unless the bag tag service still needs to be shown.
                    if (viewModel.itemsByKey.isEmpty()) {
                        binding.recyclerServices.smoothScrollToPosition(
                            (binding.recyclerServices.adapter?.itemCount ?: 1) - 1
                        )
                    } else if (!viewModel.showBagTagService) {
                        hostCallback?.onClose()
                    }
                }
                remove<FlightSegmentItem?>("seatmap_chosen")
            }
        }

        // The codes of the services added go to the analytics event; errors reach their dialog
        // through the view model's error events.
        viewModel.message.observe(viewLifecycleOwner, EventObserver<String>(ConfirmEventHandler(this)))

        // A null or empty item map closes the host; otherwise flight info opens with the view
        // model's pnr item.
        viewModel.title.observe(
            viewLifecycleOwner,
            EventObserver { itemsByKey ->
                if (itemsByKey.isNullOrEmpty()) {
                    hostCallback?.onClose()
                } else {
                    navigateToFlightInfo(viewModel.pnrItem)
                }
            })

        // The event's booking details are read from the shared InsiderData object each time the
        // view is created.
        val routeCount = InsiderData.routeCount
        val total_passenger = InsiderData.totalPassenger
        val origin = InsiderData.origin
        val destination = InsiderData.destination
        val departureDate: String = InsiderData.departureDate
        val returnDate = InsiderData.returnDate
        // With one route only the first class is sent; otherwise both are joined, e.g. Economy and
        // Business give "Economy, Business".
        val classType =
            if (InsiderData.routeCount == 1) InsiderData.classType else InsiderData.classType + ", " + InsiderData.classType2
        val flightNumber2: String = InsiderData.flightNumber2
        val flightPrice = InsiderData.flightPrice
        val productName = ""
        val productId = 0
        logEvent(
            AnalyticsEvent(
                "ins_ancillary_service", bundleOf(
                    "route_count" to routeCount,
                    "total_passenger" to total_passenger,
                    "origin" to origin,
                    "destination" to destination,
                    "departure_date" to departureDate,
                    "return_date" to returnDate,
                    "class" to classType,
                    "flight_number" to flightNumber2,
                    "flight_price" to flightPrice,
                    "product_name" to productName,
                    "product_id" to productId
                )
            )
        )

        logFacebookEvent(
            AnalyticsEvent("extras")
        )
    }

    /**
     * Sends a named analytics event whose only parameter is the ancillary type.
     */
    internal fun logAncillaryEvent(eventName: String, ancillaryType: String) {
        val bundle = Bundle()
        bundle.putString("ancillary_type", ancillaryType)
        logEvent(AnalyticsEvent(eventName, bundle))
    }

    /**
     * Before navigating, copies typeManageBook and timeLimitLtc from the navigation argument onto
     * the given item, so flight info gets them even when the item came from the view model. A null
     * item is sent as a null pnrItem, and a missing app feature is sent as an empty string.
     */
    internal fun navigateToFlightInfo(pnrItem: PnrItem?) {
        pnrItem?.typeManageBook = navArgs.pnrItem?.typeManageBook
        pnrItem?.timeLimitLtc = navArgs.pnrItem?.timeLimitLtc
        findNavController().navigate(
            R.id.to_flightInfoFragment,
            bundleOf(
                "pnrItem" to pnrItem,
                "appFeature" to viewModel.appFeature.value.orEmpty()
            )
        )
    }

    fun showBaggageSelection(item: FlightSegmentItem) {
        // When pendingMode differs from serviceMode, no sheet opens; a notice dialog says baggage
        // is unavailable.
        if (viewModel.pendingMode != viewModel.serviceMode) {
            showErrorDialog(
                ProfileErrorState(
                    message = getString(R.string.baggage_unavailable),
                    title = getString(R.string.notice),
                    actionLabel = getString(R.string.agree)
                )
            )
            return
        }

        // The sheet gets a copy of the segment and any baggage pick already stored in itemsByKey
        // for that flight, so reopening starts from the earlier choice. Its second callback stores
        // a new pick under the flight id, the third shows the cached sheet again, and the fourth
        // clears the cache entry. A null flight id is used as is for this map but becomes an empty
        // string for itemsByKey.
        val nextFragment = baggageFragments.getOrPut(item.flightId) {
            ChooseBaggageSheet(
                { segment ->
                    viewModel.applyPassengerChange(
                        segment,
                        item.ancillaryServiceCode.orEmpty()
                    )
                },
                { itemBaggage, index ->
                    viewModel.itemsByKey[item.flightId.orEmpty()] = Pair(itemBaggage, index)
                },
                { _ ->
                    baggageFragments[item.flightId]?.show(
                        parentFragmentManager,
                        ChooseBaggageSheet::class.java.name
                    )
                },
                {
                    baggageFragments[item.flightId] = null
                },
                params = ChooseBaggageSheet.Params(
                    item.copy(),
                    viewModel.pnrItem,
                    viewModel.appFeature.value,
                    baggageAmount = viewModel.itemsByKey[item.flightId.orEmpty()] as Pair<BaggageAmountItem?, Int?>?,
                    baggageSystem = viewModel.serviceMode
                )
            )
        }
        baggageFragments[item.flightId] = nextFragment

        baggageFragments[item.flightId]?.show(
            parentFragmentManager,
            ChooseBaggageSheet::class.java.name
        )
    }
}
