/*
 * Shows a spinner while a booking payment is started, resumed or checked, then sends the user to a
 * success or error screen. On view creation it hands four view model states to handler objects
 * that each receive this fragment, and it writes step 7 into three activity-wide view models. It
 * then either reads a transaction id from a return URL, or logs analytics and branches on the
 * payment type copied into viewModel.retryCount. The error path writes step 8 and shows a dialog
 * that goes back. The public helpers below take this fragment on to the web view, the error screen
 * or the success screen.
 */
package com.prirezo.sdk.ui.booking.progress

import app.ui.logAnalyticsEvent
import app.ui.logFacebookEvent
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.getDateTimeDurationFlight
import com.prirezo.sdk.model.pnr.getDestination
import com.prirezo.sdk.model.pnr.getNumberOfAdult
import com.prirezo.sdk.model.pnr.getNumberOfChild
import com.prirezo.sdk.model.pnr.getNumberOfInfant
import com.prirezo.sdk.model.pnr.getOrigin
import com.prirezo.sdk.ui.booking.BookingViewModel
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import com.prirezo.sdk.ui.managebooking.ManageBookingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.IncludedLayoutBinding
import app.ui.showErrorDialog
import app.util.DateUtils
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.pow
import app.base.ProfileErrorState
import app.pref.BookingSessionPrefs
import app.pref.SessionPref
import app.tasks.isActiveSession
import app.support.AppUtils
import app.payment.progress.PaymentProgressHiltFragment
import app.payment.progress.PaymentResultHandler
import app.payment.progress.PaymentStartHandler
import app.payment.progress.PaymentStatusHandler
import app.payment.progress.PnrStatusHandler
import app.payment.progress.PaymentBackHandler
import app.payment.progress.getPayment
import app.payment.progress.payLater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.AppUtils.md5Hex
import app.payment.progress.PaymentProgressFragmentArgs
import app.payment.progress.PaymentWebViewFragment
import app.payment.progress.ToPaymentResultSuccessManageAction
import app.payment.progress.ToPaymentResultSuccessNormalAction
import app.paymentresult.getCountryCode
import app.ui.common.getAppLocale as getLocale
import app.paymentresult.getLocaleTag
import app.ui.common.startSpinner

@AndroidEntryPoint
class PaymentProgressFragment : PaymentProgressHiltFragment<IncludedLayoutBinding, PaymentProgressViewModel>() {

	/**
	 * Shared with the activity; this fragment writes its pageIndexLiveData, reads sessionId,
	 * hasPendingChanges and currencyCode for analytics.
	 */
	private val bookingViewModel: BookingViewModel by activityViewModels()
	override val viewModel: PaymentProgressViewModel by viewModels()
	val manageBookingViewModel: ManageBookingViewModel by activityViewModels()
	/**
	 * paymentURL chooses between a fresh start and return URL handling; paymentType becomes
	 * viewModel.retryCount.
	 */
	val args: PaymentProgressFragmentArgs by navArgs()
	override val layoutId: Int = R.layout.fragment_check_in_progress
	/**
	 * Stays empty until handleReturnUrl finds a payment-transaction-id query parameter.
	 */
	var paymentTransactionId: String = ""
	val checkInSharedViewModel: CheckInSharedViewModel by activityViewModels()

	@Inject
	lateinit var bookingSessionPrefs: BookingSessionPrefs

	@Inject
	lateinit var sessionPref: SessionPref

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The pairing is pnrItemState to PaymentStatusHandler and paymentStatusState to
		// PnrStatusHandler, so go by these lines rather than by the names.
		viewModel.pnrItemState.observe(viewLifecycleOwner, PaymentStatusHandler(this))
		viewModel.ppidItemState.observe(viewLifecycleOwner, PaymentResultHandler(this))
		viewModel.paymentStatusState.observe(viewLifecycleOwner, PnrStatusHandler(this))
		viewModel.paymentItemState.observe(viewLifecycleOwner, PaymentStartHandler(this))
		binding!!.layout.textView.text = getString(R.string.booking_pay_loading_message)
		binding!!.layout.imagePlane.startSpinner(2000L)

		// The same step value 7 goes to all three shared view models; showPaymentError later sets
		// all three to 8.
		bookingViewModel.pageIndexLiveData.value = 7
		checkInSharedViewModel.paymentStepState.value = 7
		manageBookingViewModel.paymentStatus.value = 7

