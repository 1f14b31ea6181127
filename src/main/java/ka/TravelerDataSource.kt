package ka

import app.booking.rebook.RebookPriceParam
import app.booking.request.SearchParam

/**
 * Both methods suspend and return Any.
 */
interface TravelerDataSource {
    suspend fun fetchTravelers(params: SearchParam): Any
    suspend fun saveTraveler(params: RebookPriceParam): Any
}
