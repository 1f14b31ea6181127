/*
 * Loads common data off the main thread once and publishes it as a single event.
 */
package app.profile

import app.coroutines.CoroutineUtils.withDispatcher
import logging.Logger
import app.util.SingleEvent
import app.bbc.model.CommonDataBbc
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel

internal suspend fun ProfileViewModel.loadCommonDataCoroutine() {
  try {
    // A non-null value means the data was already loaded, so the fetch is skipped.
    if (uploadResultLive.value == null) {
      withDispatcher(ioDispatcher) { preferenceRepository.execute(null) }
          .let { uploadResultLive.value = SingleEvent(it as CommonDataBbc) }
    }
  } catch (e: Throwable) {
    Logger.logError(e)
  }
}
