/*
 * Returns check-in common data, serving the cached copy only when its iciInfo is non-empty, its
 * language code matches the current one and it is no older than one day. A cached copy lacking
 * commonDataBbc gets a profile fetch attached and is saved back. Otherwise the content request and
 * the profile fetch run concurrently, the mapped content gets the profile attached, and that
 * result is cached under the current language.
 */
package app.repository

import app.boardingpass.CommonData
import app.error.ErrorMapper
import logging.Logger
import com.prirezo.data.model.response.checkin.CommonDataResponseV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CommonDataFetcher(
    private val repository: CheckInRepositoryImpl
) {
    suspend fun getCommonData(): CommonData {
        val languageCode = repository.fallbackCache.getLanguageCode2()
        val getCommonData = repository.pnrCache.commonData
        // A null or empty iciInfo always forces a network fetch, however fresh the cache is.
        val isCommonDataNotEmpty = !getCommonData.iciInfo.isNullOrEmpty()
        // For example, data cached at time T is reused up to T + 86,400,000 ms; a call one
        // millisecond later refetches.
        val selectedImageTime = repository.pnrCache.lastCachedTime
        val selectedLanguageImage = repository.pnrCache.languageCode
        // the cached data stays valid for one day
        if (isCommonDataNotEmpty && selectedLanguageImage == languageCode &&
            System.currentTimeMillis() <= selectedImageTime + 86_400_000L
        ) {
            val getCommonDataFromCache = repository.pnrCache.commonData
            println("getCommonData($languageCode): Load from cache")
            //add commonDataBbc
            if (getCommonDataFromCache.commonDataBbc == null) {
                // A failed profile fetch becomes null, so the cached data is still returned and
                // the next cache hit retries the fetch.
                val getCommonDataBbc = kotlin.runCatching {
                    repository.authRepository.fetchUserProfile()
                }.getOrNull()
                val resultFromUpDateCommonDataBBC = getCommonDataFromCache.copy(commonDataBbc = getCommonDataBbc)
                //update again to cache
                repository.pnrCache.saveCheckInData(
                    data = resultFromUpDateCommonDataBBC,
                    languageCode = languageCode
                )
                return resultFromUpDateCommonDataBBC
            } else {
                return getCommonDataFromCache
            }
        }
        return coroutineScope {
            val commonDataDeferred = async {
                kotlin.runCatching {
                    // The API call runs on the IO dispatcher; its error is mapped, logged and
                    // rethrown, then captured by the outer runCatching as a failed Result.
                    val response = withContext(Dispatchers.IO) {
                        kotlin.runCatching {
                            repository.api.getCheckinContent()
                        }.getOrElse { throwable ->
                            val appException = ErrorMapper.toAppError(throwable)
                            Logger.e(throwable, "[runSafeApi] $appException")
                            // no token refresher is given here, so every failure is rethrown
                            throw appException
                        }
                    }
                    val data: CommonDataResponseV2 = unwrapResponse(response)
                    repository.commonDataResponseMapper.mapToDomain(data)
                }
            }
            val passengerDeferred = async {
                kotlin.runCatching {
                    repository.authRepository.fetchUserProfile()
                }.getOrNull()
            }
            // A profile failure was already turned into null, so it never fails the call.
            val passengerId = passengerDeferred.await()
            // A content failure is rethrown here, so nothing is cached and the caller gets the
            // error.
            val pnr = commonDataDeferred.await().getOrThrow()
            val resultValue = pnr.copy(commonDataBbc = passengerId)
            repository.pnrCache.saveCheckInData(
                data = resultValue,
                languageCode = languageCode
            )
            resultValue
        }
    }
}
