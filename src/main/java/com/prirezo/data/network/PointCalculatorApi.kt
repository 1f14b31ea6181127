/*
 * Posts a PointCalculatorRequest to the accrual-mileage route and decodes a
 * PointCalculatorResponse, through either of two method names that reach the same endpoint.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.pointcalculator.PointCalculatorRequest
import com.prirezo.data.model.response.pointcalculator.PointCalculatorResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PointCalculatorApi {

    /**
     * Any change to this route must be copied to calculatePoints, which posts to the same path.
     */
    @POST("api/v1/point/point-calculator/accrual-mileage")
    suspend fun calculateAccrualMileage(
        @Body request: PointCalculatorRequest
    ): BaseResponse<PointCalculatorResponse>

    /** The same call as calculateAccrualMileage, under the name that its repository calls. */
    @POST("api/v1/point/point-calculator/accrual-mileage")
    suspend fun calculatePoints(
        @Body request: PointCalculatorRequest
    ): BaseResponse<PointCalculatorResponse>
}
