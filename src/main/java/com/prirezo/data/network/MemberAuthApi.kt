/*
 * Retrofit suspend calls for member sign-in and enrollment: login, metadata and common-data
 * lookups, a duplicate-email check, enrollment and password reset.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.auth.EnrollMemberRequest
import com.prirezo.data.model.request.auth.LoginTempRequest
import com.prirezo.data.model.request.auth.ResetPasswordRequest
import com.prirezo.data.model.response.auth.CommonDataBbcResponse
import com.prirezo.data.model.response.auth.ResetPasswordResponse
import com.prirezo.data.model.response.auth.SessionResponse
import com.prirezo.data.model.response.profile.EnrollMemberResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberAuthApi {

    /**
     * Returns the SessionResponse as the payload; nothing in this interface keeps it, so the
     * caller must hold on to it.
     */
    @POST("api/v1/auth/login")
    suspend fun login(@Body request: LoginTempRequest): BaseResponse<SessionResponse>

    /**
     * Returns the same CommonDataBbcResponse type as fetchCommonData, but from the amadeus route.
     */
    @GET("api/v1/amadeus/amadeusMetadata")
    suspend fun getAmadeusMetadata(): BaseResponse<CommonDataBbcResponse>

    /**
     * Shares the CommonDataBbcResponse type with getAmadeusMetadata, so both replies decode
     * through the same model.
     */
    @GET("api/v1/member/common-data")
    suspend fun fetchCommonData(): BaseResponse<CommonDataBbcResponse>

    /**
     * The address goes into the email_address query value, percent-encoded by Retrofit, and the
     * answer comes back as a plain String payload.
     */
    @GET("api/v1/member/enroll-member/check-duplicate-email")
    suspend fun checkDuplicateEmail(@Query("email_address") emailAddress: String): BaseResponse<String>

    @POST("api/v1/member/enroll-member")
    suspend fun enrollMember(@Body request: EnrollMemberRequest): BaseResponse<EnrollMemberResponse>

    @POST("api/v1/member/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): BaseResponse<ResetPasswordResponse>
}
