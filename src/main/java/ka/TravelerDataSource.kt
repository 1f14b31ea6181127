/*
 * Uses search and rebook request types. fetchTravelers never returns null, while saveTraveler may.
 */
package ka

import app.booking.rebook.RebookPriceParam
import app.booking.request.SearchParam
import booking.pnr.Pnr
import searchflight.SearchFlightRoot

/**
 * Both methods suspend.
 */
interface TravelerDataSource {
    suspend fun fetchTravelers(params: SearchParam): SearchFlightRoot
    suspend fun saveTraveler(params: RebookPriceParam): Pnr?
}
