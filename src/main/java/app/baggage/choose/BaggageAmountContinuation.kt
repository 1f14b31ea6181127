/*
 * Fetches the baggage allowance for one segment and guest, maps it for display in the current
 * selection mode and passes it to updateBaggage, with the loading flag on around the work.
 */
package app.baggage.choose

import app.booking.params.AncillaryServiceParam
import app.ui.toAppException
import com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel

suspend fun ChooseBaggageViewModel.fetchBaggageAmount(segmentKey: String, guestKey: String) {
  return try {
    postLoading(true)
    val lstAllowance = AncillaryServiceParam(
      allowanceLabelData.value, segmentKey, guestKey
    )
    val baggageAmount = baggageAmountUseCase(lstAllowance)
    val presentationModel = baggageMapper.mapToPresentationWithBaggageSystem(baggageAmount, selectionMode)
    updateBaggage(presentationModel, presentationModel.decimalPlace)
    postLoading(false)
  } catch (ex: Throwable) {
    // A failure also clears loading and is reported as an app exception.
    postLoading(false)
    setError(ex.toAppException())
  }
}
