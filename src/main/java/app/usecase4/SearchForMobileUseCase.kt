package app.usecase4

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import mapper.ExceptionMapper
import app.search.model.SearchForMobile
import search.params.SearchForMobileParam
import ka.CheckoutDataSource

/**
 * Usecase - Search（モバイル用）
 */
class SearchForMobileUseCase(
    private val bookingRepository: CheckoutDataSource,
) : BaseUseCase() {
    /**
     * 実行
     *
     * @param param パラメータ
     * @return 検索結果
     */
    suspend fun execute(param: SearchForMobileParam?): SearchForMobile =
        runCatching {
            (param ?: throw AppException(ErrorCode.PARAM_NULL)).let {
                // A null result from applyCheckoutOption raises the same PARAM_NULL as a null
                // param. Every failure leaves through ExceptionMapper.map.
                bookingRepository.applyCheckoutOption(it) ?: throw AppException(ErrorCode.PARAM_NULL)
            }
        }.getOrElse { throw ExceptionMapper.map(it) }
}
