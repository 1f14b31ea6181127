package app.repository

import ka.CheckoutDataSource
import app.booking.param.BookFlightParam
import app.booking.params.InsuranceParam
import booking.paylater.PayLaterParam
import app.booking.request.CaptchaParam
import app.booking.request.MoreFlightsMcParam
import app.booking.request.SearchParam
import app.model4.TextParams
import app.param.ProfileParam
import app.param2.CancelBookingParam
import app.param2.MandatoryByItineraryParam
import app.payment.PPIDParam
import app.payment.PaymentStatusParam
import app.pref.AirportPref
import app.pref.AirportRetroPref
import app.pref.AppPref
import app.pref.BookingPrefs
import app.pref.SessionPref
import search.params.SearchForMobileParam
import loyalty.param.TermAndConditionParam
import com.prirezo.data.model.request.ancillary.InsuranceRequestMapper
import com.prirezo.data.model.request.booking.book.BookFlightRequestMapper
import com.prirezo.data.model.request.booking.book.CancelBookingRequestMapper
import com.prirezo.data.model.request.booking.book.MandatoryByItineraryRequestMapper
import com.prirezo.data.model.request.booking.captcha.CaptchaRequestMapper
import com.prirezo.data.model.request.booking.paynow.PPIDRequestMapper
import com.prirezo.data.model.request.booking.paynow.PaymentStatusRequestMapper
import com.prirezo.data.model.request.booking.redemption.RedemptionRequestMapper
import com.prirezo.data.model.request.booking.search.SearchRequestMapper
import com.prirezo.data.model.request.booking.search.ShowMoreMcMapper
import com.prirezo.data.model.request.booking.searchformobile.SearchForMobileRequestMapper
import com.prirezo.data.model.response.booking.bbc.MinRewardPointResponseMapper
import com.prirezo.data.model.response.booking.book.BookFlightResponseMapper
import com.prirezo.data.model.response.booking.book.MandatoryByItineraryResponseMapper
import com.prirezo.data.model.response.booking.captcha.CaptchaConfigResponseMapper
import com.prirezo.data.model.response.booking.captcha.CaptchaResponseMapper
import com.prirezo.data.model.response.booking.farerule.FareRuleRootResponseMapper
import com.prirezo.data.model.response.booking.location.LocationDefaultResponseMapper
import com.prirezo.data.model.response.booking.paynow.PPIDResponseMapper
import com.prirezo.data.model.response.booking.paynow.PaymentResponseMapper
import com.prirezo.data.model.response.booking.paynow.PaymentStatusResponseMapper
import com.prirezo.data.model.response.booking.result.MoreFlightMcResponseMapper
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponseMapper
import com.prirezo.data.model.response.booking.search.AirportRootResponse
import com.prirezo.data.model.response.booking.search.AirportRootResponseMapper
import com.prirezo.data.model.response.booking.searchformobile.SearchForMobileResponseMapper
import com.prirezo.data.model.response.booking.termCondition.TermConditionResponseMapper
import com.prirezo.data.model.response.pnr.PnrResponseMapper
import com.prirezo.data.model.response.redemption.RedemptionResponseMapper
import com.prirezo.data.network.BookingApi2
import java.util.Calendar

