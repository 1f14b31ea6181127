/*
 * Adapts booking, seat and service operations to BookingApi calls. Request mappers turn the
 * incoming params into API requests, and response mappers turn a response's data back into domain
 * results. Seat and service updates are split by param subtype: removals are sent first and
 * additions second, and only the additions decide what is returned. When appFeature is "CHECK_IN",
 * a separate path is taken that uses updateSeats or per-journey updateServices calls instead. Most
 * calls run inside runSafeApi; a few of the overrides switch to Dispatchers.IO first.
 */
package app.repository

import booking.ancillary.AddServices
import app.booking.BookingResult
import com.prirezo.data.model.request.ancillary.add_service.AddServiceRequestMapper
import com.prirezo.data.model.request.ancillary.add_service.UpdateServicesRequest
import com.prirezo.data.model.request.ancillary.service.AncillaryServiceRequestMapper
import com.prirezo.data.model.request.seatmap.AddSeatsRequestMapper
import com.prirezo.data.model.response.ancillary.BaggageAmountResponseMapper
import com.prirezo.data.model.response.ancillary.add_service.AddServiceResponseMapper
import com.prirezo.data.model.response.ancillary.v2.AncillaryServiceResponseMapper2
import com.prirezo.data.model.response.seatmap.SeatMapDetailsResponseMapper
import com.prirezo.data.model.response.seatmap.add_seat.AddSeatsResponseMapper
import com.prirezo.data.network.BookingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.booking.params.AncillaryServiceParam
import app.pref.SessionPref
import ka.BookingDataSource
import app.model.seat.SeatChangeParam
import services.params.ServicesParam
import services.params.UpdateServicesParam
import app.tasks.SdkHelpers
import app.seatmap.SeatMapDetails

