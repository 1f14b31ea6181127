package app.profile

import app.coroutines.withDispatcher
import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel

internal suspend fun ProfileViewModel.loadProfileCoroutine() {
  try {
    // Shows the session's cached profile first, then the repository result; the premium tier is
    // recomputed after each.
    profile.value = profileItemMapper.mapToPresentation(sessionRepository.getProfile())
    ProfileViewModel.updatePremiumTier(this)
    withDispatcher(ioDispatcher) { repository.execute(null) }
        .let {
          profile.value = profileItemMapper.mapToPresentation(it)
          ProfileViewModel.updatePremiumTier(this)
        }
  } catch (e: Throwable) {
    Logger.logError(e)
    setError(e.toAppException())
  }
}
