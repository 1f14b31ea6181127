/*
 * Emits the API result of loading one gift's profile, once.
 */
package app.web

import kotlinx.coroutines.flow.flow

fun giftProfileFlow(
    repository: WebRepository,
    giftId: String,
) = flow {
    emit(repository.safeApiCall {
        repository.homeDataSource.getGiftProfile(giftId)
    })
}
