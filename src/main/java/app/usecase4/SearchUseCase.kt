package app.usecase4

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import searchflight.SearchFlightRoot
import mapper.ExceptionMapper
import ka.CheckoutDataSource
import ka.TravelerDataSource
import app.booking.request.SearchParam

/**
 * UseCase - Search
 */
class SearchUseCase(
    private val bookingRepository: CheckoutDataSource,
    private val rebookRepository: TravelerDataSource,
) : BaseUseCase() {
    /**
     * 実行
     *
     * @param param パラメータ
     * @return 検索結果
     */
    suspend fun execute(param: SearchParam?): SearchFlightRoot =
        runCatching {
            (param ?: throw AppException(ErrorCode.PARAM_NULL)).let { searchParam ->
                when (searchParam.appFeature) {
                    "REBOOK" -> rebookRepository.fetchTravelers(searchParam)
                    else -> bookingRepository.submitCheckout(searchParam)
                } ?: throw AppException(ErrorCode.PARAM_NULL)
            }
        }.getOrElse { throw ExceptionMapper.map(it) }
}
