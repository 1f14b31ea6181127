package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.base.NoDataResponse
import com.prirezo.data.model.request.ancillary.add_service.UpdateServicesRequest
import com.prirezo.data.model.request.ancillary.service.AncillaryServiceRequest
import com.prirezo.data.model.request.seatmap.UpdateSeatsRequest
import com.prirezo.data.model.response.ancillary.BaggageAmountResponse
import com.prirezo.data.model.response.ancillary.add_service.AddServiceResponse
import com.prirezo.data.model.response.ancillary.v2.AncillaryServiceResponse2
import com.prirezo.data.model.response.seatmap.SeatMapDetailsResponse
import com.prirezo.data.model.response.seatmap.add_seat.AddSeatsResponse
import com.prirezo.data.model.response.pnr.AncillaryServiceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The normal-booking and BBC endpoints mirror each other. Check-in looks up the seat map by
 * journeyId rather than by PNR and last name.
 */
interface BookingApi {

    /**
     * ADD SEATS FOR NORMAL BOOKING
     */
    @POST("api/v1/amadeus/normalBooking/addSeats")
    suspend fun addSeats(@Body body: UpdateSeatsRequest): BaseResponse<AddSeatsResponse.NormalBooking>
    /**
     * Returns NoDataResponse instead of a BaseResponse payload, like the other remove calls.
     */
    @POST("api/v1/amadeus/normalBooking/removeSeats")
    suspend fun removeNormalBookingSeats(
        @Body params: UpdateSeatsRequest
    ): NoDataResponse

    /** The same call as removeNormalBookingSeats, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/removeSeats")
    suspend fun removeSeats(
        @Body params: UpdateSeatsRequest
    ): NoDataResponse
    /**
     * LOAD SEAT MAP FOR NORMAL BOOKING
     */
    @GET("api/v1/amadeus/normalBooking/showSeatMap")
    suspend fun showNormalBookingSeatMap(
        @Query("pnrCode") pnrCode: String,
        @Query("flightId") flightId: String,
        @Query("lastName") lastName: String
    ): BaseResponse<SeatMapDetailsResponse>

    /** The same call as showNormalBookingSeatMap, under the name that its repository calls. */
    @GET("api/v1/amadeus/normalBooking/showSeatMap")
    suspend fun getSeatMapWithoutSession(
        @Query("pnrCode") pnrCode: String?,
        @Query("flightId") flightId: String?,
        @Query("lastName") lastName: String?
    ): BaseResponse<SeatMapDetailsResponse>

    /**
     * ADD SERVICES FOR NORMAL BOOKING
     */
    @POST("api/v1/amadeus/normalBooking/addServices")
    suspend fun addServices(
        @Body body: UpdateServicesRequest
    ): BaseResponse<AddServiceResponse>

