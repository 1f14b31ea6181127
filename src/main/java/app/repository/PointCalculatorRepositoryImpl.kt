package app.repository

import com.prirezo.data.model.request.pointcalculator.PointCalculatorRequestMapper
import com.prirezo.data.model.response.pointcalculator.PointCalculatorResponseMapper
import com.prirezo.data.network.PointCalculatorApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import booking.BookingDetail
import booking.ContactInfo
import ka.ServiceDataSource

class PointCalculatorRepositoryImpl constructor(
    val api: PointCalculatorApi,
    val responseMapper: PointCalculatorResponseMapper,
    val requestMapper: PointCalculatorRequestMapper,
) : ServiceDataSource {

    override suspend fun fetchServices(
        params: ContactInfo
    ) = withContext(Dispatchers.IO) {
        // Both mappers run inside the safe call along with the call, so a mapping failure gets the
        // same handling as a network failure.
        PointCalculatorCheckCall(this@PointCalculatorRepositoryImpl, null, params).invoke() as BookingDetail?
    }
}
