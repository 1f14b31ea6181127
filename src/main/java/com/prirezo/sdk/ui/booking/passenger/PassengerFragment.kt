/*
 * Drives the passenger and contact entry screen of a booking flow. When the view is created, it
 * copies the PNR, contact, passengers and departure country from the activity-scoped booking view
 * model into its own view model. It then asks that view model to build the setup page and renders
 * the resulting flow in a recycler view. Validation results, booking results, the next button and
 * the phone code picker are handed to handler classes that receive this fragment. On resume it can
 * show one merged notice dialog for this screen, and it logs analytics events on creation and when
 * tracking is requested.
 */
package com.prirezo.sdk.ui.booking.passenger

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.prirezo.sdk.model.pnr.departure
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.booking.BookingViewModel

import app.pref.BookingPrefs
import app.booking.passenger.PassengerSetupAdapter
import app.country.picker.CountryPickerFragment
import app.logout.LogoutSheet
import app.databinding2.ButtonRecyclerBinding2
import app.sdk.facade.PrireZoSdk
import app.ui.logAnalyticsEvent
import app.ui.logInsiderEvent
import app.ui.setDebouncedClickListener
import app.ui.setInsiderAttribute
import app.ui.showConfirmDialog
import app.util.DateUtils
import app.util.EventObserver
import app.util.bundleOf
import app.util.AppUtils.md5Hex
import app.country.phoneCodeKeyLabels
import passenger.observeList
import app.ui.common.getAppLocale
import passenger.PassengerFragmentBase
import passenger.BookFlightHandler
import passenger.ContactSaveAction
import passenger.ErrorScrollListener
import passenger.PassengerContactChangeHandler
import passenger.PassengerFragmentArgs
import passenger.PassengerValidationHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PassengerFragment : PassengerFragmentBase<ButtonRecyclerBinding2, PassengerViewModel>() {

    companion object {
        private const val initialIndex = 0
    }

    override val layoutId: Int = R.layout.fragment_passenger

    override val viewModel: PassengerViewModel by viewModels()

    val bookingViewModel by activityViewModels<BookingViewModel>()
    var pendingMessage: Pair<Int, String>? = null
    var lastPosition = 0

    private val navArgs by navArgs<PassengerFragmentArgs>()

    /**
     * The first callback posts a refresh event and closes the host activity. The second opens the
     * phone code picker with the contact's current code preselected. Both read the injected fields
     * only when invoked, not when the adapter is built.
     */
    val passengerAdapter = PassengerSetupAdapter(
        {
            sdk.postRefreshEvent("Passenger")
            activity?.finish()
        },
        { list ->
            val countryCodes = phoneCodeKeyLabels(list)
            val title = getString(R.string.pick_phone_code)
            val contactItem = bookingViewModel.contact.value
            val selectedCode = contactItem?.phoneNumberCountryCode
            // The picked code is applied through PassengerContactChangeHandler, which holds this
            // fragment.
            CountryPickerFragment(title, selectedCode, countryCodes, PassengerContactChangeHandler(this))
                .show(parentFragmentManager, CountryPickerFragment::class.java.name)
        }
    )

    @Inject
    lateinit var bookingPref: BookingPrefs

    @Inject
    lateinit var sdk: PrireZoSdk

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values are copied before loadPassengerSetup runs, so the view model has them when
        // it builds the page.
        viewModel.isInternationalFlights = navArgs.isInternationalFlights
        viewModel.departureCountryCode = bookingViewModel.departureCountryCode
        // The saved flag is cleared every time this view is created.
        bookingPref.passengerInfoSaved = false
        viewModel.pnrItem = bookingViewModel.pnr

        // contacts
        val savedPnrContactItem = bookingViewModel.contact.value
        // When nothing is saved yet, the form starts from an empty PnrContactItem instead of null.
        viewModel.contactState.value = savedPnrContactItem ?: PnrContactItem()

        viewModel.passengersState.value = bookingViewModel.passengers.value

        val contactItem = bookingViewModel.contact.value
        viewModel.contactState.value = contactItem ?: PnrContactItem()

        val locale = requireContext().getAppLocale()
        // The first segment group's departure time is parsed with the given pattern. If any step
        // yields null, departureDateState keeps its previous value.
        viewModel.pnrItem?.flightSegmentGroups?.firstOrNull()?.departure()?.departureDateTime
            ?.let {
                DateUtils.parseDate(
                    locale,
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    false
                )
            }
            ?.let { viewModel.departureDateState.value = it }

        // passengers
        viewModel.loadPassengerSetup(
            bookingViewModel.pnr.flightSegmentGroups,
            requireContext().getAppLocale()
        )

        viewBinding.recyclerItems.apply {
            // The listener runs on every global layout pass of the list, not just once.
            viewTreeObserver.addOnGlobalLayoutListener(
                ErrorScrollListener(
                    this@PassengerFragment,
                    this
                )
            )
            layoutManager =
                LinearLayoutManager(requireContext())
            // Up to 20 offscreen rows stay attached instead of going to the recycled pool, so they
            // are not rebound when scrolled back.
            setItemViewCacheSize(20)
            adapter = passengerAdapter
        }

        // Collection runs only while the view lifecycle is at least STARTED, and it is cancelled
        // when the view is destroyed.
        viewModel.passengerSetupPageFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                observeList(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        with(viewModel) {
            // Each one-shot result is passed to a handler object that holds this fragment.
            validationResultLive.observe(viewLifecycleOwner, EventObserver(PassengerValidationHandler(this@PassengerFragment)))
            bookFlightResultLive.observe(viewLifecycleOwner, EventObserver(BookFlightHandler(this@PassengerFragment)))
        }

        // Saving is debounced so that rapid taps do not start it more than once.
        viewBinding.buttonNext.setDebouncedClickListener(
            ContactSaveAction(
                this
            )
        )
        // insider
        val numRoute = InsiderData.routeCount
        val totalPassenger = InsiderData.totalPassenger
        val departure = InsiderData.origin
        val arrives = InsiderData.destination
        val departureDate = InsiderData.departureDate
        val returnDate = InsiderData.returnDate
        // With one route, only the first class is used. Otherwise both are joined, for example
        // "Economy, Business".
        val cabinClass = if(InsiderData.routeCount == 1) InsiderData.classType else "${InsiderData.classType}, ${InsiderData.classType2}"
        val flightNumber = InsiderData.flightNumber
        val price = InsiderData.flightPrice

        val bookingInfo = Bundle().apply {
            putInt("route_count", numRoute)
            putInt("total_passenger", totalPassenger)
            putString("origin", departure)
            putString("destination", arrives)
            putString("departure_date", departureDate)
            putString("return_date", returnDate)
            putString("class", cabinClass)
            putString("flight_number", flightNumber)
            putDouble("flight_price", price)
        }

        // Logged once per view creation, using the shared InsiderData values.
        logInsiderEvent(AnalyticsEvent("ins_passenger_info", bookingInfo))

        // At this point only the plain details event is logged, without contact data.
        trackPassengerInfo(showContactInfo = false)
    }

    override fun onResume() {
        super.onResume()
        // Any result left from an earlier screen is dropped each time this one resumes.
        bookingViewModel.pendingResult = null

        // The flag becomes false only after a dialog is shown, so if there are no messages the
        // check repeats on later resumes.
        if (viewModel.isInitialLoad == null || viewModel.isInitialLoad == true) {
            val messagesList = bookingPref.searchForMobile.flightSegment
            // Only messages for this screen type (compared ignoring case) that are marked to be
            // shown are kept.
            val filteredList = messagesList?.filter {
                it.screenType.equals("passenger_info", false) && it.isShow == true
            }

            var listMessage = ""

            // The first message is taken as is. Each later one is appended on a new line unless
            // the text so far already contains it, so "A", "B", "A" becomes "A\nB".
            filteredList?.forEach {
                if (listMessage.isEmpty()) {
                    listMessage = it.message.toString()
                } else {
                    if (!listMessage.contains(it.message.toString()))
                        listMessage += "\n${it.message}"
                }
            }

            if (!listMessage.isNullOrEmpty()) {
                showConfirmDialog(listMessage)
                viewModel.isInitialLoad = false
            }
        }
    }

    override fun onSuccess() {
        // After a successful logout, a refresh event is posted, the activity closes and the logout
        // attribute is set.
        LogoutSheet { success ->
            if (success && (this as Fragment) !is LoginFragment) {
                sdk.postRefreshEvent("onLogoutExPassenger")
                activity?.finish()
                setInsiderAttribute(AnalyticsAttribute.LogoutAttribute)
            }
        }.show(parentFragmentManager, LogoutSheet::class.java.name)
    }

    fun trackPassengerInfo(showContactInfo: Boolean) {
        // With contact info, the email and phone are hashed with md5Hex before being logged.
        if (showContactInfo) {
            val contactItem = bookingViewModel.contact.value
            val email = contactItem?.emailAddress
            val phone = contactItem?.phoneNumber
            val bundle = bundleOf("pax_em" to md5Hex(email), "pax_pn" to md5Hex(phone))
            logAnalyticsEvent(AnalyticsEvent("passenger_info", bundle))
        } else {
            logAnalyticsEvent(AnalyticsEvent("passenger_details"))
        }
    }
}
