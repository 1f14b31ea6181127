package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.auth.RefreshTokenRequest
import com.prirezo.data.model.response.auth.SessionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    /**
     * Sends a RefreshTokenRequest body; the new session comes back inside BaseResponse.
     */
    @POST("api/v1/auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): BaseResponse<SessionResponse>
}
