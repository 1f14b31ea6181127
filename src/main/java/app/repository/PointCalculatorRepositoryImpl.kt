package app.repository

import com.prirezo.data.model.request.pointcalculator.PointCalculatorRequestMapper
import com.prirezo.data.model.response.pointcalculator.PointCalculatorResponseMapper
import com.prirezo.data.network.PointCalculatorApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pointcalculator.PointCalculatorParams
import repository.PointCalculatorRepository

class PointCalculatorRepositoryImpl constructor(
    val api: PointCalculatorApi,
    val responseMapper: PointCalculatorResponseMapper,
    val requestMapper: PointCalculatorRequestMapper,
) : PointCalculatorRepository {

    override suspend fun calculatePoints(
        pointCalculatorRequest: PointCalculatorParams
    ) = withContext(Dispatchers.IO) {
        // Both mappers run inside runSafeApi along with the call, so a mapping failure gets the
        // same handling as a network failure.
        runSafeApi(null) {
            val request = requestMapper.mapToRequest(pointCalculatorRequest)
            val result = api.calculatePoints(request)
            responseMapper.mapToModel(result)
        }
    }
}
