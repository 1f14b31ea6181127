/*
 * Returns CommonData from fetchAirports and rethrows any failure as mapThrowable converts it.
 */
package app.checkin

import app.boardingpass.CommonData
import app.common.BaseParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class GetCommonDataUseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {

    /**
     * param is never read, so null is accepted.
     */
    suspend fun execute(param: BaseParam?): CommonData {
        return runCatching { repository.fetchAirports() }.getOrElse { throw mapThrowable(it) }
    }
}
