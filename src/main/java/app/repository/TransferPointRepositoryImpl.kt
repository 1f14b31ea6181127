/*
 * Implements RouteDataSource over TransferPointApi and runs each call on Dispatchers.IO.
 * fetchRouteDetail queries the search profile from the params' option name, option value and
 * function type, then unwraps and maps the result. searchRoutes maps the transfer param to a
 * request and wraps the payment call in runSafeApi. The profile query goes through
 * searchProfileSafeCall, which can retry once after refreshing through a retryCall on
 * UNAUTHORIZED.
 */
package app.repository

import com.prirezo.data.model.request.transferpoint.TransferPointMapper
import com.prirezo.data.model.response.transferpoint.SearchProfileResponse
import com.prirezo.data.model.response.transferpoint.SearchProfileResponseMapper
import com.prirezo.data.model.response.transferpoint.TransferPointResponseMapper
import com.prirezo.data.network.TransferPointApi
import app.error.ErrorMapper
import app.error3.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import ka.AddressDataSource
import ka.RouteDataSource
import transfer3.TransferFunctionParam
import transfer3.TransferPointInfo
import transfer3.TransferPointParam
import transfer3.TransferPointDetail

class TransferPointRepositoryImpl(
    private val api: TransferPointApi,
    private val searchProfileMapper: SearchProfileResponseMapper,
    private val transferPointMapper: TransferPointMapper,
    private val transferPointResponseMapper: TransferPointResponseMapper,
) : RouteDataSource {
    override suspend fun fetchRouteDetail(params: TransferFunctionParam): TransferPointInfo {
        val baseResponse = withContext(Dispatchers.IO) {
            // Passing null means the retry branch is never reached, so an UNAUTHORIZED error is
            // rethrown like any other.
            searchProfileSafeCall(null, params)
        }
        // Unwrapping and mapping happen outside the safe call, so any exception from them escapes
        // without ErrorMapper conversion or logging.
        val response = unwrapResponse(baseResponse) as SearchProfileResponse
        return searchProfileMapper.mapToDomain(response)
    }

    override suspend fun searchRoutes(transferPointParam: TransferPointParam): TransferPointDetail? {
        return withContext(Dispatchers.IO) {
            // The transfer itself: the payment request for the points, sent for the member.
            runSafeApi {
                val response = api.requestTransferPointPayment(
                    transferPointMapper.mapToRequest(transferPointParam),
                    transferPointParam.membershipNumber.orEmpty()
                )
                transferPointResponseMapper.mapToDomain(unwrapResponse(response))
            }
        }
    }

    /**
     * Safe API call: on an UNAUTHORIZED error, goes through retryCall and retries once
     */
    private suspend fun searchProfileSafeCall(
        retryCall: AddressDataSource?,
        params: TransferFunctionParam
    ) = try {
        params.run {
            // Null option name and value become empty strings, and functionType is sent in its
            // string form.
            api.searchProfile(
                email = optionName.orEmpty(),
                membershipNumber = optionValue.orEmpty(),
                functionType = functionType.toString()
            )
        }
    } catch (t: Throwable) {
        val error = ErrorMapper.toAppError(t)
        Logger.d(t, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error

        val retry = retryCall ?: throw error
        val result = retry.fetchAddresses()
        retry.observeAddresses(result)
        // retry searchProfile
        params.run {
            api.searchProfile(
                email = optionName.orEmpty(),
                membershipNumber = optionValue.orEmpty(),
                functionType = functionType.toString()
            )
        } ?: throw error
    }

}
