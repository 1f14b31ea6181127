/*
 * Declares the booking HTTP calls as Retrofit suspend functions. They cover flight searches and
 * show-more paging on the normalBooking, cashAndMile and bbc routes, pay-later retrieval, captcha
 * setup and CMS lookups for fare rules, airports, messages and terms. They also cover booking,
 * insurance removal, redemption links, payment-id and payment-status calls, identity-paper checks
 * and cancellation. Retrofit generates the implementation, resolves each relative path against the
 * client's base URL and hands request objects to the configured converter. Several routes are
 * declared under two or three method names, so a route or type change has to be repeated on each
 * of them.
 */
package com.prirezo.data.network

import app.annotation.CaptchaRequired
import com.prirezo.data.base.BaseResponse
import com.prirezo.data.base.NoDataResponse
import com.prirezo.data.model.request.ancillary.InsuranceRequest
import com.prirezo.data.model.request.booking.book.BookFlightRequest
import com.prirezo.data.model.request.booking.book.CancelBookingRequest
import com.prirezo.data.model.request.booking.book.MandatoryByItineraryRequest
import com.prirezo.data.model.request.booking.captcha.CaptchaRequest
import com.prirezo.data.model.request.booking.paynow.PPIDRequest
import com.prirezo.data.model.request.booking.paynow.PaymentStatusRequest
import com.prirezo.data.model.request.booking.redemption.RedemptionRequest
import com.prirezo.data.model.request.booking.search.SearchRequest
import com.prirezo.data.model.request.booking.search.ShowMoreMcRequest
import com.prirezo.data.model.request.booking.searchformobile.SearchForMobileRequest
import com.prirezo.data.model.response.booking.bbc.MinRewardPointResponse
import com.prirezo.data.model.response.booking.book.BookFlightResponse
import com.prirezo.data.model.response.booking.book.MandatoryByItineraryResponse
import com.prirezo.data.model.response.booking.captcha.CaptchaConfigResponse
import com.prirezo.data.model.response.booking.captcha.CaptchaResponse
import com.prirezo.data.model.response.booking.farerule.FareRuleRootResponse
import com.prirezo.data.model.response.booking.location.LocationDefaultResponse
import com.prirezo.data.model.response.booking.paynow.PPIDResponse
import com.prirezo.data.model.response.booking.paynow.PaymentResponse
import com.prirezo.data.model.response.booking.paynow.PaymentStatusResponse
import com.prirezo.data.model.response.booking.result.MoreFlightMcResponse
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponse
import com.prirezo.data.model.response.booking.search.AirportRootResponse
import com.prirezo.data.model.response.booking.searchformobile.SearchForMobileResponse
import com.prirezo.data.model.response.booking.termCondition.TermConditionResponse
import com.prirezo.data.model.response.pnr.PnrResponse
import com.prirezo.data.model.response.redemption.RedemptionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method suspends, so it must be called from a coroutine. None returns a retrofit2 Response,
 * so on a non-2xx status Retrofit throws HttpException instead of returning, and network failures
 * surface as exceptions too.
 */
interface BookingApi2 {

