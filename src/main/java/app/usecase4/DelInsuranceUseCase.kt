package app.usecase4

import android.support.v4.media.a_2
import app.booking.params.InsuranceParam
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers

class DelInsuranceUseCase(private val repository: CheckoutDataSource) : a_2() {
    suspend fun execute(param: InsuranceParam?): Boolean {
        return try {
            val input = param ?: throw AppException(ErrorCode.PARAM_NULL)
            // The repository's Boolean result is returned unchanged once param is non-null.
            repository.fetchCheckoutPayment(input)
        } catch (throwable: Throwable) {
            // All failures, including PARAM_NULL, are rethrown via wrapAsApiError.
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
