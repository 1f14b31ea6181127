/*
 * Loads the flights a member can claim missing points for, and submits such a claim; both calls
 * run on Dispatchers.IO. The list goes through DrameVikListSafeApiCall with this repository. The
 * claim maps params with claimPointRequestMapper, takes the payload with unwrapResponse and maps
 * it with claimPointResponseMapper, logging and mapping errors inline the way runSafeApi does.
 */
package app.repository

import app.error.ErrorMapper
import claim.ClaimPointParam
import com.prirezo.data.model.request.claimbonuspoint.ClaimPointRequestMapper
import com.prirezo.data.model.response.claimbonuspoint.ClaimPointResponseMapper
import com.prirezo.data.model.response.claimbonuspoint.DrameVikListResponseMapper
import com.prirezo.data.network.ClaimBonusPointApi
import ka.PaymentDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * The flights a member can claim missing points for, and the claim itself.
 */
class ClaimBonusPointRepositoryImpl(
    val api: ClaimBonusPointApi,
    val flightListMapper: DrameVikListResponseMapper,
    private val claimPointRequestMapper: ClaimPointRequestMapper,
    private val claimPointResponseMapper: ClaimPointResponseMapper
) : PaymentDataSource {

    override suspend fun fetchPaymentMethods(): Any = withContext(Dispatchers.IO) {
        DrameVikListSafeApiCall(this@ClaimBonusPointRepositoryImpl, null).invoke()
    }

    /**
     * Every failure leaves as the error ErrorMapper produced, after being logged.
     */
    override suspend fun submitPayment(params: ClaimPointParam): Any = withContext(Dispatchers.IO) {
        // The try also spans unwrapping and mapping, so a payload-less envelope's AppException is
        // mapped and logged too.
        try {
            val response = api.requestClaimPoint(claimPointRequestMapper.mapToRequest(params))
            claimPointResponseMapper.mapToDomain(unwrapResponse(response))
        } catch (throwable: Throwable) {
            val error = ErrorMapper.toAppError(throwable)
            Logger.d(throwable, "[runSafeApi] $error")
            throw error
        }
    }
}