    /**
     * Single-city search. The multi-city variants below take the same SearchRequest, so only the
     * method chosen, not the body type, decides which route is hit.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/normalBooking/searchFlight")
    suspend fun searchFlight(@Body body: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /**
     * Posts to the normalBooking multi-city route, the same route and signature as
     * searchFlightAnonymous.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/normalBooking/searchFlightMultiCity")
    suspend fun searchFlightMc3(@Body body: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /**
     * Takes the same SearchRequest as the other searches but, unlike them, has no CaptchaRequired
     * mark.
     */
    @POST("api/v1/amadeus/cashAndMile/searchFlight")
    suspend fun searchCashAndMileFlight(@Body body: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /**
     * Posts to the bbc multi-city route; the single-city bbc search is searchBbcFlight.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/bbc/searchFlightMultiCity")
    suspend fun searchFlightAuthenticated(@Body body: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /**
     * Same body and payload types as searchFlight, on the bbc route.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/bbc/searchFlight")
    suspend fun searchBbcFlight(@Body body: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /**
     * Decodes a MoreFlightMcResponse from a ShowMoreMcRequest body, not the
     * SearchFlightRootResponse that the searches return.
     */
    @POST("api/v1/amadeus/normalBooking/showMoreFlightsMultiCity")
    suspend fun showMoreFlightsMultiCity(@Body body: ShowMoreMcRequest): BaseResponse<MoreFlightMcResponse>

    /** The same call as showMoreFlightsMultiCity, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/showMoreFlightsMultiCity")
    suspend fun getMoreFlightMc(@Body body: ShowMoreMcRequest): BaseResponse<MoreFlightMcResponse>

    /**
     * bbc counterpart of showMoreFlightsMultiCity, with identical types.
     */
    @POST("api/v1/amadeus/bbc/showMoreFlightsMultiCity")
    suspend fun showMoreBbcFlightsMultiCity(@Body body: ShowMoreMcRequest): BaseResponse<MoreFlightMcResponse>

    /**
     * Although this is a POST, no Body is declared; both values go into the URL query string,
     * percent-encoded by Retrofit. The trailing slash is part of the path as sent.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/manageBooking/payLater/")
    suspend fun managePayLater(
        @Query("pnrCode") pnrCode: String,
        @Query("lastName") lastName: String
    ): BaseResponse<PnrResponse>

    /**
     * Same query values and PnrResponse payload as managePayLater, on the bbc route.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/bbc/payLater/")
    suspend fun payLater(
        @Query("pnrCode") pnrCode: String,
        @Query("lastName") lastName: String
    ): BaseResponse<PnrResponse>

    /**
     * Decodes CaptchaConfigResponse, a different type from the CaptchaResponse of getCaptcha
     * below.
     */
    @GET("api/v1/amadeus/captchaOn")
    suspend fun getCaptchaConfig(): BaseResponse<CaptchaConfigResponse>

    @POST("api/v1/amadeus/getCaptcha")
    suspend fun getCaptcha(@Body body: CaptchaRequest): BaseResponse<CaptchaResponse>


    /**
     * All three Strings are required and are appended to the query in parameter order: origin,
     * destination, channel.
     */
    @GET("api/v1/cms-booking/get-fare-rule")
    suspend fun getFareRule(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("channel") channel: String
    ): BaseResponse<FareRuleRootResponse>

    @GET("api/v1/cms-booking/airport")
    suspend fun getAirport(@Query("airportType") airportType: String): BaseResponse<AirportRootResponse>

    /**
     * The type argument is nullable, so the payload read from the BaseResponse may be null and
     * must be checked before use.
     */
    @POST("api/v1/cms-amadeus/booking-message-screen/search-for-mobile")
    suspend fun searchForMobile(@Body request: SearchForMobileRequest): BaseResponse<SearchForMobileResponse?>

    /** The same call as searchForMobile, under the name that its repository calls. */
    @POST("api/v1/cms-amadeus/booking-message-screen/search-for-mobile")
    suspend fun searchMobileCard(@Body request: SearchForMobileRequest): BaseResponse<SearchForMobileResponse?>

    /**
     * bookFlightGuest and bookFlightTicket reach this same route, and bookBbcFlight posts the same
     * BookFlightRequest to the bbc route.
     */
    @POST("api/v1/amadeus/normalBooking/bookFlight")
    suspend fun bookFlight(@Body body: BookFlightRequest): BaseResponse<BookFlightResponse>

    /** The same call as bookFlight, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/bookFlight")
    suspend fun bookFlightGuest(@Body body: BookFlightRequest): BaseResponse<BookFlightResponse>

    /** The same call as bookFlight, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/bookFlight")
    suspend fun bookFlightTicket(@Body body: BookFlightRequest): BaseResponse<BookFlightResponse>

    @POST("api/v1/amadeus/bbc/bookFlight")
    suspend fun bookBbcFlight(@Body body: BookFlightRequest): BaseResponse<BookFlightResponse>

    @GET("api/v1/amadeus/ip-location")
    suspend fun getLocationDefault(): BaseResponse<LocationDefaultResponse>

    /**
     * Together with deleteInsurance, these are the only calls here that decode into NoDataResponse
     * instead of BaseResponse, so there is no typed payload to read.
     */
    @POST("api/v1/amadeus/normalBooking/removeInsurances")
    suspend fun removeInsurances(@Body body: InsuranceRequest): NoDataResponse

    /** The same call as removeInsurances, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/removeInsurances")
    suspend fun deleteInsurance(@Body body: InsuranceRequest): NoDataResponse

    /**
     * Retrofit substitutes code into the path with percent-encoding, since encoded defaults to
     * false, so a slash in it stays inside one segment. The payload type is nullable.
     */
    @GET("api/v1/cms-booking/term-and-condition/{code}")
    suspend fun getTermCondition(@Path("code") code: String): BaseResponse<TermConditionResponse?>

    @GET("api/v1/cms-booking/mobile/min-reward-point/current-reward-point")
    suspend fun getMinRewardPoint(): BaseResponse<MinRewardPointResponse>

    @POST("api/v1/amadeus/redemption/getDirectionLink")
    suspend fun getDirectionLink(@Body body: RedemptionRequest): BaseResponse<RedemptionResponse>

    /** The same call as getDirectionLink, under the name that its repository calls. */
    @POST("api/v1/amadeus/redemption/getDirectionLink")
    suspend fun redemption(@Body body: RedemptionRequest): BaseResponse<RedemptionResponse>

    /**
     * The three get-ppid routes take the same PPIDRequest and return PPIDResponse, so only the
     * method chosen decides between normal booking, paylater and ancillary.
     */
    @POST("api/v1/amadeus/payment/get-ppid-in-normal-booking")
    suspend fun getPpidInNormalBooking(@Body body: PPIDRequest): BaseResponse<PPIDResponse>

    /** The same call as getPpidInNormalBooking, under the name that its repository calls. */
    @POST("api/v1/amadeus/payment/get-ppid-in-normal-booking")
    suspend fun getPPID(@Body body: PPIDRequest): BaseResponse<PPIDResponse>

    @POST("api/v1/amadeus/payment/get-ppid-in-paylater")
    suspend fun getPpidInPayLater(@Body body: PPIDRequest): BaseResponse<PPIDResponse>

    @POST("api/v1/amadeus/payment/get-ppid-in-ancillary")
    suspend fun getPpidInAncillary(@Body body: PPIDRequest): BaseResponse<PPIDResponse>

    /**
     * The id travels as the payment-transaction-id query value, percent-encoded by Retrofit.
     */
    @GET("api/v1/amadeus/payment/get?")
    suspend fun getPayment(@Query("payment-transaction-id") ppid: String): BaseResponse<PaymentResponse>

    /**
     * Same body and payload types as checkPaymentStatus, which posts to check-status instead of
     * get-status.
     */
    @POST("api/v1/amadeus/payment/get-status")
    suspend fun getPaymentStatus(@Body body: PaymentStatusRequest): BaseResponse<PaymentStatusResponse>

    /**
     * Posts to the cms-amadeus identity-paper route rather than an amadeus booking route.
     */
    @POST("api/v1/cms-amadeus/identity-paper/check-mandatory-by-itinerary")
    suspend fun checkMandatoryByItinerary(@Body body: MandatoryByItineraryRequest): BaseResponse<MandatoryByItineraryResponse>

    /** The same call as checkMandatoryByItinerary, under the name that its repository calls. */
    @POST("api/v1/cms-amadeus/identity-paper/check-mandatory-by-itinerary")
    suspend fun getMandatoryByItinerary(@Body body: MandatoryByItineraryRequest): BaseResponse<MandatoryByItineraryResponse>

    /**
     * The payload type is Unit, so no data is read beyond the BaseResponse wrapper itself.
     */
    @POST("api/v1/amadeus/normalBooking/cancelBooking")
    suspend fun cancelNormalBooking(@Body body: CancelBookingRequest): BaseResponse<Unit>

    /** The same call as cancelNormalBooking, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/cancelBooking")
    suspend fun getCancelBooking(@Body body: CancelBookingRequest): BaseResponse<Unit>

    /**
     * bbc counterpart of cancelNormalBooking, with the same body and Unit payload.
     */
    @POST("api/v1/amadeus/bbc/cancelBooking")
    suspend fun cancelBbcBooking(@Body body: CancelBookingRequest): BaseResponse<Unit>

    /**
     * Same request and response types as getPaymentStatus, on its own route.
     */
    @POST("api/v1/amadeus/payment/check-status")
    suspend fun checkPaymentStatus(@Body body: PaymentStatusRequest): BaseResponse<PaymentStatusResponse>

    /**
     * The multi-city search for a guest without a member session (searchFlightAuthenticated is
     * the member's); same route as searchFlightMc3.
     */
    @CaptchaRequired
    @POST("api/v1/amadeus/normalBooking/searchFlightMultiCity")
    suspend fun searchFlightAnonymous(@Body body: SearchRequest): BaseResponse<SearchFlightRootResponse>
}
