/*
 * Retrofit suspend calls for managing an existing booking, each with a manageBooking and a bbc
 * twin. They retrieve one PNR by code and last name, page a PNR summary by card number and last
 * name, and reprice a PNR with a promotion code. Twins share parameters and payload types and
 * differ only in route.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.managebooking.promotion.PromotionCodeRequest
import com.prirezo.data.model.response.managebooking.PnrsSummaryResponse
import com.prirezo.data.model.response.pnr.PnrResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ManageBookingApi {

    @GET("api/v1/amadeus/manageBooking/retrievePnr/")
    suspend fun retrieveManagePnr(
        @Query("pnrCode") pnrCode: String,
        @Query("lastName") lastName: String
    ): BaseResponse<PnrResponse>

    @GET("api/v1/amadeus/bbc/retrievePnr/")
    suspend fun retrieveBbcPnr(
        @Query("pnrCode") pnrCode: String,
        @Query("lastName") lastName: String
    ): BaseResponse<PnrResponse>

    /**
     * page and pageSize are nullable, and Retrofit leaves a null query value out of the URL, so
     * passing null sends no page or pageSize at all.
     */
    @GET("api/v1/amadeus/manageBooking/retrievePnrSummary/")
    suspend fun retrieveManagePnrSummary(
        @Query("frequentFlyerCardNumber") frequentFlyerCardNumber: String,
        @Query("lastName") lastName: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<PnrsSummaryResponse>

    @GET("api/v1/amadeus/bbc/retrievePnrSummary/")
    suspend fun retrieveBbcPnrSummary(
        @Query("frequentFlyerCardNumber") frequentFlyerCardNumber: String,
        @Query("lastName") lastName: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<PnrsSummaryResponse>

    /**
     * Unlike the retrieval calls, the promotion code travels in a POST body, and the reply is a
     * full PnrResponse.
     */
    @POST("api/v1/amadeus/manageBooking/repricingPnr/")
    suspend fun repricingManagePnr(
        @Body body: PromotionCodeRequest
    ): BaseResponse<PnrResponse>

    @POST("api/v1/amadeus/bbc/repricingPnr/")
    suspend fun repricingBbcPnr(
        @Body body: PromotionCodeRequest
    ): BaseResponse<PnrResponse>
}
