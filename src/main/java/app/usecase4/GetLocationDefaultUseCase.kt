package app.usecase4

import android.support.v4.media.a_2
import ka.CheckoutDataSource
import app.common.BaseParam
import app.tasks.SdkHelpers
import events.location.LocationDefault

class GetLocationDefaultUseCase(private val repository: CheckoutDataSource) : a_2() {
    suspend fun execute(param: BaseParam?): LocationDefault {
        // Any param, including null, is accepted because the repository call takes no input.
        return try {
            repository.clearCheckout()
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
