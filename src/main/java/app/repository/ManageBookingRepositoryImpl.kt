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
import app.datasource.ManageBookingRepository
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

/**
 * Reads flights from two tables, local and remote, that share one AppDatabase, and sends booking
 * and promotion calls through ManageBookingApi.
 */
class ManageBookingRepositoryImpl(manageBookingApi: ManageBookingApi, appDatabase: AppDatabase, val pnrResponseMapper: PnrResponseMapper, private val remoteFlightEntityMapper: RemoteFlightEntityMapper, val localFlightEntityMapper: LocalFlightEntityMapper, private val appPref: AppPref, private val sessionPref: SessionPref, private val flightRemoteMediator: FlightRemoteMediator, private val flightLocalMediator: FlightLocalMediator, val promotionCodeRequestMapper: PromotionCodeRequestMapper) : ManageBookingRepository {
  
  val api: ManageBookingApi = manageBookingApi
  
  val localFlightDao: LocalFlightDao = appDatabase.getManageBookingDao()
  
  private val remoteFlightDao: RemoteFlightDao = appDatabase.getRemoteKeysDao()
  
  // Emits the stored flights first, then the paged flights backed by the local mediator
  override fun getFlightsOnLocal(): Flow<PagingData<Flight>> =
    Pager(s1.x1_2(), null, flightLocalMediator) { localFlightDao.pagingSource() }.flow
      .onStart { emit(PagingData.from(localFlightDao.getAllFlights())) }
      .map { pagingData -> pagingData.map(localFlightEntityMapper::mapToDomain) }
      .flowOn(Dispatchers.IO)
  
  /**
   * The API call runs on the IO dispatcher, and its errors reach the caller unchanged.
   */
  override suspend fun applyPromotionCode(param: PromotionCodeParam) = withContext(Dispatchers.IO) { api.repricingBbcPnr(param) }
  
  // Emits the stored flights first, then the paged flights backed by the remote mediator
  override fun getFlightsOnBbc(): Flow<PagingData<Flight>> =
    Pager(s1.x1_2(), null, flightRemoteMediator) { remoteFlightDao.pagingSource() }.flow
      .onStart { emit(PagingData.from(remoteFlightDao.getAllFlights())) }
      .map { pagingData -> pagingData.map(remoteFlightEntityMapper::mapToDomain) }
      .flowOn(Dispatchers.IO)
  
  /**
   * The domain Flight is mapped to its entity first, because the DAO stores entities and not
   * domain objects.
   */
  override suspend fun saveFlight(flight: Flight) = withContext(Dispatchers.IO) { localFlightDao.insertFlight(localFlightEntityMapper.mapToEntity(flight)) }
  
  /**
   * A null code deletes nothing. This call has no withContext, so it runs on the caller's
   * dispatcher.
   */
  override suspend fun deleteFlight(input: ManageBookingSearchParam) {
    input.code?.let { localFlightDao.deleteFlight(it) }
  }
  
  override suspend fun retrieveManagePnr(input: ManageBookingSearchParam) {
    // The API result is not returned, so callers see only completion or an exception.
    withContext(Dispatchers.IO) { api.retrieveManagePnr(input) }
  }
  
  /**
   * The request is only built here, on the IO dispatcher, and no network call is made.
   */
  override suspend fun getPromotionCodeRequest(input: ManageBookingSearchParam) = withContext(Dispatchers.IO) { promotionCodeRequestMapper.map(input) }
}
