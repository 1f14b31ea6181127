/*
 * Serves the checkout data source for flight booking. Each interface call becomes either a booking
 * API request, with the injected mappers converting between parameter, network and domain models,
 * or a call to a helper function. Most overrides move their work onto Dispatchers.IO with
 * withContext; the rest go through runSafeApi or call a helper directly. Airport lists are fetched
 * by type, stamped with the app language and the fetch time, and written to one of two airport
 * preferences. Those preferences also supply the result when the request fails. Several overrides
 * cast a helper's result to a concrete domain type before returning it.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.reward.MinRewardPoint
import searchflight.Captcha
import searchflight.CaptchaConfig
import searchflight.MoreFlightsMc
import searchflight.SearchFlightRoot
import ka.CheckoutDataSource
import booking.pnr.Pnr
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

/**
 * Every dependency is a public val, so helpers that receive this repository, as several overrides
 * below pass it, can reach the API, the mappers and the preference stores through it.
 */
class BookingRepositoryImpl2(
    val api: BookingApi2,
    val airportMapper: AirportRootResponseMapper,
    val flightSearchMapper: SearchFlightRootResponseMapper,
    val ppidResponseMapper: PPIDResponseMapper,
    val ppidRequestMapper: PPIDRequestMapper,
    val paymentStatusRequestMapper: PaymentStatusRequestMapper,
    val paymentStatusResponseMapper: PaymentStatusResponseMapper,
    val paymentResponseMapper: PaymentResponseMapper,
    val bookFlightResponseMapper: BookFlightResponseMapper,
    val cancelBookingRequestMapper: CancelBookingRequestMapper,
    val moreFlightResponseMapper: MoreFlightMcResponseMapper,
    val fareRuleResponseMapper: FareRuleRootResponseMapper,
    val searchRequestMapper: SearchRequestMapper,
    val bookFlightRequestMapper: BookFlightRequestMapper,
    val showMoreMcMapper: ShowMoreMcMapper,
    val defaultPrefs: AirportPref,
    val retroClaimPrefs: AirportRetroPref,
    val tokenStore: BookingPrefs,
    val deviceInfo: AppPref,
    val sessionStore: SessionPref,
    val locationMapper: LocationDefaultResponseMapper,
    val termConditionMapper: TermConditionResponseMapper,
    val minRewardPointMapper: MinRewardPointResponseMapper,
    val mandatoryItineraryResponseMapper: MandatoryByItineraryResponseMapper,
    val mandatoryItineraryRequestMapper: MandatoryByItineraryRequestMapper,
    val pnrResponseMapper: PnrResponseMapper,
    val redemptionRequestMapper: RedemptionRequestMapper,
    val redemptionResponseMapper: RedemptionResponseMapper,
    val searchForMobileRequestMapper: SearchForMobileRequestMapper,
    val searchForMobileResponseMapper: SearchForMobileResponseMapper,
    val captchaResponseMapper: CaptchaResponseMapper,
    val captchaRequestMapper: CaptchaRequestMapper,
    val insuranceRequestMapper: InsuranceRequestMapper,
    val captchaConfigResponseMapper: CaptchaConfigResponseMapper
) : CheckoutDataSource {

    // On success this returns the freshly mapped list, and on any failure the cached one, so the
    // caller gets a value instead of an exception. The type string picks the cache for both the
    // write and the fallback: exactly "retro_claim" uses retroClaimPrefs, and every other value
    // uses defaultPrefs.
    internal suspend fun loadAirports(type: String) =
            runCatching {
                // An error from the request or from unwrapResponse leaves runCatching at this
                // point, so nothing below runs and no cache is written.
                val response: AirportRootResponse = unwrapResponse(api.getAirport(type))
                airportMapper.mapToDomain(response)
                        .also {
                            // The language code and the fetch time, in epoch milliseconds from
                            // Calendar, are set on the list before it is stored, so both are saved
                            // with it.
                            it.lang = deviceInfo.getLanguageCode2()
                            it.lastUpdateDate = Calendar.getInstance().timeInMillis

                            // The cache write happens inside runCatching, so if storing throws,
                            // the fallback returns the list cached earlier rather than the new
                            // one.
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
                // answers them from the cache. A fresh cached list in the app's language is used
                // without a request.
                getAirport(type)
            }

    // The result is cast to non-null MinRewardPoint, so a null or differently typed result throws
    // at the cast instead of reaching the caller.
    override suspend fun fetchCheckoutSummary() = withContext(Dispatchers.IO) {
        MinRewardPointContinuation(null) as MinRewardPoint
    }

    // The nullable cast lets a null result through as null, unlike the non-null casts in
    // fetchCheckoutSummary, submitCheckout and cancelCheckout.
    override suspend fun fetchCheckoutDiscount(param: CaptchaParam) = withContext(Dispatchers.IO) {
        captchaSafeApi(null, param) as Captcha?
    }

    override suspend fun fetchCheckoutFees(param: BookFlightParam) = withContext(Dispatchers.IO) {
        bookFlightSafeCall(null, param)
    }

    // The declared return type is Any, so callers get the helper's result with no narrower type.
    override suspend fun fetchCheckoutTax(param: CancelBookingParam): Any = withContext(Dispatchers.IO) {
        cancelBookingSuspend(null, param)
    }

    // The call object is built with this repository, a null and the params, and the request only
    // runs when invoke() is called inside the IO context.
    override suspend fun fetchCheckoutSeat(params: TextParams) = withContext(Dispatchers.IO) {
        FareRuleSafeApiCall(this@BookingRepositoryImpl2, null, params).invoke()
    }

    override suspend fun fetchCheckoutRoute(param: TermAndConditionParam) = withContext(Dispatchers.IO) {
        // The qualified this@BookingRepositoryImpl2 is needed because inside the withContext block
        // a plain this is the CoroutineScope, not the repository.
        fetchTermCondition(this@BookingRepositoryImpl2, null, param)
    }

    override suspend fun fetchCheckoutItems(param: MoreFlightsMcParam) = withContext(Dispatchers.IO) {
        getMoreFlightsMcSuspend(null, param) as MoreFlightsMc?
    }

    override suspend fun confirmCheckout(param: SearchParam) = withContext(Dispatchers.IO) {
        searchFlightMc3(this@BookingRepositoryImpl2, null, param)
    }

    // Here and in applyCheckoutPromo the request runs inside runSafeApi rather than withContext,
    // so error handling comes from runSafeApi.
    override suspend fun clearCheckout() =
            runSafeApi {
                locationMapper.mapToDomain(unwrapResponse(api.getLocationDefault()))
            }

    override suspend fun applyCheckoutPromo(param: PaymentStatusParam) =
            runSafeApi {
                // A null paymentTransactionId is sent as an empty string, and the request is still
                // made.
                paymentResponseMapper.mapToDomain(unwrapResponse(api.getPayment(param.paymentTransactionId.orEmpty())))
            }

    // getPaymentStatus runs in the caller's context, with no withContext switch and no runSafeApi
    // wrapper.
    override suspend fun removeCheckoutPayment(params: PaymentStatusParam) = getPaymentStatus(null, params)

    // The argument order differs from the other helpers: the param comes first and null second.
    override suspend fun saveCheckoutPayment(param: PPIDParam) = withContext(Dispatchers.IO) {
        getPpidSafe(param, null)
    }

    override suspend fun fetchCheckoutPayment(param: InsuranceParam) = withContext(Dispatchers.IO) {
        DeleteInsuranceCall(this@BookingRepositoryImpl2, null, param).invoke()
    }

    override suspend fun applyCheckoutOption(params: SearchForMobileParam) = withContext(Dispatchers.IO) {
        SearchForMobileSafeApi(this@BookingRepositoryImpl2, null, params).invoke()
    }

    override suspend fun fetchCheckoutBank(params: ProfileParam) = withContext(Dispatchers.IO) {
        RedemptionSafeApiCall(this@BookingRepositoryImpl2, null, params).invoke()
    }

    override suspend fun fetchCheckoutPromo(param: PayLaterParam) = withContext(Dispatchers.IO) {
        PayLaterSafeCall(null, param) as Pnr?
    }

    // The result is cast to non-null SearchFlightRoot. confirmCheckout takes the same SearchParam
    // type but goes through searchFlightMc3 and passes this repository.
    override suspend fun submitCheckout(param: SearchParam) = withContext(Dispatchers.IO) {
        searchFlight(null, param) as SearchFlightRoot
    }

    // The result of getMandatoryByItinerary is returned without a cast.
    override suspend fun validateCheckout(param: MandatoryByItineraryParam) = withContext(Dispatchers.IO) {
        getMandatoryByItinerary(null, param)
    }

    // No parameter is passed, and the result is cast to non-null CaptchaConfig, so a null result
    // throws.
    override suspend fun cancelCheckout() = withContext(Dispatchers.IO) {
        captchaConfigRunSafeApi(null) as CaptchaConfig
    }
}
