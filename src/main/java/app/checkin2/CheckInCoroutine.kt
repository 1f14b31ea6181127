package app.checkin2

import app.base.ProfileResult
import app.ui.toAppException
import app.util.SingleEvent
import booking.param.CheckInParam
import com.prirezo.sdk.model.checkin.JourneyElementItem
import com.prirezo.sdk.ui.checkin.progress.CheckInProgressViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Checks in the booking and publishes the mapped journey elements, or the error.
 */
internal suspend fun CheckInProgressViewModel.checkIn(recordLocator: String?) {
  try {
    // Loading is published before the request starts, so observers see it even if the call fails
    // at once.
    mutableCheckInState.value = SingleEvent(ProfileResult.Loading)
    val result: List<JourneyElementItem> = repository.execute(CheckInParam(recordLocator)).map {
      journeyElementMapper.mapToPresentation(it)
    }

    mutableCheckInState.value = SingleEvent(ProfileResult.Success(result))
  } catch (throwable: Throwable) {
    Logger.error(throwable)
    mutableCheckInState.value = SingleEvent(ProfileResult.Error(throwable.toAppException()))
  }
}

/**
 * The check-in of one segment group as a coroutine block, for launching in the view model's scope.
 */
class CheckInCoroutine(
  private val viewModel: CheckInProgressViewModel,
  private val flightSegmentGroupId: String?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.checkIn(flightSegmentGroupId)
}
