package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.auth.RefreshTokenRequest
import com.prirezo.data.model.response.auth.SessionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account calls: the member sign-in, enrolment and reset calls of MemberAuthApi, and the token
 * refresh.
 */
interface AuthApi : MemberAuthApi {

    /**
     * Sends a RefreshTokenRequest body; the new session comes back inside BaseResponse.
     */
    @POST("api/v1/auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): BaseResponse<SessionResponse>
}
