/*
 * Refreshes every booked flight stored locally against the booking API, drops flights whose
 * departure is more than six months past, and writes the survivors back to the database. load
 * reads all stored flights, refreshes them in parallel through refreshFlight and retrievePnr,
 * filters them with removeFlightOverSixMonth (which also deletes expired rows), then inserts the
 * result. A flight whose lookup fails keeps its stored data with its status set to inactive.
 */
package app.booking.paging

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import app.pref.AppPref
import app.pref.SessionPref
import app.tasks.SdkHelpers
import booking.pnr.Pnr
import com.prirezo.data.database.AppDatabase
import com.prirezo.data.model.database.managebooking.LocalFlightEntity
import com.prirezo.data.model.database.managebooking.LocalFlightEntityMapper
import com.prirezo.data.model.response.pnr.PnrResponse
import com.prirezo.data.model.response.pnr.PnrResponseMapper
import com.prirezo.data.network.ManageBookingApi
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class FlightLocalMediator(
    context: Context,
    private val manageBookingApi: ManageBookingApi,
    appDatabase: AppDatabase,
    val flightLocalSource: AppPref,
    private val pnrRemoteSource: SessionPref,
    private val pnrMapper: PnrResponseMapper,
    private val flightMapper: LocalFlightEntityMapper
) : RemoteMediator<Int, LocalFlightEntity>() {

    val flightDao = appDatabase.getManageBookingDao()

    /**
     * loadType and state are ignored: every call does the same full refresh and reports the end of
     * pagination as reached.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, LocalFlightEntity>
    ): MediatorResult = try {
        withContext(Dispatchers.IO) {
            val allFlights = flightDao.getAllFlights()

            // Each flight is refreshed in its own async child, and awaitAll keeps the input order;
            // refreshFlight catches its own failures, so one bad lookup does not cancel the
            // others.
            val refreshedFlights = allFlights.map { localFlightEntity ->
                async { refreshFlight(localFlightEntity) }
            }.awaitAll()

            val validFlights = removeFlightOverSixMonth(refreshedFlights)

            saveFlightsToDatabase(this@FlightLocalMediator, validFlights)
        }
        MediatorResult.Success(true)
    } catch (e: Throwable) {
        Logger.error(e)
        MediatorResult.Error(e)
    }

    private suspend fun refreshFlight(flight: LocalFlightEntity): LocalFlightEntity {
        return runCatching {
            val retrieveResult = retrievePnr(flight.pnrNumber, flight.surName)
            // The lookup returned an error record, so the stored flight is kept, taking the status
            // from the result, or "INACTIVE" when it has none.
            if (retrieveResult.retrievePnrError != null) {
                flight.copy(pnrStatus = retrieveResult.pnrStatus ?: "INACTIVE")
            } else {
                // On success the stored entity is replaced by one rebuilt from the fresh Pnr,
                // going from the domain object to a flight to an entity.
                val mappedFlight = flightMapper.mapToData(pnrMapper.mapToFlight(retrieveResult))
                mappedFlight
            }
        }.getOrElse {
            flight.copy(pnrStatus = "INACTIVE")
        }
    }

    private suspend fun removeFlightOverSixMonth(
        allFlights: List<LocalFlightEntity>
    ): List<LocalFlightEntity> = withContext(Dispatchers.IO) {
        val now = Date()
        val flightsToDelete = mutableListOf<LocalFlightEntity>()
        val validFlights = mutableListOf<LocalFlightEntity>()

        allFlights.forEach { flight ->
            val dateMillis = flight.departureDatetime
            // Example: a departure of 10 Jan plus six months gives 10 Jul in the arrival time
            // zone; if now is later, the difference is negative and the flight is deleted. Flights
            // without a departure time are kept.
            val isFlightMoreThanSixMonths = dateMillis?.let {
                val futureDate = Calendar.getInstance(flight.arrivalTimezone).apply {
                    time = it
                    add(Calendar.MONTH, 6)
                }
                val diffInMillis = futureDate.timeInMillis - now.time
                diffInMillis < 0L
            } ?: false
            if (isFlightMoreThanSixMonths) flightsToDelete.add(flight) else validFlights.add(flight)
        }

        // Deletions by PNR number run in parallel, and each failure is swallowed. A failed delete
        // still leaves the flight out of the returned list.
        flightsToDelete.map { flight ->
            async {
                runCatching { flightDao.deleteFlight(flight.pnrNumber) }
            }
        }.awaitAll()

        validFlights
    }

    private suspend fun saveFlightsToDatabase(flights: List<LocalFlightEntity>) =
        withContext(Dispatchers.IO) {
            flightDao.insertFlights(flights)
        }

    private suspend fun retrievePnr(pnrNumber: String, surname: String): Pnr =
        withContext(Dispatchers.IO) {
            val tokenRefresher: AddressDataSource? = null

            suspend fun requestPnr(): Pnr {
                // An active session selects the retrieveBbcPnr endpoint; otherwise
                // retrieveManagePnr is used.
                val response = if (SdkHelpers.isActiveSession(pnrRemoteSource)) {
                    manageBookingApi.retrieveBbcPnr(pnrNumber, surname)
                } else {
                    manageBookingApi.retrieveManagePnr(pnrNumber, surname)
                }
                val retrievePnrResult = response.data as PnrResponse
                // The surname is overwritten with the one used for the lookup.
                return pnrMapper.mapToDomain(retrievePnrResult).copy(
                    surName = surname
                )
            }

            // Errors are mapped and logged. Any code other than UNAUTHORIZED is rethrown, and
            // refreshFlight then marks the flight inactive.
            runCatching { requestPnr() }.getOrElse { error ->
                val appException = ErrorMapper.toAppException(error)
                Logger.error(error, "[runSafeApi] $appException")
                if (appException.code != ErrorCode.UNAUTHORIZED) throw appException
                // UNAUTHORIZED is also rethrown when no refresher is available.
                val refresher = tokenRefresher ?: throw appException
                // Refresh the session token once, then retry the request.
                refresher.saveToken(refresher.refreshToken())
                requestPnr()
            }
        }
}
