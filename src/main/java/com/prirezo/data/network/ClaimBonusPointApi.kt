/*
 * Two Retrofit suspend calls on the point claim routes: one posts a ClaimPointRequest, the other
 * fetches the request list with no parameters.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.claimbonuspoint.ClaimPointRequest
import com.prirezo.data.model.response.claimbonuspoint.ClaimBonusResponse
import com.prirezo.data.model.response.claimbonuspoint.DrameVikListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClaimBonusPointApi {

    @POST("api/v1/point/claimpoint/request")
    suspend fun requestClaimPoint(@Body request: ClaimPointRequest): BaseResponse<ClaimBonusResponse>

    /**
     * A parameterless GET whose payload type differs from that of requestClaimPoint.
     */
    @GET("api/v1/point/claimpoint/requestList")
    suspend fun getDrameVikList(): BaseResponse<DrameVikListResponse>
}
