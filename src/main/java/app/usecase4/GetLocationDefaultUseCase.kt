/*
 * Returns the LocationDefault that clearCheckout produces, whatever param is given.
 */
package app.usecase4

import usecase.BaseUseCase
import ka.CheckoutDataSource
import app.common.BaseParam
import app.tasks.SdkHelpers
import events.location.LocationDefault

class GetLocationDefaultUseCase(private val repository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: BaseParam?): LocationDefault {
        return try {
            repository.clearCheckout()
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
