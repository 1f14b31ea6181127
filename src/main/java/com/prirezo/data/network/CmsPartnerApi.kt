package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.cms.BBCOutStandingRequest
import com.prirezo.data.model.response.cms.BBCOutStandingListResponse
import com.prirezo.data.model.response.cms.CoBandResponse
import com.prirezo.data.model.response.dashboard.PromotionListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Loyalty partner and promotion content calls.
 */
interface CmsPartnerApi {

    @GET("api/v1/cms-loyalty/partner/list-all")
    suspend fun listPartners(): BaseResponse<CoBandResponse>

    /** The same call as listPartners, under the name that its repository calls. */
    @GET("api/v1/cms-loyalty/partner/list-all")
    suspend fun getActivePromotion(): BaseResponse<CoBandResponse>

    /**
     * The code is percent-encoded into the query string.
     */
    @GET("api/v1/cms-loyalty/get-promotion-list")
    suspend fun getPromotion(@Query("code") code: String): BaseResponse<PromotionListResponse>

    /** The same call as getPromotion, under the name that its repository calls. */
    @GET("api/v1/cms-loyalty/get-promotion-list")
    suspend fun getPromotionByCode(@Query("code") code: String?): BaseResponse<PromotionListResponse>

    /**
     * This is a POST despite the get prefix, because its filter is sent as a BBCOutStandingRequest
     * body.
     */
    @POST("api/v1/cms-amadeus/highlight-mb")
    suspend fun getBbcOutStandingHighlights(@Body request: BBCOutStandingRequest): BaseResponse<BBCOutStandingListResponse>

    /** The same call as getBbcOutStandingHighlights, under the name that its repository calls. */
    @POST("api/v1/cms-amadeus/highlight-mb")
    suspend fun getPromotion(@Body outStandingRequest: BBCOutStandingRequest): BaseResponse<BBCOutStandingListResponse>
}
