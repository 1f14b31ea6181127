/*
 * Declares, for Retrofit, the suspend calls behind buying, scoring and exchanging points, and the
 * member checks those flows need. Each call returns the server's BaseResponse wrapper. Each path
 * is relative, so it resolves against the base URL of the Retrofit instance that builds the
 * interface. Two endpoints, the viettel exchange-point POST and the viettel check-member-info GET,
 * are each declared twice under different method names, so either name sends the same request.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.topup.BuyPointRequest
import com.prirezo.data.model.request.topup.CalculateQualifyPointRequest
import com.prirezo.data.model.request.topup.CheckPaymentRequest
import com.prirezo.data.model.request.topup.ExchangePointOcbRequest
import com.prirezo.data.model.request.topup.ExchangePointRequest
import com.prirezo.data.model.request.topup.VerifyPackagePointRequest
import com.prirezo.data.model.response.myactivities.ActivityDetailResponse
import com.prirezo.data.model.response.profile.StatusResponse
import com.prirezo.data.model.response.topup.BuyPointPaymentResponse
import com.prirezo.data.model.response.topup.BuyPointRateResponse
import com.prirezo.data.model.response.topup.CalculatePackagePointResponse
import com.prirezo.data.model.response.topup.CalculateQualifyPointResponse
import com.prirezo.data.model.response.topup.CheckMemberInfoResponse
import com.prirezo.data.model.response.topup.CheckPaymentResponse
import com.prirezo.data.model.response.topup.CheckTransactionStatusOcbResponse
import com.prirezo.data.model.response.topup.ExchangePointResponse
import com.prirezo.data.model.response.topup.PromotionResponse
import com.prirezo.data.model.response.topup.UrboxResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TopUpApi {

    /**
     * Takes no parameters; the link comes back inside the BaseResponse.
     */
    @GET("api/v1/exchange/urbox/get-white-landing-page-link")
    suspend fun getWhiteLandingPageLink(): BaseResponse<UrboxResponse>

    /**
     * Every query is nullable, and Retrofit leaves out a query parameter whose value is null, so a
     * null date or type sends no filter for it.
     */
    @GET("api/v1/member/account/activity-detail")
    suspend fun getActivityDetail(
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("activityType") activityType: String?
    ): BaseResponse<ActivityDetailResponse>

    /**
     * The converter of the Retrofit instance writes the request object into the body.
     */
    @POST("api/v1/point/topuppoint/calculate-qualifying-point")
    suspend fun calculateQualifyingPoint(@Body request: CalculateQualifyPointRequest): BaseResponse<CalculateQualifyPointResponse>

    @GET("api/v1/point/topuppoint/retrieveLookup")
    suspend fun getBuyPointRate(): BaseResponse<BuyPointRateResponse>

    /**
     * The query key is the snake_case transaction_id, unlike the camelCase keys in
     * checkPromotionCode.
     */
    @GET("api/v1/exchange/ocb/check-transaction-status")
    suspend fun checkOcbTransactionStatus(@Query("transaction_id") transactionId: String): BaseResponse<CheckTransactionStatusOcbResponse>

    /**
     * This GET and the POST below both return CalculatePackagePointResponse; the POST sends no
     * body.
     */
    @GET("api/v1/exchange/ocb/get-package-points-and-exchange-rate")
    suspend fun getOcbPackagePointsAndRate(): BaseResponse<CalculatePackagePointResponse>

    @POST("api/v1/exchange/viettel/calculate-package-point")
    suspend fun calculateViettelPackagePoint(): BaseResponse<CalculatePackagePointResponse>

    /**
     * All three queries are non-null, so they are always sent; the parameter pr fills
     * promotionCode.
     */
    @GET("api/v1/point/topuppoint/check-promotion-code")
    suspend fun checkPromotionCode(
        @Query("promotionCode") pr: String,
        @Query("pointType") pointType: String,
        @Query("tierCode") tierCode: String
    ): BaseResponse<PromotionResponse>

    @POST("api/v1/point/payment/check-payment-result")
    suspend fun checkPaymentResult(@Body request: CheckPaymentRequest): BaseResponse<CheckPaymentResponse>

    @GET("api/v1/exchange/ocb/check-loyalty-customer-info")
    suspend fun checkOcbMemberInfo(): BaseResponse<CheckMemberInfoResponse>

    /**
     * Both verify calls reply with StatusResponse; verifyMemberStatus posts with no body.
     */
    @POST("api/v1/member/verify-package-point")
    suspend fun verifyPackagePoint(@Body request: VerifyPackagePointRequest): BaseResponse<StatusResponse>

    @POST("api/v1/member/verify-member-status")
    suspend fun verifyMemberStatus(): BaseResponse<StatusResponse>

    /**
     * Both exchange calls return ExchangePointResponse but take different request types.
     */
    @POST("api/v1/exchange/ocb/exchange-point")
    suspend fun exchangePointOcb(@Body request: ExchangePointOcbRequest): BaseResponse<ExchangePointResponse>

    @POST("api/v1/exchange/viettel/exchange-point")
    suspend fun exchangePointViettel(@Body request: ExchangePointRequest): BaseResponse<ExchangePointResponse>

    /** The same call as exchangePointViettel, under the name that its repository calls. */
    @POST("api/v1/exchange/viettel/exchange-point")
    suspend fun exchangePoint(@Body request: ExchangePointRequest): BaseResponse<ExchangePointResponse>

    @POST("api/v1/point/topuppoint/payment-request")
    suspend fun requestBuyPointPayment(@Body request: BuyPointRequest): BaseResponse<BuyPointPaymentResponse>

    /**
     * The mobile number is required and is sent as the mobile_number query.
     */
    @GET("api/v1/exchange/viettel/check-member-info")
    suspend fun checkViettelMemberInfo(@Query("mobile_number") mobileNumber: String): BaseResponse<CheckMemberInfoResponse>

    /** The same call as checkViettelMemberInfo, under the name that its repository calls. */
    @GET("api/v1/exchange/viettel/check-member-info")
    suspend fun checkMemberInfo(@Query("mobile_number") mobileNumber: String): BaseResponse<CheckMemberInfoResponse>
}
