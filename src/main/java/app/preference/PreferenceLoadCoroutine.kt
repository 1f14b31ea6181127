package app.preference

import app.ui.toAppException
import com.prirezo.sdk.ui.myprofile.preference.PreferenceListViewModel
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Retrieves all possible preferences and creates the presentation data
 * for the UI.
 */
internal suspend fun PreferenceListViewModel.loadPreferences() {
  try {
    // The selection snapshot is taken before the early return, even when it ends up unused.
    val selectedItem = preferenceEventTracker.profile.memberPreferences
    // Groups that are already loaded are kept; a load runs only while the data is null or empty.
    if (!preferenceGroups.value.isNullOrEmpty()) return
    setLoading(true)
    // Loading may happen on a background thread.
    val preferenceGroups = withContext(ioDispatcher) {
      // Load the preference items first; a failure here is only logged.
      try {
        preferenceItemLoader.execute(null)
      } catch (throwable: Throwable) {
        Logger.error(throwable)
      }
      // Runs even if the item loader failed. A failure here goes to the outer catch.
      preferenceRepository.execute(null)
    }
    // Loading is cleared before mapping. If mapping throws, the outer catch clears it again and
    // sets the error.
    setLoading(false)
    // Map the domain data into presentation data for the UI.
    val preferences = preferenceGroupItemMapper.mapToPresentation(preferenceGroups, selectedItem)
    this.preferenceGroups.value = preferences
  } catch (throwable: Throwable) {
    setLoading(false)
    Logger.error(throwable)
    setError(throwable.toAppException())
  }
}
