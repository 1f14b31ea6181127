package app.profile

import app.coroutines.withDispatcher
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel

internal suspend fun ProfileViewModel.loadCommonDataCoroutine() {
  try {
    // Fetches only while uploadResult is still null. Failures are logged but never set an error.
    if (uploadResult.value == null) {
      withDispatcher(ioDispatcher) { preferenceRepository.execute(null) }
          .let { uploadResult.value = SingleEvent(it) }
    }
  } catch (e: Throwable) {
    Logger.logError(e)
  }
}
