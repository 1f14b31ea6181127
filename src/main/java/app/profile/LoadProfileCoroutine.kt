/*
 * Shows the cached session profile first, then replaces it with a fresh fetch on the IO
 * dispatcher, refreshing the premium tier after each.
 */
package app.profile

import app.coroutines.CoroutineUtils.withDispatcher
import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel

internal suspend fun ProfileViewModel.loadProfileCoroutine() {
  try {
    profileLive.value = profileItemMapper.mapToPresentation(sessionRepository.profile)
    updatePremiumTier()
    withDispatcher(ioDispatcher) { repository.execute(null) }
        .let {
          profileLive.value = profileItemMapper.mapToPresentation(it)
          updatePremiumTier()
        }
  } catch (e: Throwable) {
    // Failures are logged and exposed through setError.
    Logger.logError(e)
    setError(e.toAppException())
  }
}
