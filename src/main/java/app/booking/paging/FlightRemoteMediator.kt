/*
 * Loads flight bookings page by page from the manage-booking API into the local database for
 * Paging. It chooses a page number from the load type and the remote keys stored under each PNR
 * number. It then fetches ten flights for the PNR and surname in the stored profile. It writes
 * flight entities plus one key row per flight, and on refresh it clears both tables first. The two
 * helpers at the end read the keys of the first or last loaded item, so prepend and append
 * continue from what is already stored.
 */
package app.booking.paging

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.prirezo.data.base.BaseResponse
import com.prirezo.data.database.AppDatabase
import com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity
import com.prirezo.data.model.database.managebooking.RemoteFlightEntity
import com.prirezo.data.model.database.managebooking.RemoteFlightEntityMapper
import com.prirezo.data.model.response.managebooking.FlightResponse
import com.prirezo.data.model.response.managebooking.FlightResponseMapper
import com.prirezo.data.model.response.managebooking.PnrsSummaryResponse
import com.prirezo.data.network.ManageBookingApi
import app.flights.data.RemoteFlightDao
import app.flights.data.RemoteKeysDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.pref.ProfilePref
import app.pref.SessionPref
import app.tasks.isActiveSession as isBookingSession
import androidx.paging.ExperimentalPagingApi

@OptIn(ExperimentalPagingApi::class)
class FlightRemoteMediator(
    private val manageBookingApi: ManageBookingApi,
    appDatabase: AppDatabase,
    private val entityMapper: RemoteFlightEntityMapper,
    private val responseMapper: FlightResponseMapper,
    private val bookingSession: ProfilePref,
    private val authState: SessionPref,
) : RemoteMediator<Int, RemoteFlightEntity>() {

    private val flightDao: RemoteFlightDao = appDatabase.flightDao
    private val remoteKeysDao: RemoteKeysDao = appDatabase.remoteKeysDao

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RemoteFlightEntity>,
    ): MediatorResult {
        return try {
            // A local return from a branch below ends the load without any network call.
            val page: Int = when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKeys = state.anchorPosition?.let { position ->
                        state.closestItemToPosition(position)?.pnrNumber?.let {
                            remoteKeysDao.getRemoteKeys(it)
                        }
                    }
                    // Reloads the page holding the item nearest the anchor: a stored nextPage of 3
                    // means that item came from page 2. With no anchor, no key, or a null
                    // nextPage, it falls back to page 1.
                    remoteKeys?.nextPage?.minus(1) ?: 1
                }
                LoadType.PREPEND -> {
                    val remoteKeys = fetchFirstRemoteKeys(state)
                    val prevPage = remoteKeys?.prevPage
                    if (remoteKeys == null || prevPage == null) {
                        // If no key row is found, endOfPaginationReached is false, so paging may
                        // try again later. If a key exists but has no prevPage, page 1 is already
                        // loaded and prepend is finished.
                        return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    }
                    prevPage
                }
                LoadType.APPEND -> {
                    val remoteKeys = fetchLastRemoteKeys(state)
                    val nextPage = remoteKeys?.nextPage
                    if (remoteKeys == null || nextPage == null) {
                        // Uses the same rule as prepend: a key with a null nextPage means the last
                        // page was already stored.
                        return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    }
                    nextPage
                }
            }

            // Without a booking session the cached flights and keys are dropped.
            if (!authState.isBookingSession()) {
                flightDao.clearRemoteFlights()
                remoteKeysDao.deleteRemoteKeys()
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            val surname: String? = bookingSession.profile2.surname
            val pnr: String? = bookingSession.profile2.pnr
            var response: BaseResponse<PnrsSummaryResponse>? = null
            kotlin
                .runCatching {
                    response = if (authState.isBookingSession()) {
                        // The page size is fixed at 10 here, whatever the PagingState config
                        // holds. Missing PNR or surname values are sent as empty strings.
                        manageBookingApi.retrieveBbcPnrSummary(pnr.orEmpty(), surname.orEmpty(), page, 10)
                    } else {
                        manageBookingApi.retrieveManagePnrSummary(pnr.orEmpty(), surname.orEmpty(), page, 10)
                    }
                }
                .onFailure {
                    Logger.error(it)
                    // This returns from load itself, so a failed request writes nothing to the
                    // database.
                    return MediatorResult.Error(it)
                }

            // The end is reached only when the page equals the reported page count. If the data or
            // count is missing, the comparison is false and the next page is page + 1.
            val isEndReached: Boolean = response?.data?.numberOfPages == page
            // For example, page 1 gives no previous page, and page 3 gives 2.
            val prevPage: Int? = if (page > 1) page - 1 else null
            val nextPage: Int? = if (isEndReached) null else page + 1

            withContext(Dispatchers.IO) {
                val upcomingFlights: List<FlightResponse> = response?.data?.upcomingFlights ?: emptyList()
                val historyFlights: List<FlightResponse> = response?.data?.historyFlights ?: emptyList()
                // History flights are placed before upcoming ones. Every flight from this request
                // shares the same prev and next pages.
                val flights: List<FlightResponse> = (historyFlights + upcomingFlights)
                val entities: List<RemoteFlightEntity> =
                    flights.map {
                        entityMapper.mapToData(responseMapper.mapToDomain(it).copy(surName = surname ?: ""))
                    }
                val remoteKeys: List<FlightRemoteKeysEntity> =
                    flights.map {
                        // A flight with no PNR number is stored under an empty key, so such
                        // flights share one key row.
                        FlightRemoteKeysEntity(it.pnrNumber ?: "", prevPage, nextPage)
                    }

                // Clearing happens only after the fetch succeeded, so a failed refresh keeps the
                // old cache.
                if (loadType == LoadType.REFRESH) {
                    flightDao.clearRemoteFlights()
                    remoteKeysDao.deleteRemoteKeys()
                }

                flightDao.saveRemoteFlights(entities)
                remoteKeysDao.insertRemoteKeys(remoteKeys)
            }

            MediatorResult.Success(endOfPaginationReached = isEndReached).also {
                Logger.info("load: $it with ${it.endOfPaginationReached}}")
            }
        } catch (error: Throwable) {
            Logger.error(error)
            MediatorResult.Error(error)
        }
    }

    private suspend fun fetchFirstRemoteKeys(state: PagingState<Int, RemoteFlightEntity>): FlightRemoteKeysEntity? {
        // Takes the first item of the first non-empty loaded page and looks up its key by PNR
        // number. It returns null if nothing is loaded yet.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let {
            remoteKeysDao.getRemoteKeys(it.pnrNumber)
        }
    }

    private suspend fun fetchLastRemoteKeys(state: PagingState<Int, RemoteFlightEntity>): FlightRemoteKeysEntity? {
        // This is the mirror of the prepend lookup, using the last item of the last non-empty
        // page.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let {
            remoteKeysDao.getRemoteKeys(it.pnrNumber)
        }
    }
}
