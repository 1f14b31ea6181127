/*
 * Calculates package points with one call to calculateViettelPackagePoint and maps the unwrapped
 * response to the domain model. Errors are mapped and logged. An UNAUTHORIZED code with a data
 * source present triggers a single retry.
 */
package app.repository

import loyalty.model.CalculatePackagePoint
import app.error.ErrorMapper
import com.prirezo.data.model.response.topup.CalculatePackagePointResponse
import ka.AddressDataSource
import app.error3.ErrorCode
import logging.Logger

suspend fun TopUpRepositoryImpl.calculatePackagePointVtt(addressDataSource: AddressDataSource?): CalculatePackagePoint {
    return try {
        calculatePackagePointResponseMapper.mapToDomain(unwrapResponse(api.calculateViettelPackagePoint()) as CalculatePackagePointResponse)
    } catch (ex: Throwable) {
        val appError = ErrorMapper.toAppError(ex)
        Logger.d(ex, "[runSafeApi] $appError")
        when (appError.code) {
            // Retry once after an unauthorized error.
            ErrorCode.UNAUTHORIZED -> {
                if (addressDataSource == null) throw appError
                // fetchAddresses runs before observeAddresses receives its result, and both finish
                // before the call is repeated; an error from any of them propagates unmapped.
                val addressResponse = addressDataSource.fetchAddresses()
                addressDataSource.observeAddresses(addressResponse)
                calculatePackagePointResponseMapper.mapToDomain(unwrapResponse(api.calculateViettelPackagePoint()) as CalculatePackagePointResponse)
                    ?: throw appError
            }

            else -> {
                throw appError
            }
        }
    }
}
