package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.checkin.AddRegulatoryRequest
import com.prirezo.data.model.request.checkin.BoardingPassRequest
import com.prirezo.data.model.request.checkin.CheckInRequest
import com.prirezo.data.model.request.checkin.PassengerRequest
import com.prirezo.data.model.request.checkin.RetrievePnrRequest
import com.prirezo.data.model.request.checkin.UpdateLoyaltyNumberRequest
import com.prirezo.data.model.response.checkin.AcceptanceResponse
import com.prirezo.data.model.response.checkin.BoardingPassDataResponseV2
import com.prirezo.data.model.response.checkin.CommonDataResponseV2
import com.prirezo.data.model.response.checkin.RegulatoryDataResponse
import com.prirezo.data.model.response.pnr.PnrResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Check-in calls. Every path ends in a slash, which Retrofit keeps unchanged in the request URL.
 */
interface CheckInApi {

    @POST("api/v1/amadeus/checkin/retrievePnr/")
    suspend fun retrievePnr(@Body request: RetrievePnrRequest): BaseResponse<PnrResponse>

    @POST("api/v1/amadeus/checkin/acceptance/")
    suspend fun acceptCheckIn(@Body request: CheckInRequest): BaseResponse<AcceptanceResponse>

    /**
     * The payload has no declared type. Callers get whatever the converter builds and must cast it
     * themselves. updateLoyaltyNumber works the same way.
     */
    @POST("api/v1/amadeus/checkin/passengers/")
    suspend fun updatePassenger(@Body request: PassengerRequest): BaseResponse<Any>

    /** The same call as updatePassenger, under the name that its repository calls. */
    @POST("api/v1/amadeus/checkin/passengers/")
    suspend fun setCheckInPassenger(@Body request: PassengerRequest): BaseResponse<Any>

    @POST("api/v1/amadeus/checkin/frequentFlyerCard/")
    suspend fun updateLoyaltyNumber(@Body request: UpdateLoyaltyNumberRequest): BaseResponse<Any>

    @GET("api/v1/amadeus/checkin/checkinContent/")
    suspend fun getCheckinContent(): BaseResponse<CommonDataResponseV2>

    @POST("api/v1/amadeus/checkin/boardingPasses/")
    suspend fun createBoardingPass(@Body request: BoardingPassRequest): BaseResponse<BoardingPassDataResponseV2>

    /** The same call as createBoardingPass, under the name that its repository calls. */
    @POST("api/v1/amadeus/checkin/boardingPasses/")
    suspend fun fetchBoardingPass(@Body request: BoardingPassRequest): BaseResponse<BoardingPassDataResponseV2>

    /**
     * Posts to the same path with the same request and response types as fetchBoardingPass.
     */
    @POST("api/v1/amadeus/checkin/boardingPasses/")
    suspend fun createBoardingPassV2(@Body request: BoardingPassRequest): BaseResponse<BoardingPassDataResponseV2>

    /** The same call as createBoardingPassV2, under the name that its repository calls. */
    @POST("api/v1/amadeus/checkin/boardingPasses/")
    suspend fun sendBoardingPass(@Body request: BoardingPassRequest): BaseResponse<BoardingPassDataResponseV2>

    /**
     * The GET and POST share the regulatoryData path. The GET passes both ids as query parameters.
     */
    @GET("api/v1/amadeus/checkin/regulatoryData/")
    suspend fun getRegulatoryData(
        @Query("journeyId") journeyId: String,
        @Query("travelerId") travelerId: String
    ): BaseResponse<RegulatoryDataResponse>

    @POST("api/v1/amadeus/checkin/regulatoryData/")
    suspend fun addRegulatoryData(@Body request: AddRegulatoryRequest): BaseResponse<RegulatoryDataResponse>

    /** The same call as addRegulatoryData, under the name that its repository calls. */
    @POST("api/v1/amadeus/checkin/regulatoryData/")
    suspend fun addRegulatory(@Body request: AddRegulatoryRequest): BaseResponse<RegulatoryDataResponse>

    /**
     * Undoes the acceptance sent by acceptCheckIn for the same passengers and segments.
     */
    @POST("api/v1/amadeus/checkin/cancelAcceptance/")
    suspend fun cancelCheckIn(@Body request: CheckInRequest): BaseResponse<Any>
}
