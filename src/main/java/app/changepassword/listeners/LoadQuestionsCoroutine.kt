package app.changepassword.listeners

import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel
import logging.Logger
import app.coroutines.CoroutineUtils
import app.ui.toAppException
import kotlinx.coroutines.CoroutineScope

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

/** The question load as a coroutine block for viewModelScope.launch. */
class LoadQuestionsCoroutine(private val viewModel: ChangePasswordPinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadQuestionsCoroutine()
}
