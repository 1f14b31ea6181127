/*
 * Submits the quiz answers. It raises loading, maps the items in itemsLive to parameters, and
 * sends them to the repository on the default dispatcher. The mapped result is then posted once as
 * a SingleEvent on updateResultLive.
 */
package app.preference

import app.model2.UpdatePreference
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel
import logging.Logger
import app.coroutines.CoroutineUtils
import kotlin.coroutines.cancellation.CancellationException

suspend fun finishQuiz(model: PreferenceQuizViewModel) {
    try {
        model.setLoading(true)

        // Only the submission runs on defaultDispatcher; the loading and result writes before and
        // after stay outside it.
        val result = CoroutineUtils.withDispatcher(model.defaultDispatcher) {
            submitAnswers(model)
        }

        model.setLoading(false)
        model.updateResultLive.setValue(
            SingleEvent(
                model.updatePreferenceMapper.mapToPresentation(
                    result
                )
            )
        )
    } catch (throwable: Throwable) {
        // Any throwable clears loading; cancellation is rethrown, anything else is logged and reported as an app error.
        model.setLoading(false)
        if (throwable is CancellationException) throw throwable
        Logger.error(throwable)
        model.setError(throwable.toAppException())
    }
}

private suspend fun submitAnswers(model: PreferenceQuizViewModel): UpdatePreference {
    // itemsLive.value may be null, and mapToParam receives it as it is.
    val params = model.preferenceItemMapper.mapToParam(model.itemsLive.value)
    return model.repository.execute(params)
}
