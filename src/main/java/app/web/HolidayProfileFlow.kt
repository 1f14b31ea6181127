/*
 * Emits the API result of loading one holiday's profile, once.
 */
package app.web

import kotlinx.coroutines.flow.flow

fun holidayProfileFlow(
    repository: WebRepository,
    holidayId: String,
) = flow {
    emit(repository.safeApiCall {
        repository.homeDataSource.getHolidayProfile(holidayId)
    })
}
