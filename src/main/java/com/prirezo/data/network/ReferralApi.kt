/*
 * Posts a ReferralRequest to the member referral route and decodes a ReferralResponse inside
 * BaseResponse, as a suspend call.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.referral.ReferralRequest
import com.prirezo.data.model.response.referral.ReferralResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralApi {

    @POST("api/v1/member/referral")
    suspend fun referMember(@Body request: ReferralRequest): BaseResponse<ReferralResponse>
}
