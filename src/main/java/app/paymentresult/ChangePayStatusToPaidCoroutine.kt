package app.paymentresult

import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel
import app.booking.params2.ManageBookingSearchParam

/** suspend implementation for change pay status to paid */
suspend fun changePayStatusToPaid(viewModel: PaymentNowViewModel, pnrCode: String) {
    // runCatching discards any failure, so callers cannot tell whether the status change
    // succeeded.
    runCatching {
        viewModel.changePayStatusUseCase.execute(ManageBookingSearchParam(code = pnrCode))
    }
}
