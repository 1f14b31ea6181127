package app.repository

import app.bbc.model.CommonDataBbc
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.AppException
import app.error3.ErrorCode
import logging.Logger
import app.pref.AppPref
import com.prirezo.data.model.response.auth.CommonDataBbcResponse

/**
 * Body of [AuthRepositoryImpl.getCommonDataLoyalty] run as a safe API call: an unauthorized
 * error goes through [tokenRefresher] and the data is loaded once more.
 */
class CommonDataLoyaltyContinuation(
    val store: AuthRepositoryImpl,
    val tokenRefresher: AddressDataSource?,
) {
    suspend operator fun invoke(): CommonDataBbc {
        val result = runCatching { loadCommonData() }
        // Only a failed load goes on; a successful load is returned unchanged.
        val error = result.exceptionOrNull() ?: return result.getOrThrow()
        val appError: AppException = ErrorMapper.toAppError(error)
        Logger.instance.log(error, "[runSafeApi] $appError")
        // Only an unauthorized error leads to a token refresh and a retry; any other error is
        // rethrown as the mapped AppException.
        if (appError.code != ErrorCode.UNAUTHORIZED) {
            throw appError
        }
        val refresher = tokenRefresher ?: throw appError
        refresher.observeAddresses(refresher.fetchAddresses())
        // The retry is not wrapped, so an error here propagates as thrown, without mapping or
        // logging.
        return loadCommonData() ?: throw appError
    }

    /**
     * Returns the cached data while it has countries, its language matches and it is not expired;
     * otherwise fetches it, throwing the error when the fetch fails.
     */
    private suspend fun loadCommonData(): CommonDataBbc {
        val prefRD: AppPref = store.appPref
        val language = prefRD.getLanguageCode2()
        val value = store.commonDataStore.getCommonData()
        // The cache is used only if it has countries, its language matches ignoring case, and it
        // is not expired.
        if (!value.countryBbc.isNullOrEmpty()) {
            if (store.commonDataStore.languageCode.equals(language, ignoreCase = true) && !store.commonDataStore.isCacheExpired()) {
                return store.commonDataStore.getCommonData()
            }
        }
        return runCatching {
            val response: CommonDataBbcResponse = unwrapResponse(store.api.fetchCommonData())
            val rd = store.commonDataBbcResponseMapper.mapToDomain(response)
            // The store is cleared before the new data and its language are saved.
            store.commonDataStore.clear()
            store.commonDataStore.languageCode = language
            store.commonDataStore.setCommonData(rd)
            rd
        }.getOrThrow()
    }
}