class BookingRepositoryImpl2(
    val api: BookingApi2,
    private val airportMapper: AirportRootResponseMapper,
    private val flightSearchMapper: SearchFlightRootResponseMapper,
    private val ppidResponseMapper: PPIDResponseMapper,
    private val ppidRequestMapper: PPIDRequestMapper,
    private val paymentStatusRequestMapper: PaymentStatusRequestMapper,
    private val paymentStatusResponseMapper: PaymentStatusResponseMapper,
    private val paymentResponseMapper: PaymentResponseMapper,
    private val bookFlightResponseMapper: BookFlightResponseMapper,
    private val cancelBookingRequestMapper: CancelBookingRequestMapper,
    private val moreFlightResponseMapper: MoreFlightMcResponseMapper,
    val fareRuleResponseMapper: FareRuleRootResponseMapper,
    private val searchRequestMapper: SearchRequestMapper,
    private val bookFlightRequestMapper: BookFlightRequestMapper,
    private val showMoreMcMapper: ShowMoreMcMapper,
    private val defaultPrefs: AirportPref,
    private val retroClaimPrefs: AirportRetroPref,
    val tokenStore: BookingPrefs,
    private val deviceInfo: AppPref,
    private val sessionStore: SessionPref,
    private val locationMapper: LocationDefaultResponseMapper,
    private val termConditionMapper: TermConditionResponseMapper,
    private val minRewardPointMapper: MinRewardPointResponseMapper,
    private val mandatoryItineraryResponseMapper: MandatoryByItineraryResponseMapper,
    private val mandatoryItineraryRequestMapper: MandatoryByItineraryRequestMapper,
    private val pnrResponseMapper: PnrResponseMapper,
    private val redemptionRequestMapper: RedemptionRequestMapper,
    private val redemptionResponseMapper: RedemptionResponseMapper,
    private val searchForMobileRequestMapper: SearchForMobileRequestMapper,
    private val searchForMobileResponseMapper: SearchForMobileResponseMapper,
    private val captchaResponseMapper: CaptchaResponseMapper,
    private val captchaRequestMapper: CaptchaRequestMapper,
    private val insuranceRequestMapper: InsuranceRequestMapper,
    private val captchaConfigResponseMapper: CaptchaConfigResponseMapper
) : CheckoutDataSource {

    // Fetches the airport list for a type, stamps it and caches it. On any failure it returns the
    // last cached list for that type, which may be stale.
    private suspend fun loadAirports(type: String) =
            runCatching {
                // A failure anywhere in this block, including the cache write below, triggers the
                // cached fallback.
                val response: AirportRootResponse = unwrapResponse(api.getAirport(type))
                airportMapper.mapToDomain(response)
                        .also {
                            it.lang = deviceInfo.getLanguageCode()
                            // Records the fetch time in epoch milliseconds, so readers can judge
                            // how old the cache is.
                            it.lastUpdateDate = Calendar.getInstance().timeInMillis

                            // Only "retro_claim" has its own cache. Every other type, including an
                            // empty one, shares the default cache and overwrites the last list
                            // stored there.
                            if (type == "retro_claim") {
                                retroClaimPrefs.airport = it
                            } else {
                                defaultPrefs.airport = it
                            }

                        }
            }
                    .getOrElse {
                        // Fall back to the cached airport list
                        if (type == "retro_claim") {
                            retroClaimPrefs.airport
                        } else {
                            defaultPrefs.airport
                        }
                    }

    override suspend fun fetchCheckoutCode(type: String) =
            runSafeApi {
                // Request failures never reach runSafeApi here, because loadAirports already
                // answers them from the cache.
                loadAirports(type)
            }

    override suspend fun fetchCheckoutSummary() =
            runSafeApi {
                // pointInfo is updated only on success. If unwrapResponse throws, the also block
                // is skipped and the old value stays.
                unwrapResponse(api.getMinRewardPoint()) {
                    minRewardPointMapper.mapToDomain(it)
                }
                        .also { sessionStore.pointInfo = it }
            }

    override suspend fun fetchCheckoutDiscount(param: CaptchaParam) =
            runSafeApi {
                unwrapResponse(api.getCaptcha(captchaRequestMapper.mapFromDomain(param))) {
                    captchaResponseMapper.mapToDomain(it)
                }.also {
                    // The token and session are stored together. A null result stores EMPTY as the
                    // token, but still records param.session.
                    sessionStore.apply {
                        captchaToken = it?.token ?: EMPTY
                        sessionInfo = param.session
                    }
                }
            }

    override suspend fun fetchCheckoutFees(param: BookFlightParam) =
            runSafeApi {
                unwrapResponse(api.bookFlightTicket(bookFlightRequestMapper.mapFromDomain(param))) {
                    bookFlightResponseMapper.mapToDomain(it)
                }
            }

    // Returns Unit, so callers get no cancel response back.
    override suspend fun fetchCheckoutTax(param: CancelBookingParam) {
            runSafeApi {
                unwrapResponse(api.getCancelBooking(cancelBookingRequestMapper.mapFromDomain(param)))
            }
    }

    override suspend fun fetchCheckoutSeat(params: TextParams) =
            runSafeApi {
                unwrapResponse(api.getFareRule(params)) {
                    fareRuleResponseMapper.mapToDomain(it)
                }
            }

    override suspend fun fetchCheckoutRoute(param: TermAndConditionParam) =
            runSafeApi {
                unwrapResponse(api.getTermCondition(param)) {
                    termConditionMapper.mapToDomain(it)
                }
            }

    override suspend fun fetchCheckoutItems(param: MoreFlightsMcParam) =
            runSafeApi {
                unwrapResponse(api.getMoreFlightMc(showMoreMcMapper.mapFromDomain(param))) {
                    moreFlightResponseMapper.mapToDomain(it)
                }
            }

    // Same session side effects as submitCheckout. Only the endpoint differs (searchFlightMc3
    // against searchFlight).
    override suspend fun confirmCheckout(param: SearchParam) =
            runSafeApi {
                unwrapResponse(api.searchFlightMc3(searchRequestMapper.mapFromDomain(param))) {
                    flightSearchMapper.mapToDomain(it)
                }.also {
                    sessionStore.apply {
                        // A null result resets payeeId to EMPTY and minTotalAmount to int0().
                        // Values from an earlier search therefore do not survive a search that
                        // returns nothing.
                        payeeId = it?.payeeMerchantId ?: EMPTY
                        minTotalAmount = it?.minTotalAmount ?: int0()
                    }
                }
            }

    override suspend fun clearCheckout() =
            runSafeApi {
                unwrapResponse(api.getLocationDefault()) {
                    locationMapper.mapFromDomain(it)
                }.also { tokenStore.setToken(it.token) }
            }

    // Uses the same request and response mappers as removeCheckoutPayment, but calls
    // checkPaymentStatus instead of getPaymentStatus.
    override suspend fun applyCheckoutPromo(param: PaymentStatusParam) =
            runSafeApi {
                unwrapResponse(api.checkPaymentStatus(paymentStatusRequestMapper.mapFromDomain(param))) {
                    paymentStatusResponseMapper.mapToDomain(it)
                }
            }

    override suspend fun removeCheckoutPayment(params: PaymentStatusParam) =
            runSafeApi {
                unwrapResponse(api.getPaymentStatus(paymentStatusRequestMapper.mapFromDomain(params))) {
                    paymentStatusResponseMapper.mapToDomain(it)
                }
            }

    override suspend fun saveCheckoutPayment(param: PPIDParam) =
            runSafeApi {
                unwrapResponse(api.getPPID(ppidRequestMapper.mapFromDomain(param))) {
                    ppidResponseMapper.mapToDomain(it)
                }
            }

    override suspend fun fetchCheckoutPayment(param: InsuranceParam) =
            runSafeApi {
                unwrapResponse(api.deleteInsurance(insuranceRequestMapper.mapFromDomain(param)))
            }

    override suspend fun applyCheckoutOption(params: SearchForMobileParam) =
            runSafeApi {
                unwrapResponse(api.searchMobileCard(searchForMobileRequestMapper.mapFromDomain(params))) {
                    searchForMobileResponseMapper.mapToDomain(it)
                }.also {
                    sessionStore.apply {
                        // pnr0 comes from the request, not the response, so it is set even when
                        // the result is null.
                        pnr0 = params.id
                        // total is converted to Double. A null result or a null total falls back
                        // to double0(), which replaces any earlier minimum amount.
                        minTotalAmount = it?.total?.toDouble() ?: double0()
                    }
                }
            }

    override suspend fun fetchCheckoutBank(params: ProfileParam) =
            runSafeApi {
                unwrapResponse(api.redemption(redemptionRequestMapper.mapFromDomain(params))) {
                    redemptionResponseMapper.mapToDomain(it)
                }
            }

    override suspend fun fetchCheckoutPromo(param: PayLaterParam) =
            runSafeApi {
                unwrapResponse(api.payLater(insuranceRequestMapper.mapFromDomain(param))) {
                    paymentResponseMapper.mapToDomain(it)
                }
            }

    override suspend fun submitCheckout(param: SearchParam) =
            runSafeApi {
                unwrapResponse(api.searchFlight(searchRequestMapper.mapFromDomain(param))) {
                    flightSearchMapper.mapToDomain(it)
                }.also {
                    // Writes the same session fields as confirmCheckout. Whichever search finishes
                    // last decides payeeId and minTotalAmount.
                    sessionStore.apply {
                        payeeId = it?.payeeMerchantId ?: EMPTY
                        minTotalAmount = it?.minTotalAmount ?: int0()
                    }
                }
            }

    override suspend fun validateCheckout(param: MandatoryByItineraryParam) =
            runSafeApi {
                unwrapResponse(api.getMandatoryByItinerary(mandatoryItineraryRequestMapper.mapFromDomain(param))) {
                    mandatoryItineraryResponseMapper.mapToDomain(it)
                }.also { sessionStore.itineraInfo = it }
            }

    override suspend fun cancelCheckout() =
            runSafeApi {
                unwrapResponse(api.getCaptchaConfig()) {
                    captchaConfigResponseMapper.mapToDomain(it)
                }
            }
}