    /**
     * REMOVE SERVICES FOR NORMAL BOOKING
     */
    @POST("api/v1/amadeus/normalBooking/removeServices")
    suspend fun removeNormalBookingServices(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /**
     * The path has no leading slash, so it is resolved against the base URL's path. The trailing
     * slash is sent as written.
     */
    @POST("api/v1/amadeus/normalBooking/baggage/")
    suspend fun getBaggageAmount(
        @Body params: AncillaryServiceRequest
    ): BaseResponse<BaggageAmountResponse>

    /**
     * Takes the same request body as the baggage call; the result is parsed as
     * AncillaryServiceResponse2.
     */
    @POST("api/v1/amadeus/normalBooking/ancillarySaleable/")
    suspend fun getBookingDetail(
        @Body params: AncillaryServiceRequest
    ): BaseResponse<AncillaryServiceResponse2>

    /**
     * ADD INSURANCE FOR NORMAL BOOKING
     */
    @POST("api/v1/amadeus/normalBooking/addInsurance")
    suspend fun addNormalBookingInsurance(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /** The same call as addNormalBookingInsurance, under the name that its repository calls. */
    @POST("api/v1/amadeus/normalBooking/addInsurance")
    suspend fun addInsuranceServices(
        @Body params: UpdateServicesRequest
    ): NoDataResponse


    /**
     * ADD SEATS FOR BBC FLOW
     */
    @POST("api/v1/amadeus/bbc/addSeats")
    suspend fun addBbcSeats(
        @Body params: UpdateSeatsRequest
    ): BaseResponse<AddSeatsResponse.NormalBooking>

    /**
     * REMOVE SEATS FOR BBC FLOW
     */
    @POST("api/v1/amadeus/bbc/removeSeats")
    suspend fun removeBbcSeats(
        @Body params: UpdateSeatsRequest
    ): NoDataResponse

    /** The same call as removeBbcSeats, under the name that its repository calls. */
    @POST("api/v1/amadeus/bbc/removeSeats")
    suspend fun removeSeatsCheckin(
        @Body params: UpdateSeatsRequest
    ): NoDataResponse

    /**
     * LOAD SEAT MAP FOR BBC FLOW
     */
    @GET("api/v1/amadeus/bbc/showSeatMap")
    suspend fun showBbcSeatMap(
        @Query("pnrCode") pnrCode: String,
        @Query("flightId") flightId: String,
        @Query("lastName") lastName: String
    ): BaseResponse<SeatMapDetailsResponse>

    /** The same call as showBbcSeatMap, under the name that its repository calls. */
    @GET("api/v1/amadeus/bbc/showSeatMap")
    suspend fun getSeatMapWithSession(
        @Query("pnrCode") pnrCode: String?,
        @Query("flightId") flightId: String?,
        @Query("lastName") lastName: String?
    ): BaseResponse<SeatMapDetailsResponse>

    /**
     * ADD SERVICES FOR BBC FLOW
     */
    @POST("api/v1/amadeus/bbc/addServices")
    suspend fun addBbcServices(
        @Body params: UpdateServicesRequest
    ): BaseResponse<AddServiceResponse>

    /** The same call as addBbcServices, under the name that its repository calls. */
    @POST("api/v1/amadeus/bbc/addServices")
    suspend fun addServicesWithSession(
        @Body body: UpdateServicesRequest
    ): BaseResponse<AddServiceResponse>

    /**
     * REMOVE SERVICES FOR BBC FLOW
     */
    @POST("api/v1/amadeus/bbc/removeServices")
    suspend fun removeBbcServices(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /** The same call as removeBbcServices, under the name that its repository calls. */
    @POST("api/v1/amadeus/bbc/removeServices")
    suspend fun updateServicesLoggedIn(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /**
     * BBC counterpart of getNormalBookingBaggage, with the same body and response types.
     */
    @POST("api/v1/amadeus/bbc/baggage/")
    suspend fun getBaggageAmountAuthorized(
        @Body params: AncillaryServiceRequest
    ): BaseResponse<BaggageAmountResponse>

    @POST("api/v1/amadeus/bbc/ancillarySaleable/")
    suspend fun getBbcAncillarySaleable(
        @Body params: AncillaryServiceRequest
    ): BaseResponse<AncillaryServiceResponse2>


    /**
     * ADD INSURANCE FOR BBC FLOW
     */
    @POST("api/v1/amadeus/bbc/addInsurance")
    suspend fun addBbcInsurance(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /** The same call as addBbcInsurance, under the name that its repository calls. */
    @POST("api/v1/amadeus/bbc/addInsurance")
    suspend fun addInsuranceServicesForMember(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /**
     * Check-in has a single updateSeats call, and it returns the CheckIn variant rather than
     * NormalBooking.
     */
    @POST("api/v1/amadeus/checkin/updateSeats/")
    suspend fun updateSeats(
        @Body params: UpdateSeatsRequest
    ): BaseResponse<AddSeatsResponse.CheckIn>

    /**
     * Looks up the seat map by journeyId and flightId only; no pnrCode or lastName is sent.
     */
    @GET("api/v1/amadeus/checkin/retrieveSeatmap/")
    suspend fun retrieveCheckInSeatmap(
        @Query("journeyId") journeyId: String,
        @Query("flightId") flightId: String
    ): BaseResponse<SeatMapDetailsResponse>

    /** The same call as retrieveCheckInSeatmap, under the name that its repository calls. */
    @GET("api/v1/amadeus/checkin/retrieveSeatmap/")
    suspend fun getCheckInSeatMap(
        @Query("journeyId") journeyId: String?,
        @Query("flightId") flightId: String?
    ): BaseResponse<SeatMapDetailsResponse>

    /**
     * Check-in only has a remove call for unpaid services; this interface has no add counterpart.
     */
    @POST("api/v1/amadeus/checkin/removeUnpaidService")
    suspend fun updateServices(
        @Body params: UpdateServicesRequest
    ): NoDataResponse

    /**
     * The booking is named by pnrCode and lastName in the query string; only the code and message
     * of the reply are read.
     */
    @GET("api/v1/amadeus/normalBooking/bookingStatus")
    suspend fun getBookingStatus(
        @Query("pnrCode") pnrCode: String?,
        @Query("lastName") lastName: String?
    ): NoDataResponse

    /**
     * Removes the seats with these ids from the booking named in the query string.
     */
    @POST("api/v1/amadeus/normalBooking/removeSeats")
    suspend fun removeSeats(
        @Query("pnrCode") pnrCode: String?,
        @Query("lastName") lastName: String?,
        @Body seatIds: List<String>
    ): NoDataResponse

    /**
     * Removes the services with these ids from the booking named in the query string.
     */
    @POST("api/v1/amadeus/normalBooking/removeServices")
    suspend fun removeServices(
        @Body serviceIds: List<String>,
        @Query("pnrCode") pnrCode: String?,
        @Query("lastName") lastName: String?
    ): NoDataResponse

    @POST("api/v1/amadeus/normalBooking/cancelBooking")
    suspend fun cancelBooking(@Body params: AncillaryServiceRequest): NoDataResponse

    @POST("api/v1/amadeus/normalBooking/updateBooking")
    suspend fun updateBooking(@Body params: AncillaryServiceRequest): NoDataResponse

    /**
     * The IBE route answers for bookings made on the web site; both return the same type.
     */
    @POST("api/v1/amadeus/normalBooking/ancillaryService/")
    suspend fun getAncillaryService(@Body params: AncillaryServiceRequest): BaseResponse<AncillaryServiceResponse>

    @POST("api/v1/amadeus/ibe/ancillaryService/")
    suspend fun getIbeAncillaryService(@Body params: AncillaryServiceRequest): BaseResponse<AncillaryServiceResponse>
}
