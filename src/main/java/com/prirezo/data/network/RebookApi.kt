package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.booking.search.SearchRequest
import com.prirezo.data.model.request.rebook.RebookPriceRequest
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponse
import com.prirezo.data.model.response.pnr.PnrResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Rebooking reuses the booking SearchRequest and SearchFlightRootResponse types against its own
 * route.
 */
interface RebookApi {

    @POST("api/v1/amadeus/rebook/searchFlight")
    suspend fun searchRebookFlight(@Body request: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /** The same call as searchRebookFlight, under the name that its repository calls. */
    @POST("api/v1/amadeus/rebook/searchFlight")
    suspend fun searchFlight(@Body request: SearchRequest): BaseResponse<SearchFlightRootResponse>

    /**
     * Confirms an exchange from a RebookPriceRequest and returns the resulting PnrResponse.
     */
    @POST("api/v1/amadeus/rebook/exchangeConfirmation")
    suspend fun confirmExchange(@Body request: RebookPriceRequest): BaseResponse<PnrResponse>

    /** The same call as confirmExchange, under the name that its repository calls. */
    @POST("api/v1/amadeus/rebook/exchangeConfirmation")
    suspend fun getRebookPrice(@Body request: RebookPriceRequest): BaseResponse<PnrResponse>
}
