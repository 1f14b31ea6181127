/*
 * Implements NotificationDataSource on top of stored flights and the manage-booking API, so each
 * notification method maps onto a flight or PNR operation. Two paged flows read flights from
 * different DAOs. Each emits a one-off snapshot list first, then Pager pages loaded through the
 * local or the remote mediator, mapped to domain Flight objects on the IO dispatcher. The suspend
 * methods hand this repository to helper functions such as savePnr, retrievePnr,
 * applyPromotionCodeRunSafeApi and ChangePayStatusContinuation. The promotion-code call passes
 * null where a token source would go and casts the result to Pnr.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.prirezo.data.database.AppDatabase
import com.prirezo.data.model.database.managebooking.LocalFlightEntityMapper
import com.prirezo.data.model.database.managebooking.RemoteFlightEntityMapper
import com.prirezo.data.model.request.managebooking.promotion.PromotionCodeRequestMapper
import com.prirezo.data.model.response.pnr.PnrResponseMapper
import com.prirezo.data.network.ManageBookingApi
import booking.pnr2.Flight
import app.booking.paging.FlightLocalMediator
import app.booking.paging.FlightRemoteMediator
import ka.NotificationDataSource
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import booking.pnr.Pnr
import app.flights.data.LocalFlightDao
import app.flights.data.RemoteFlightDao
import app.booking.params2.ManageBookingSearchParam
import app.pref.AppPref
import app.pref.SessionPref
import app.param2.PromotionCodeParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class ManageBookingRepositoryImpl(manageBookingApi: ManageBookingApi, appDatabase: AppDatabase, val pnrResponseMapper: PnrResponseMapper, private val remoteFlightEntityMapper: RemoteFlightEntityMapper, val localFlightEntityMapper: LocalFlightEntityMapper, private val appPref: AppPref, private val sessionPref: SessionPref, private val flightRemoteMediator: FlightRemoteMediator, private val flightLocalMediator: FlightLocalMediator, val promotionCodeRequestMapper: PromotionCodeRequestMapper) : NotificationDataSource {
  
  val api: ManageBookingApi = manageBookingApi

  /** The session, read to pick the member (BBC) or the guest endpoints. */
  val session: SessionPref = sessionPref

  /** The app settings; the stored flights carry the app's language code. */
  val settings: AppPref = appPref
  
  /**
   * Feeds the paged flow of observeNotifications, which uses the local mediator. It is also the
   * DAO that subscribeNotification deletes from.
   */
  val localFlightDao: LocalFlightDao = appDatabase.getManageBookingDao()
  
  /**
   * Feeds the paged flow of observeUnreadNotifications, which uses the remote mediator; its
   * pending flights form that flow's first snapshot.
   */
  private val remoteFlightDao: RemoteFlightDao = appDatabase.getFlightDao()
  
  // Emits the stored flights first, then the paged flights backed by the local mediator
  @OptIn(ExperimentalPagingApi::class)
  override fun observeNotifications(): Flow<PagingData<Flight>> =
    Pager(PagingConfig(pageSize = PAGE_SIZE), null, flightLocalMediator) { localFlightDao.observeAllFlights() }.flow
      .onStart { emit(PagingData.from(localFlightDao.getAllFlights())) }
      .map { pagingData -> pagingData.map(localFlightEntityMapper::mapToDomain) }
      .flowOn(Dispatchers.IO)
  
  /**
   * The API call runs on the IO dispatcher; a failure leaves as the app's error.
   */
  override suspend fun fetchNotificationDetail(params: PromotionCodeParam) = withContext(Dispatchers.IO) { applyPromotionCodeRunSafeApi(this@ManageBookingRepositoryImpl, null, params) as Pnr }
  
  // Emits the stored flights first, then the paged flights backed by the remote mediator
  @OptIn(ExperimentalPagingApi::class)
  override fun observeUnreadNotifications(): Flow<PagingData<Flight>> =
    Pager(PagingConfig(pageSize = PAGE_SIZE), null, flightRemoteMediator) { remoteFlightDao.getRemoteFlightDao() }.flow
      .onStart { emit(PagingData.from(remoteFlightDao.getPendingFlights())) }
      .map { pagingData -> pagingData.map(remoteFlightEntityMapper::mapToDomain) }
      .flowOn(Dispatchers.IO)
  
  /**
   * Marking a notification read stores the given flight through savePnr and returns savePnr's
   * result.
   */
  override suspend fun markNotificationRead(params: Flight) = savePnr(params)
  
  override suspend fun subscribeNotification(params: ManageBookingSearchParam) {
    // A search param with a null code deletes nothing and raises no error.
    params.code?.let { localFlightDao.deleteFlight(it) }
  }

  /** Marks the stored flight of the booking as paid. */
  override suspend fun unsubscribeNotification(params: ManageBookingSearchParam) = withContext(Dispatchers.IO) {
    // The continuation is built with this repository and the params, then invoked once on the IO
    // dispatcher.
    ChangePayStatusContinuation(this@ManageBookingRepositoryImpl, params).invoke()
  }
  
  override suspend fun updateNotificationSettings(params: ManageBookingSearchParam) = withContext(Dispatchers.IO) {
    // Runs the PNR retrieval for the search on the IO dispatcher and returns retrievePnr's result
    // unchanged.
    retrievePnr(params, null)
  }

  private companion object {
    /**
     * Page size for both pagers. The snapshot emitted in onStart is the full DAO list and is not
     * limited to this size.
     */
    const val PAGE_SIZE = 20
  }
}
