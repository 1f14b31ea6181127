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
 * UseCase - Search(MC3)
 */
class SearchMc3UseCase(
    private val bookingRepository: CheckoutDataSource,
    private val rebookRepository: TravelerDataSource,
) : BaseUseCase() {
    /**
     * 実行
     *
     * @param param パラメータ
     * @return 検索結果
     */
    suspend fun execute(param: SearchParam?): SearchFlightRoot = runCatching {
        (param ?: throw AppException(ErrorCode.PARAM_NULL)).let {
            // A null result from confirmCheckout is reported as PARAM_NULL, like a null param, so
            // callers cannot tell the two apart. Errors go through ExceptionMapper.map.
            bookingRepository
                .confirmCheckout(it)
                ?: throw AppException(ErrorCode.PARAM_NULL)
        }
    }.getOrElse { throw ExceptionMapper.map(it) }

}
