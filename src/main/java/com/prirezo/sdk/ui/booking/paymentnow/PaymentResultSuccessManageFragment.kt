/*
 * Shows the confirmation screen after a successful pay-now in booking management. It shows the
 * PNR, wires each button to a debounced click handler and marks the booking as paid through
 * PaymentNowViewModel. When the navigation arguments carry a PNR item, it builds and logs a
 * purchase analytics event from it. onViewCreated runs before onResume, so vatWebView already
 * exists when onResume loads the invoice link. Opening the manage list goes through
 * navigateToManageBooking, which writes two preferences, posts a default flight info event and
 * finishes the activity.
 */
package com.prirezo.sdk.ui.booking.paymentnow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.pnr.getDateTimeDurationFlight
import com.prirezo.sdk.model.pnr.getDestination
import com.prirezo.sdk.model.pnr.getNumberOfAdult
import com.prirezo.sdk.model.pnr.getNumberOfChild
import com.prirezo.sdk.model.pnr.getNumberOfInfant
import com.prirezo.sdk.model.pnr.getOrigin
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import app.paymentresult.purchaseEvent
import app.ui.common.ContextUtils.appLocale
import app.ui.common.getCountryCode
import app.ui.common.getLocaleTag
import dagger.hilt.android.AndroidEntryPoint
import events.sdk.ManageBookingEvent
import javax.inject.Inject
import kotlin.math.pow
import app.paymentresult.PaymentResultSuccessManageBaseFragment
import app.paymentresult.PaymentResultSuccessManageFragmentArgs
import app.pref.BookingPrefs
import app.pref.ManageBookingStatusPref
import app.sdk.facade.PrireZoSdk
import app.sheet.BottomSheetWebView
import app.ui.setDebouncedClickListener as debouncedClickListener
import android.view.View as ClickedView
import app.databinding2.PaymentNowBinding3
import app.paymentresult.ManageFragmentBillExportClick
import app.paymentresult.ManageFragmentCloseClick
import app.paymentresult.ManageFragmentFlightSegmentNavigate
import app.paymentresult.ManageFragmentGoHomeClick
import app.paymentresult.ManageFragmentPnrCopyClick
import app.paymentresult.getCountryCode
import app.paymentresult.getLocaleTag
import app.sdk.facade.PrireZoSdk.Companion.postDefaultFlightInfoEvent
import com.prirezo.sdk.ui.managebooking.setLocation
import app.ui.logAnalyticsEvent
import app.ui.logInsiderEvent
import app.util.DateUtils

@AndroidEntryPoint
class PaymentResultSuccessManageFragment : PaymentResultSuccessManageBaseFragment<PaymentNowBinding3, BaseViewModel>() {

    /**
     * Supplies pnrCode, lastName, appFeature and the optional pnrItem that onViewCreated reads.
     */
    private val args: PaymentResultSuccessManageFragmentArgs by navArgs()

    val checkInViewModel by activityViewModels<CheckInSharedViewModel>()

    private val paymentNowViewModel: PaymentNowViewModel by viewModels()

    @Inject
    lateinit var sdk: PrireZoSdk

    @Inject
    lateinit var manageBookingStatusPref: ManageBookingStatusPref

    @Inject
    lateinit var bookingPref: BookingPrefs

    override val layoutId: Int = R.layout.fragment_payment_result_rebook

