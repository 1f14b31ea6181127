/*
 * Loads the profile on the IO dispatcher and publishes its presentation form to mutableProfile
 * back on the caller's context.
 */
package app.myactivities.detail

import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel
import kotlinx.coroutines.withContext

// Falls back to the locally stored profile when loading fails.
suspend fun MyActivitiesViewModel.loadProfile() {
	runCatching {
		val profile = withContext(ioDispatcher) {
			getProfileUseCase.execute(null)
		}
		mutableProfile.value = profileItemMapper.mapToPresentation(profile)
	}.onFailure {
		// On any failure the error is logged and passed to setError before the repository's stored
		// profile is mapped and published.
		Logger.error(it)
		setError(it.toAppException())
		mutableProfile.value = profileItemMapper.mapToPresentation(activityRepository.profile)
	}
}
