/*
 * Emits the API result of loading one banner's profile, once.
 */
package app.web

import kotlinx.coroutines.flow.flow

fun bannerProfileFlow(
    repository: WebRepository,
    bannerId: String,
) = flow {
    emit(repository.safeApiCall {
        repository.homeDataSource.getBannerProfile(bannerId)
    })
}