    /**
     * The base class gets the same paymentNowViewModel instance, so the base class and this
     * fragment share its state.
     */
    override val viewModel: BaseViewModel
        get() = paymentNowViewModel

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vatWebView: BottomSheetWebView

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen loads the invoice link again.
        vatWebView.loadUrl(getString(R.string.book_export_pnr_link_invoice))
        // Posts a loading ManageBookingEvent each time the fragment resumes.
        sdk.postFlightInfoEvent(ManageBookingEvent(isLoading = true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new sheet is built for each created view, using the context at that moment.
        vatWebView = BottomSheetWebView(requireContext())

        binding.apply {
            // Every listener goes through the debounced helper, and each handler below builds a
            // fresh click object per tap.
            buttonExport.debouncedClickListener { onBillExport(it) }
            textPnr.debouncedClickListener { copyPnr(it) }
            buttonBackToHome.debouncedClickListener { onGoHomeClick(it) }
            buttonManage.debouncedClickListener { navigateToManageBooking() }
            buttonBackManage.debouncedClickListener { onCloseClick(it) }
            buttonBackCheckIn.debouncedClickListener { onFlightSegmentNavigate(it) }
        }

        binding.textPnr.text = args.pnrCode
        paymentNowViewModel.pnrCode.postValue(args.appFeature)
        // The booking is marked as paid by its PNR code as soon as the view exists, before any
        // analytics work.
        paymentNowViewModel.changePayStatusToPaid(args.pnrCode)

        // Only the REBOOK feature searches the PNR again, by code and last name, with null as the
        // third argument.
        if (args.appFeature == "REBOOK")
            paymentNowViewModel.searchPnrItem(args.pnrCode, args.lastName, null)


        // No purchase event is logged when pnrItem is null.
        args.pnrItem?.let {
            // Builds one FlightParam per segment group, with flight ids made from carrier code and
            // flight number joined directly, so "AB" and "12" give "AB12".
            val flights = it.flightSegmentGroups?.mapIndexed { index, group ->
                val flightCodes: List<String>? = group.flightSegmentItems?.map { item ->
                    "${item.carrierCode}${item.flightNumber}"
                }
                // Round trips use the whole booking's origin and destination for every group.
                // Other trips use the group's first departure and last arrival.
                val depCode: String? = if (it.tripTypeResApi == "RT") it.getOrigin() else group.flightSegmentItems?.firstOrNull()?.departureLocationCode
                val desCode: String? = if (it.tripTypeResApi == "RT") it.getDestination() else group.flightSegmentItems?.lastOrNull()?.arrivalLocationCode
                // Only the second group (index 1) of a round trip is labelled "Return". The price
                // is the whole booking's total scaled by decimalPlaces, so 12345 with 2 gives
                // 123.45. A null total gives 0.0, and null decimals leave the total unscaled.
                FlightParam(
                    ids = flightCodes,
                    flightPlace = FlightPlaceParam(
                        depCode, desCode,
                        if (it.tripTypeResApi == "RT" && index == 1) "Return" else "Depart"
                    ),
                    type = group.fareDetail?.fareName,
                    price = (it.totalAmount ?: 0.0) * 10.0.pow((-(it.decimalPlaces ?: 0)).toDouble()),
                    index = index
                )
            }
            val passengerNumbers = NumberPassengersParam(
                adults = it.getNumberOfAdult(),
                children = it.getNumberOfChild(),
                infants = it.getNumberOfInfant()
            )
            // Reformats the first group's date values from the UTC timestamp pattern to yyyy-MM-dd
            // and keeps only the first one. It is null when that first value or the group is
            // missing.
            val dateFlyGo: String? =
                       it.flightSegmentGroups?.firstOrNull()?.flightSegmentItems?.getDateTimeDurationFlight()
                       ?.toList()
                       ?.map { date->
                           date?.let { value ->
                               DateUtils.formatDateTime(appLocale(requireContext()),
                                   value,
                                   "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                   "yyyy-MM-dd",
                                   false)
                           }
                        }?.first()

            // Only round trips have a return date
            val dateFlyBack: String? =if (it.tripTypeResApi == "RT")
                // Formats the last group's date in the same way, so on a two-group round trip it
                // gives the return date.
                it.flightSegmentGroups?.lastOrNull()?.flightSegmentItems?.getDateTimeDurationFlight()
                    ?.toList()
                    ?.map { date ->
                        date?.let { value ->
                            DateUtils.formatDateTime(appLocale(requireContext()),
                                value,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd",
                                false)
                        }
                           }?.first()
                else null
            // Adds every tax amount plus VAT, counting null amounts as 0. Taxes 100 and 50 with
            // VAT 20 give 170, which with 2 decimal places is logged as 1.70. It is null if there
            // is no tax list.
            val totalTax: Double? = it.itineraryPriceSummary?.tax?.sumOf { tax -> tax.amount ?: 0.0 }
                ?.plus(it.itineraryPriceSummary?.vat?.amount ?: 0.0)


            // Amounts are scaled like the flight prices and default to 0.0. The phone is country
            // code and number joined without a separator, and null if either part is null.
            logAnalyticsEvent(
                purchaseEvent(
                    it.getOrigin(),
                    it.getDestination(),
                    it.pnrNumber,
                    it.totalAmount?.times(10.0.pow((-(it.decimalPlaces ?: 0)).toDouble())) ?: 0.0,
                    totalTax?.times(10.0.pow((-(it.decimalPlaces ?: 0)).toDouble())) ?: 0.0,
                    "PayNow",
                    flights,
                    dateFlyGo,
                    dateFlyBack,
                    passengerNumbers,
                    it.tripTypeResApi,
                    context?.getLocaleTag(),
                    context?.getCountryCode(),
                    it.currencyCode,
                    null,
                    null,
                    "Manage My Booking",
                    it.pnrContact?.emailAddress,
                    it.pnrContact?.phoneNumber?.let { phone -> it.pnrContact?.phoneNumberCountryCode?.plus(phone) },
                    it.paymentTransactionId
                )
            )
        }
    }

    /**
     * Each handler wraps this fragment in a new helper object and invokes it with the clicked
     * view.
     */
    private fun onBillExport(view: ClickedView) = ManageFragmentBillExportClick(this).invoke(view)

    /**
     * The copy helper also receives the binding, which holds textPnr.
     */
    private fun copyPnr(view: ClickedView) = ManageFragmentPnrCopyClick(this, binding).invoke(view)

    private fun onGoHomeClick(view: ClickedView) = ManageFragmentGoHomeClick(this).invoke(view)

    private fun onCloseClick(view: ClickedView) = ManageFragmentCloseClick(this).invoke(view)

    private fun onFlightSegmentNavigate(view: ClickedView) =
        ManageFragmentFlightSegmentNavigate(this).invoke(view)

    /**
     * Lets code outside the class reach the private navigation below.
     */
    companion object {
        /** The close and retry clicks both open the manage-booking list. */
        fun navigateToManageBooking(fragment: PaymentResultSuccessManageFragment) {
            fragment.navigateToManageBooking()
        }
    }

    /**
     * Logs the Insider view event and writes both preferences before finishing the activity.
     * finish is skipped when the fragment has no activity.
     */
    private fun navigateToManageBooking() {
        logInsiderEvent(
            AnalyticsEvent(
                name = "ins_bookingmanage_view"
            )
        )
        manageBookingStatusPref.setStatusView("MANAGE_LIST")
        bookingPref.setLocation("GOTO_MNBOOKING")
        sdk.postDefaultFlightInfoEvent()
        activity?.finish()
    }
}
