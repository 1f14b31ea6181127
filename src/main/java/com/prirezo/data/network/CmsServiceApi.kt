package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.cms.FindPromotionNoteRequest
import com.prirezo.data.model.response.cms.EarnPointListResponse
import com.prirezo.data.model.response.cms.FindPromotionNoteResponse
import com.prirezo.data.model.response.cms.ShowServiceUserPointResponse
import com.prirezo.data.model.response.cms.TermBbcEnrollResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CmsServiceApi {

    @GET("api/v1/cms-booking/mobile/show-service-user-point/list-all-service-active")
    suspend fun listActiveServiceUserPoints(): BaseResponse<ShowServiceUserPointResponse>

    /** The same call as listActiveServiceUserPoints, under the name that its repository calls. */
    @GET("api/v1/cms-booking/mobile/show-service-user-point/list-all-service-active")
    suspend fun getServiceUserPoint(): BaseResponse<ShowServiceUserPointResponse>

    /**
     * The term code BBC_Enroll is fixed in the path. BookingApi2.getTermCondition reaches the same
     * route with a code supplied by the caller.
     */
    @GET("api/v1/cms-booking/term-and-condition/BBC_Enroll")
    suspend fun getTermBbcEnroll(): BaseResponse<TermBbcEnrollResponse>

    /**
     * This is a POST because the selection travels in a FindPromotionNoteRequest body.
     */
    @POST("api/v1/cms-booking/promotion-note/find-by-functions")
    suspend fun findPromotionNotes(@Body request: FindPromotionNoteRequest): BaseResponse<FindPromotionNoteResponse>

    /** The same call as findPromotionNotes, under the name that its repository calls. */
    @POST("api/v1/cms-booking/promotion-note/find-by-functions")
    suspend fun findPromotionNote(@Body request: FindPromotionNoteRequest): BaseResponse<FindPromotionNoteResponse>

    @GET("api/v1/cms-loyalty/category")
    suspend fun getEarnPointCategories(): BaseResponse<EarnPointListResponse>

    /** The same call as getEarnPointCategories, under the name that its repository calls. */
    @GET("api/v1/cms-loyalty/category")
    suspend fun getEarnPointList(): BaseResponse<EarnPointListResponse>
}
