package passenger

import app.ui.toAppException
import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging.Logger

suspend fun loadProfileFlow(viewModel: PassengerViewModel) {
    val session = viewModel.sessionManager.session
    // Without a session token no request is made; failures are logged and passed to setError
    // rather than rethrown (a cancellation is rethrown).
    if (session.accessToken.isNullOrEmpty()) return

    try {
        withContext(viewModel.ioDispatcher) {
            viewModel.paymentRepository.execute(null)
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Logger.error(throwable)
        viewModel.setError(throwable.toAppException())
    }
}
