package app.repository

import logging.Logger
import ka.SeatDataSource
import app.error.ErrorMapper
import com.prirezo.data.model.request.myfamily.AddMemberRequestMapper
import com.prirezo.data.model.response.myfamily.NomineeResponseMapper
import com.prirezo.data.model.response.myfamily.SearchProfileResponseMapper
import com.prirezo.data.network.FamilyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import transfer3.TransferFunctionParam

class FamilyRepositoryImpl(
    val api: FamilyApi,
    val nomineeMapper: NomineeResponseMapper,
    private val searchProfileMapper: SearchProfileResponseMapper,
    val addMemberMapper: AddMemberRequestMapper
) : SeatDataSource {

    /**
     * Runs on the IO dispatcher, and every failure leaves as the error ErrorMapper produced, after
     * being logged.
     */
    override suspend fun searchMember(param: TransferFunctionParam): SearchProfile = withContext(Dispatchers.IO) {
        try {
            val response = api.searchProfile(param.optionValue, param.functionType.buttonStatus() )
            // A null data field makes the !! throw, so it ends up mapped and rethrown by the catch
            // below.
            searchProfileMapper.mapToDomain(response.data!!)
        } catch (throwable: Throwable) {
            val error = ErrorMapper.toAppError(throwable)
            Logger.d(throwable, "[runSafeApi] $error")
            // No token source is passed here, so even an unauthorized error is not retried.
            throw error
        }
    }

    override suspend fun fetchSeatOptions(): AddFamilyResult = withContext(Dispatchers.IO) {
        runSafeApi {
            val response = api.getNomineeLink()
            // A null data field throws inside the runSafeApi block, not to the caller directly.
            nomineeMapper.mapToDomain(response.data!!)
        }
    }

    override suspend fun reserveSeat(param: FamilyMember): AddFamilyResult = withContext(Dispatchers.IO) {
        runSafeApi {
            val response = api.addMember(addMemberMapper.mapToRequest(param))
            nomineeMapper.mapToDomain(response.data!!)
        }
    }
}
