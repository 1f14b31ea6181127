/*
 * Wraps three family API calls (profile search, nominee link, add member) as the seat data source,
 * running each on the IO dispatcher. Each maps the response data to a domain object. The search
 * call maps and logs its own errors and rethrows them. The other two are run through runSafeApi.
 * All three treat missing response data as a failure through the non-null assertion.
 */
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
import app.data.dto.ItemGroup
import app.data.dto.RewardTier
import app.data.dto.TitledText

class FamilyRepositoryImpl(
    val api: FamilyApi,
    val nomineeMapper: NomineeResponseMapper,
    private val searchProfileMapper: SearchProfileResponseMapper,
    val addMemberMapper: AddMemberRequestMapper
) : SeatDataSource {

    override suspend fun fetchSeatMap(param: TransferFunctionParam): RewardTier = withContext(Dispatchers.IO) {
        try {
            // A null option value is sent as an empty string, and the function type is sent as its
            // string form.
            val response = api.searchProfile(param.optionValue.orEmpty(), param.functionType.toString() )
            // Missing data throws here and falls into the catch below, so callers get a mapped app
            // error.
            searchProfileMapper.mapToDomain(response.data!!)
        } catch (throwable: Throwable) {
            val error = ErrorMapper.toAppError(throwable)
            Logger.d(throwable, "[runSafeApi] $error")
            // No token source is passed here, so even an unauthorized error is not retried.
            throw error
        }
    }

    override suspend fun fetchSeatOptions(): ItemGroup = withContext(Dispatchers.IO) {
        runSafeApi {
            val response = api.getNomineeLink()
            // A null data field throws inside runSafeApi.
            nomineeMapper.mapToDomain(response.data!!)
        }
    }

    override suspend fun reserveSeat(param: TitledText): String = withContext(Dispatchers.IO) {
        runSafeApi {
            val response = api.addMember(addMemberMapper.mapToRequest(param))
            // The returned string is the raw data of the add-member response.
            response.data!!
        }
    }
}