		// An empty URL means a fresh start; a non-empty one skips analytics and the payment branch
		// and only reads the return URL.
		if (args.paymentURL.isEmpty()) {
			viewModel.selectedPnrItem = args.pnrItem
			viewModel.selectedPnrItem?.appFeature = args.appFeature
			// retryCount holds the payment type and picks the branch below and the success route
			// in navigateToContinue.
			viewModel.retryCount = args.paymentType
			args.pnrItem?.let { pnrItem ->
				val paymentType = args.paymentType
				// One FlightParam per segment group, with codes made from carrier plus flight
				// number. For RT every group gets the whole-trip origin and destination and index
				// 1 is labelled Return. Each group gets the full total scaled by decimalPlaces, so
				// 12345 with 2 places gives 123.45.
				val flightParams = pnrItem.flightSegmentGroups
					?.mapIndexed { index, flightSegmentGroupItem ->
						FlightParam(flightSegmentGroupItem.flightSegmentItems?.map {
							"${it.carrierCode}${it.flightNumber}"
						}, FlightPlaceParam(
							if (pnrItem.tripTypeResApi == "RT") pnrItem.getOrigin() else flightSegmentGroupItem.flightSegmentItems?.firstOrNull()?.departureLocationCode,
							if (pnrItem.tripTypeResApi == "RT") pnrItem.getDestination() else flightSegmentGroupItem.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
							if (pnrItem.tripTypeResApi == "RT" && index == 1) "Return" else "Depart"
						),
							flightSegmentGroupItem.fareDetail?.fareName,
							(pnrItem.totalAmount ?: 0.0) * 10.0.pow(-(pnrItem.decimalPlaces ?: 0)),
							index
						)
					}
				val numberPassengers = NumberPassengersParam(
					pnrItem.getNumberOfAdult(),
					pnrItem.getNumberOfChild(),
					pnrItem.getNumberOfInfant()
				)
				// Each non-null date is reformatted from the ISO UTC pattern to yyyy-MM-dd; the
				// two-null fallback keeps goDate[0] valid when there are no groups.
				val goDate = pnrItem.flightSegmentGroups?.firstOrNull()?.run {
					this.flightSegmentItems?.getDateTimeDurationFlight()
						?.toList()
						?.map { date ->
							date?.let {
								DateUtils.formatDateTime(
									requireContext().getLocale(), it,
									"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
								)
							}
						}
				} ?: listOf(null, null)
				// Only RT yields return dates, taken from the last group, and its items must give
				// a non-null result because of the !!. Other trip types get two nulls.
				val backDate = pnrItem.flightSegmentGroups?.lastOrNull()?.run {
					this.flightSegmentItems?.let { items ->
						(if (pnrItem.tripTypeResApi == "RT") items.getDateTimeDurationFlight()!!.toList() else listOf(null, null))
							.map { date ->
								date?.let {
									DateUtils.formatDateTime(
										requireContext().getLocale(), it,
										"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
									)
								}
							}
					}
				} ?: listOf(null, null)
				// Same scaling as in flightParams, so 5000 with 2 decimal places is 50.0, and 0.0
				// when the amount is null.
				val priceNum = (pnrItem.totalAmount ?: 0.0) * 10.0.pow(-(pnrItem.decimalPlaces ?: 0))
				val pageLocale = context?.getLocaleTag()
				val localeGroup = context?.getCountryCode()
				// This is null when the country code or the phone number is missing.
				val phoneNumber = pnrItem.pnrContact?.phoneNumberCountryCode?.let {
					pnrItem.pnrContact?.phoneNumber?.let { number -> "$it$number" }
				}
				// paymentType 0 is reported as PayLater and any other value as PayNow. Both coupon
				// and promoteCode carry sessionId. bbc_promocode holds currencyCode only when
				// hasPendingChanges is true. Email and phone are sent only as md5Hex values.
				val bundle = bundleOf(
					"currency" to pnrItem.currencyCode,
					"value" to priceNum,
					"coupon" to bookingViewModel.sessionId,
					"payment_type" to (if (paymentType == 0) "PayLater" else "PayNow"),
					"items" to flightParams?.map { it.toBundle() }?.toTypedArray(),
					"origin" to pnrItem.getOrigin(),
					"destination" to pnrItem.getDestination(),
					"OWtravelDate" to goDate[0],
					"RTtravelDate" to backDate[0],
					"numberofAdults" to numberPassengers.adults,
					"numberofChildren" to numberPassengers.children,
					"numberofInfants" to numberPassengers.infants,
					"trip_type" to pnrItem.tripTypeResApi,
					"page_locale" to pageLocale,
					"locale_group" to localeGroup,
					"promoteCode" to bookingViewModel.sessionId,
					"bbc_promocode" to (if (bookingViewModel.hasPendingChanges) bookingViewModel.currencyCode else null),
					"pax_em" to md5Hex(pnrItem.pnrContact?.emailAddress),
					"pax_pn" to md5Hex(phoneNumber)
				)
				// Logged once per fresh start, before any payment call below.
				logAnalyticsEvent(AnalyticsEvent("add_payment_info", bundle))

				// The Facebook checkout event is sent only for payment type 1.
				if (args.paymentType == 1) {
					val numberPassenger = NumberPassengersParam(
						pnrItem.getNumberOfAdult(),
						pnrItem.getNumberOfChild(),
						pnrItem.getNumberOfInfant()
					)
					when {
						// Multi-city sends one event per segment group, using that group's first
						// departure, last arrival and dates, with no return dates.
						pnrItem.tripTypeResApi == "MC" -> {
							val listApEventMC = pnrItem.flightSegmentGroups?.map {
								// The first word of the fare name, lowercased, so "Eco Plus" gives
								// "eco".
								val lang = it.fareDetail?.fareName?.split(" ")?.firstOrNull()?.lowercase()
								val dateFlight = it.run {
									flightSegmentItems?.getDateTimeDurationFlight()
										?.toList()
										?.map { date ->
											date?.let { value ->
												DateUtils.formatDateTime(
													requireContext().getLocale(), value,
													"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
												)
											}
										}
								} ?: listOf(null, null)
								AppUtils.buildInitiatedCheckoutEvent(
									it.flightSegmentItems?.firstOrNull()?.departureLocationCode,
									it.flightSegmentItems?.lastOrNull()?.arrivalLocationCode, dateFlight[0], dateFlight[1],
									null, null, numberPassenger, lang, pnrItem.currencyCode
								)
							}
							// map is used only for its side effect; the result list is discarded.
							listApEventMC?.map { logFacebookEvent(it) }
						}
						else -> {
							// Other trip types send one event for the whole trip, with the same
							// date logic as the analytics bundle.
							val goDate = pnrItem.flightSegmentGroups?.firstOrNull()?.run {
								flightSegmentItems?.getDateTimeDurationFlight()
									?.toList()
									?.map { date ->
										date?.let {
											DateUtils.formatDateTime(
												requireContext().getLocale(), it,
												"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
											)
										}
									}
							} ?: listOf(null, null)
							val backDate = pnrItem.flightSegmentGroups?.lastOrNull()?.run {
								flightSegmentItems?.let { items ->
									(if (pnrItem.tripTypeResApi == "RT") items.getDateTimeDurationFlight()!!.toList() else listOf(
										null,
										null
									)).map { date ->
										date?.let {
											DateUtils.formatDateTime(
												requireContext().getLocale(), it,
												"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", false
											)
										}
									}
								}
							} ?: listOf(null, null)
							// Go and back dates each pass both list entries, while the fare word
							// comes from the first group only.
							val flightEventApItem =
								AppUtils.buildInitiatedCheckoutEvent(
									pnrItem.getOrigin(), pnrItem.getDestination(), goDate[0], goDate[1], backDate[0], backDate[1],
									numberPassenger, pnrItem.flightSegmentGroups?.firstOrNull()?.fareDetail?.fareName?.split(" ")
										?.firstOrNull()?.lowercase(), pnrItem.currencyCode
								)
							logFacebookEvent(flightEventApItem)
						}
					}
				}
			}
			// Types 3 and 4 both start payment 3, and 5 goes straight to success. Any other value
			// starts nothing and leaves the spinner showing.
			when (viewModel.retryCount) {
				0 -> {
					binding!!.layout.textView.text = getString(R.string.booking_loading_pay_late)
					// payLater runs in the view model's scope, so the job is tied to the view
					// model rather than to the view.
					viewModel.viewModelScope.launch { viewModel.payLater() }
				}
				1 -> {
					viewModel.startPayment(1)
				}
				2 -> {
					val pnrItem = viewModel.selectedPnrItem
					// The time limit is compared in UTC
					val defaultTimeZone = TimeZone.getDefault()
					// The zone is switched for the whole process and put back in finally, so a
					// parse that throws still restores the device zone.
					TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
					val calendar = Calendar.getInstance()
					val isSuccess = try {
						pnrItem?.timeLimitLtc?.let { timeLimitLtc ->
							DateUtils.parseDate(requireContext().getLocale(), timeLimitLtc, "yyyy-MM-dd'T'HH:mm:ss", false)
						}?.after(calendar.time)
					} finally {
						TimeZone.setDefault(defaultTimeZone)
					}
					// isSuccess is null when there is no item, no timeLimitLtc or no parsed date.
					// Null, and a limit that has already passed, both show the error.
					if (isSuccess == true) {
						viewModel.startPayment(2)
					} else {
						showPaymentError(null)
					}
				}
				3, 4 -> {
					viewModel.startPayment(3)
				}
				5 -> {
					val pnrItem = viewModel.selectedPnrItem
					// Navigation happens only when both the PNR number and surname are present;
					// otherwise this branch does nothing.
					val pnrNumberAndSurName = if (pnrItem != null) {
						pnrItem.pnrNumber to pnrItem.surName
					} else null to null
					val pnrNumber = pnrNumberAndSurName.first
					val surName = pnrNumberAndSurName.second
					if (pnrNumber != null && surName != null) navigateToContinue(
						pnrNumber,
						surName,
						null
					)
				}
			}
		} else {
			handleReturnUrl(args.paymentURL)
		}
	}

	/**
	 * The web view is shown as a child dialog tagged with its class name and gets the link under
	 * the "LINK" key.
	 */
	fun showPaymentWebView(link: String, referenceId: String) {
		// The web view's result string goes to PaymentBackHandler, which checks the status of
		// referenceId unless the page ended with a back or a return URL.
		val paymentWebViewFragment = PaymentWebViewFragment(PaymentBackHandler(this, referenceId))
		paymentWebViewFragment.arguments = bundleOf("LINK" to link)
		paymentWebViewFragment.show(childFragmentManager, PaymentWebViewFragment::class.java.name)
	}

	/**
	 * Returns without navigating when there is no selected item or no appFeature. The PNR code and
	 * last name are sent empty, and isCheckedBBC reflects whether the session is active.
	 */
	fun navigateToPaymentError(isPaymentPending: Boolean) {
		val appFeature = viewModel.selectedPnrItem?.appFeature ?: return
		val navController = findNavController()
		val isCheckedBBC = isActiveSession(sessionPref)
		val bundle = Bundle().apply {
			putString("pnrCode", "")
			putString("lastName", "")
			putString("appFeature", appFeature)
			putBoolean("paymentStatusPending", isPaymentPending)
			putBoolean("isCheckedBBC", isCheckedBBC)
		}
		navController.navigate(R.id.to_paymentResultErrorFragment, bundle, null)
	}

	/**
	 * Unregistered parameters must be allowed or the sanitizer would drop the id. A return URL
	 * ending "?payment-transaction-id=abc" leads to getPayment("abc"). Without the parameter
	 * nothing is started and the spinner stays.
	 */
	fun handleReturnUrl(returnUrl: String) {
		val urlQuerySanitizer = UrlQuerySanitizer()
		urlQuerySanitizer.allowUnregisteredParamaters = true
		urlQuerySanitizer.parseUrl(returnUrl)
		val idPaymentParam = urlQuerySanitizer.getValue("payment-transaction-id")
		if (idPaymentParam != null) {
			paymentTransactionId = idPaymentParam
			viewModel.viewModelScope.launch { viewModel.getPayment(paymentTransactionId) }
		}
	}

	/**
	 * Null or empty messages fall back to a default text picked by whether the session is active.
	 * Pressing agree runs the activity's back press.
	 */
	fun showPaymentError(message: String?) {
		bookingViewModel.pageIndexLiveData.value = 8
		manageBookingViewModel.paymentStatus.value = 8
		checkInSharedViewModel.paymentStepState.value = 8
		val msg = if (message.isNullOrEmpty()) {
			if (isActiveSession(sessionPref)) {
				getString(R.string.booking_pay_later_error_message_bbc)
			} else {
				getString(R.string.booking_pay_later_error_message)
			}
		} else {
			message
		}
		showErrorDialog(
			ProfileErrorState(
				message = msg,
				title = getString(R.string.notice),
				actionLabel = getString(R.string.agree)
			), positiveButtonCallback = {
				requireActivity().onBackPressed()
			}
		)
	}

	/**
	 * Returns without navigating when appFeature is null. The normal route is taken for
	 * NORMAL_BOOKING or type 1 and passes retryCount, defaulting to 1, plus the given pnrItem. The
	 * manage route passes selectedPnrItem instead of the parameter.
	 */
	fun navigateToContinue(pnrNumber: String, surName: String, pnrItem: PnrItem?) {
		val appFeature = viewModel.selectedPnrItem?.appFeature ?: return
		val isNormalBooking = viewModel.selectedPnrItem?.appFeature == "NORMAL_BOOKING"
		if (isNormalBooking || viewModel.retryCount == 1) {
			findNavController().navigate(
				ToPaymentResultSuccessNormalAction(
					pnrNumber,
					surName,
					appFeature,
					viewModel.retryCount ?: 1,
					pnrItem
				)
			)
		} else {
			findNavController().navigate(
				ToPaymentResultSuccessManageAction(
					pnrNumber,
					surName,
					appFeature,
					viewModel.selectedPnrItem
				)
			)
		}
	}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
