/*
 * Fetches and maps a captcha for an action, then posts it together with that action as a one-shot
 * event while loading is shown.
 */
package app.flightinfo

import app.booking.request.CaptchaParam
import app.ui.toAppException
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

internal suspend fun FlightInfoViewModel.getCaptchaCoroutine(actionCaptcha: String) {
  try {
    postLoading(true)

    val param = CaptchaParam(actionCaptcha)

    val captchaItem = getCaptchaUseCase.execute(param).let(captchaItemMapper::mapToPresentation)

    captchaLive.postValue(
      SingleEvent(Pair(captchaItem, actionCaptcha))
    )

    postLoading(false)
  } catch (throwable: Throwable) {
    // On any failure, loading is cleared first, then the error is logged and set on the model.
    postLoading(false)
    Logger.error(throwable)
    setError(throwable.toAppException())
  }
}
