/*
 * Declares the Retrofit calls for moving points to another member: a profile search by email and
 * membership number, and a payment request for the transfer.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.transferpoint.TransferPointRequest
import com.prirezo.data.model.response.transferpoint.SearchProfileResponse
import com.prirezo.data.model.response.transferpoint.TransferPointResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferPointApi {
    /**
     * The membership number goes as an HTTP header, not in the body, alongside the serialized
     * TransferPointRequest.
     */
    @POST("api/v1/point/transfer-point/payment-request")
    suspend fun requestTransferPointPayment(
        @Body request: TransferPointRequest,
        @Header("membership_number") membershipNumber: String
    ): BaseResponse<TransferPointResponse>

    @GET("api/v1/member/search")
    suspend fun searchProfile(
        @Query("email") email: String,
        @Query("membership_number") membershipNumber: String,
        @Query("function_type") functionType: String
    ): BaseResponse<SearchProfileResponse>
}
