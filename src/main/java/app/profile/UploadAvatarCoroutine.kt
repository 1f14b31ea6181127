/*
 * Uploads a profile image on the IO dispatcher and publishes the result as a single event.
 */
package app.profile

import app.coroutines.CoroutineUtils.withDispatcher
import logging.Logger
import app.member.UploadProfileImageParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel
import java.io.File

internal suspend fun ProfileViewModel.uploadAvatarCoroutine(avatarPath: String?) {
  // A null path returns silently, with no loading or error state set.
  avatarPath ?: return
  try {
    val param = UploadProfileImageParam(File(avatarPath))
    setLoading(true)
    val result = withDispatcher(ioDispatcher) { loyaltyRepository.execute(param) }
    setLoading(false)
    this.saveResultLive.value = SingleEvent(result)
  } catch (t: Throwable) {
    // Loading is cleared on failure too, so it does not stay set.
    setLoading(false)
    Logger.logError(t)
    setError(t.toAppException())
  }
}
