/*
 * Loads terms and conditions for an action, maps them and posts them to termConditionLive.
 */
package app.flightinfo

import logging.Logger
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel
import loyalty.param.TermAndConditionParam

internal suspend fun FlightInfoViewModel.getTermsConditionCoroutine(actionTerms: String) {
  try {
    val param = TermAndConditionParam(actionTerms)
    val itemRefundTickets =
      getTermConditionUseCase.execute(param).let(termConditionItemMapper::mapToPresentation)

    termConditionLive.postValue(itemRefundTickets)
  } catch (throwable: Throwable) {
    // Failures are only logged: nothing is posted, and no error or loading state is set.
    Logger.error(throwable)
  }
}