class AncillaryRepositoryImpl(private val ancillaryApi: BookingApi,
                              val ancillaryServiceRequestMapper: AncillaryServiceRequestMapper,
                              val addServiceRequestMapper: AddServiceRequestMapper,
                              val addSeatsRequestMapper: AddSeatsRequestMapper,
                              private val ancillaryServiceResponseMapper: AncillaryServiceResponseMapper2,
                              val baggageAmountResponseMapper: BaggageAmountResponseMapper,
                              val seatMapDetailsResponseMapper: SeatMapDetailsResponseMapper,
                              private val addSeatsResponseMapper: AddSeatsResponseMapper,
                              val addServiceResponseMapper: AddServiceResponseMapper,
                              val sessionManager: SessionPref
) : BookingDataSource {

    /** The API under the name the repository's continuations read. */
    val api: BookingApi get() = ancillaryApi

    /**
     * A null data field makes requireNotNull throw IllegalArgumentException inside the runSafeApi
     * block before the response mapper runs.
     */
    override suspend fun updateBooking(request : AncillaryServiceParam) = runSafeApi {
        val response = ancillaryApi.getBookingDetail(ancillaryServiceRequestMapper.mapToRequest(request))
        return@runSafeApi ancillaryServiceResponseMapper.mapToDomain(requireNotNull(response.data))
    }

    /** The seat map of the flight, with or without a session. */
    override suspend fun fetchBookingDetail(request : AncillaryServiceParam) = withContext(Dispatchers.IO) {
        // The result is cast to SeatMapDetails, so any other return type from seatsMapSafeCall
        // fails with ClassCastException.
        seatsMapSafeCall(null, request) as SeatMapDetails
    }

    /** The baggage amounts on offer. */
    override suspend fun cancelBooking(request : AncillaryServiceParam) = withContext(Dispatchers.IO) {
        // The repository itself is passed along with a null second argument, so the helper reaches
        // the API through this instance.
        fetchBaggageAmount(this@AncillaryRepositoryImpl, null, request)
    }

    /** Adds the insurance services. */
    override suspend fun fetchBookingSummary(request : UpdateServicesParam): Any = withContext(Dispatchers.IO) {
        // The action is built and invoked at once, on the IO dispatcher, and its result is
        // returned untyped as Any.
        AddInsuranceServicesAction(this@AncillaryRepositoryImpl, null, request).invoke()
    }

    /**
     * Only the status call is made; its response is not kept, and the function returns Unit.
     */
    suspend fun fetchBookingStatusSummary(request : UpdateServicesParam) {
        runSafeApi {
            ancillaryApi.getBookingStatus(request.pnrCode, request.lastName)
        }
    }

    /**
     * For "CHECK_IN", the seats go through updateSeatsCheckin alone. Otherwise removals are sent
     * before additions, and the result comes only from the add step.
     */
    override suspend fun fetchBookingStatus(request : UpdateServicesParam) : BookingResult = request.let {
        if (it.appFeature == "CHECK_IN") {
            return@let updateSeatsCheckin(it)
        }

        // All RemoveSeatsParam ids are merged into one list, so [a, b] and [c] become a single
        // removeSeats call with [a, b, c]; null seats give an empty list.
        it.seats?.filterIsInstance<SeatChangeParam.RemoveSeatsParam>()
            .orEmpty()
            .fold(arrayListOf<String>()) { seatIds, param ->
                seatIds.addAll(param.seatIds)
                return@fold seatIds
            }
            .let {
                // With no ids to remove, no removal request is sent at all.
                if (it.isNotEmpty()) {
                    runSafeApi {
                        ancillaryApi.removeSeats(request.pnrCode, request.lastName, it)
                    }
                }
            }

        // There is no orEmpty here, so null seats reach the else branch through the false
        // safe-call comparison.
        it.seats?.filterIsInstance<SeatChangeParam.AddSeatsParam>()
            .let {
                if (it?.isNotEmpty() == true) {
                    return@let runSafeApi {
                        // The mapper receives the whole request, not just the filtered add params.
                        val response = ancillaryApi.addSeats(addSeatsRequestMapper.mapToRequest(request))
                        return@runSafeApi addSeatsResponseMapper.mapToDomain(requireNotNull(response.data))
                    }
                } else {
                    // With nothing to add, a fresh NormalBooking is returned, even when seats were
                    // removed.
                    return@let BookingResult.NormalBooking()
                }
            }
    }

    /**
     * Removals run before additions. The returned AddServices comes only from the add step, and
     * defaults to an empty AddServices when nothing is added.
     */
    override suspend fun fetchBookingHistory(request : UpdateServicesParam) : AddServices = request.let {
        it.services?.filterIsInstance<ServicesParam.RemoveServicesParam>()
            .orEmpty()
            .let {
                if (it.isNotEmpty()) {
                    // In check-in, each removal param becomes its own updateServices request
                    // instead of one merged removal.
                    if (request.appFeature == "CHECK_IN") {
                        removeServicesCheckIn(it)
                    } else {
                        // The service ids from all removal params are flattened into one list for
                        // a single removeServices call.
                        it.fold(arrayListOf<String>()) { serviceIds, param ->
                            serviceIds.addAll(param.serviceIds)
                            return@fold serviceIds
                        }.apply {
                            // This call runs on Dispatchers.Main and outside runSafeApi.
                            withContext(Dispatchers.Main) {
                                ancillaryApi.removeServices(this@apply, request.pnrCode, request.lastName)
                            }
                        }
                    }
                }
            }

        it.services?.filterIsInstance<ServicesParam.AddServicesParam>()
            .let {
                if (it?.isNotEmpty() == true) {
                    return@let runSafeApi {
                        val response = ancillaryApi.addServices(addServiceRequestMapper.mapToRequest(request))
                        return@runSafeApi addServiceResponseMapper.mapToDomain(requireNotNull(response.data))
                    }
                } else {
                    return@let AddServices()
                }
            }
    }

    /**
     * The API response is not read; success always yields BookingResult.Empty.
     */
    suspend fun cancelAncillaryBooking(request : AncillaryServiceParam) = runSafeApi {
        ancillaryApi.cancelBooking(ancillaryServiceRequestMapper.mapToRequest(request))
        return@runSafeApi BookingResult.Empty
    }

    /**
     * As with cancellation, the response is ignored and BookingResult.Empty is returned.
     */
    suspend fun updateAncillaryBooking(request : AncillaryServiceParam) = runSafeApi {
        ancillaryApi.updateBooking(ancillaryServiceRequestMapper.mapToRequest(request))
        return@runSafeApi BookingResult.Empty
    }

    /**
     * The params are sent one at a time in list order, each inside its own runSafeApi block.
     */
    private suspend fun removeServicesCheckIn(listServices: List<ServicesParam.RemoveServicesParam>) {
        listServices.forEach {
            runSafeApi {
                val request = UpdateServicesRequest(
                    journeyId = it.journeyId,
                    serviceIds = it.serviceIds
                )

                val response = ancillaryApi.updateServices(request)
                // A null response throws IllegalArgumentException inside that item's runSafeApi
                // block.
                requireNotNull(response)
            }
        }
    }

    private suspend fun updateSeatsCheckin(params: UpdateServicesParam) : BookingResult {
        runSafeApi {
            // The full params, including their seat changes, are mapped as an add-seats request
            // but sent to updateSeats.
            val request = addSeatsRequestMapper.mapToRequest(params)
            val response = ancillaryApi.updateSeats(request)

            addSeatsResponseMapper.mapToDomain(unwrapResponse(response))
        }
        // The mapped seats are not part of the result for check-in updates
        return BookingResult.Empty
    }

    /**
     * Session validity is decided entirely by SdkHelpers from the stored SessionPref.
     */
    fun isSessionValid(): Boolean = SdkHelpers.isActiveSession(sessionManager)
}
