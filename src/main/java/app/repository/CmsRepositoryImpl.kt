/*
 * Serves loyalty data by calling the CMS API on the IO dispatcher. The history, tier and redeem
 * methods share one path: build a request where one is needed, call the API, pass the result
 * through unwrapResponse and map it with the injected mapper. Any throwable on that path is turned
 * into an app error by ErrorMapper, logged at debug level and thrown. The account lookup instead
 * delegates to getServiceUsePointSafe with a null argument.
 */
package app.repository

import logging.Logger
import ka.LoyaltyDataSource
import app.error.ErrorMapper
import app.model.params.FindPromotionNoteParam
import app.pref.AppPref
import com.prirezo.data.model.request.cms.FindPromotionNoteRequestMapper
import com.prirezo.data.model.response.cms.EarnPointListResponseMapper
import com.prirezo.data.model.response.cms.FindPromotionNoteResponseMapper
import com.prirezo.data.model.response.cms.GetHeroBannerResponseMapper
import com.prirezo.data.model.response.cms.ShowServiceUserPointResponseMapper
import com.prirezo.data.model.response.cms.TermBBCEnrollResponseMapper
import com.prirezo.data.network.CmsServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmsRepositoryImpl(
    val api: CmsServiceApi,
    val earnPointListMapper: EarnPointListResponseMapper,
    getHeroBannerResponseMapper: GetHeroBannerResponseMapper,
    private val termBbcEnrollMapper: TermBBCEnrollResponseMapper,
    val findPromotionNoteResponseMapper: FindPromotionNoteResponseMapper,
    val findPromotionNoteRequestMapper: FindPromotionNoteRequestMapper,
    val showServiceUserPointMapper: ShowServiceUserPointResponseMapper,
    val appPref: AppPref,
) : LoyaltyDataSource {

    /**
     * The return type is inferred from getServiceUsePointSafe, so it must keep matching the
     * LoyaltyDataSource declaration.
     */
    override suspend fun fetchLoyaltyAccount() = withContext(Dispatchers.IO) {
        // The points are also kept in AppPref, where findServiceUsePointName reads them. Callers
        // see the mapped error, not the original throwable.
        getServiceUsePointSafe(null)
    }

    override suspend fun redeemLoyaltyPoints(params: FindPromotionNoteParam) = withContext(Dispatchers.IO) {
        runCatching {
            // Mapping the params sits inside runCatching, so a mapping failure reaches the caller
            // the same way as a network failure.
            val request = findPromotionNoteRequestMapper.mapToRequest(params)
            val response = unwrapResponse(api.findPromotionNote(request))
            findPromotionNoteResponseMapper.mapToDomain(response)
        }.getOrElse { throwable ->
            val error = ErrorMapper.toAppError(throwable)
            // The original throwable goes to the logger so its stack trace is kept, even though
            // callers receive only the mapped error.
            Logger.d(throwable, "[runSafeApi] $error")
            throw error
        }
    }

    override suspend fun fetchLoyaltyHistory() = withContext(Dispatchers.IO) {
        runCatching {
            val response = unwrapResponse(api.getEarnPointList())
            earnPointListMapper.mapToDomain(response)
        }.getOrElse { throwable ->
            val error = ErrorMapper.toAppError(throwable)
            Logger.d(throwable, "[runSafeApi] $error")
            throw error
        }
    }

    /**
     * Same steps as fetchLoyaltyHistory, with termBbcEnrollMapper doing the mapping.
     */
    override suspend fun fetchLoyaltyTiers() = withContext(Dispatchers.IO) {
        runCatching {
            val response = unwrapResponse(api.getTermBbcEnroll())
            termBbcEnrollMapper.mapToDomain(response)
        }.getOrElse { throwable ->
            val error = ErrorMapper.toAppError(throwable)
            Logger.d(throwable, "[runSafeApi] $error")
            throw error
        }
    }
}
