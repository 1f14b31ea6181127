/*
 * Retrofit suspend calls for member family links: a member lookup by membership number, the
 * nominee list, and adding a nominee.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.myfamily.AddMemberRequest
import com.prirezo.data.model.response.myfamily.NomineeResponse
import com.prirezo.data.model.response.myfamily.SearchProfileResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FamilyApi {

    /**
     * Both values are required and are sent as the membership_number and function_type query
     * values.
     */
    @GET("api/v1/member/search")
    suspend fun searchProfile(
        @Query("membership_number") membershipNumber: String,
        @Query("function_type") functionType: String
    ): BaseResponse<SearchProfileResponse>

    @GET("api/v1/member/nominee-list")
    suspend fun getNominee(): BaseResponse<NomineeResponse>

    /**
     * The payload is a plain String rather than a model type.
     */
    @POST("api/v1/member/nominee/add")
    suspend fun addMember(@Body request: AddMemberRequest): BaseResponse<String>

    /**
     * The nominees with their link state; same payload type as getNominee.
     */
    @GET("api/v1/member/nominee-link")
    suspend fun getNomineeLink(): BaseResponse<NomineeResponse>
}
