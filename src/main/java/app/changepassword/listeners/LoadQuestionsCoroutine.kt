package app.changepassword.listeners

import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel
import logging.Logger
import app.coroutines.CoroutineUtils
import app.ui.toAppException

suspend fun ChangePasswordPinViewModel.loadQuestionsCoroutine() {
    try {
        // initialize loading indicator
        setLoading(true)

        // load question
        val keyValueList = CoroutineUtils.withContext(defaultDispatcher) {
            answerValidator.execute(null)
        }

        secretQuestions.value = keyValueList.items?.map {
            secretQuestionMapper.mapToPresentation(it)
        }?.toMutableList()

        // stop loading indicator
        setLoading(false)
    } catch (e : Throwable) {
        // Stop loading when throw error
        setLoading(false)

        Logger.instance.error(e)

        setError(e.toAppException())
    }
}
