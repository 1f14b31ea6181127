/*
 * Checks whether a points package can be exchanged. The suspend function parses the text, runs the
 * verify use case on the default dispatcher and posts whether the action button should be enabled.
 * The plain function starts that check from the view model's scope.
 */
package app.exchangepoint

import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loyalty.param.VerifyPackagePointParam
import timber.log.Timber

suspend fun ExchangePointViewModel.verifyPackagePoint(pointsText: String) {
    try {
        setLoading(true)
        val response = withContext(defaultDispatcher) {
            verifyPackagePointUseCase.execute(
                param = VerifyPackagePointParam(
                    packageX = pointsText.toInt()
                )
            )
        }
        setLoading(false)
        // Only a status of exactly true enables the button. A false or null status posts false.
        buttonEnabledMutable.value = SingleEvent(response.status == true)
    } catch (e: Throwable) {
        setLoading(false)
        Timber.e(e)
        setError(e.toAppException())
    }
}

/** The package check as the exchange screen's check button starts it, in the view model's scope. */
fun ExchangePointViewModel.verifyPackage(pointsText: String) {
    viewModelScope.launch { verifyPackagePoint(pointsText) }
}
