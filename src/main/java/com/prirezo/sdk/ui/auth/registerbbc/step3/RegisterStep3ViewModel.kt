package com.prirezo.sdk.ui.auth.registerbbc.step3

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.rewards.TermBbcEnroll
import app.ui.toAppException
import app.ui.base4.BaseViewModel
import app.usecase3.GetTermBbcEnrollUseCase
import app.util.SingleEvent
import app.validation.PasswordValidator
import app.validation.RegisterUseCase
import com.prirezo.sdk.model.register.RegisterBbcItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class RegisterStep3ViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    private val repository: PasswordValidator,
    private val registerUseCase: RegisterUseCase,
    val preferences: GetTermBbcEnrollUseCase
) : BaseViewModel() {

    /**
     * Holds string resource ids for error messages, which the fragment resolves with getString.
     */
    private val mutableIntEvent = MutableLiveData<SingleEvent<Int>>()
    val intEvent: LiveData<SingleEvent<Int>> = mutableIntEvent

    /**
     * Only true has an effect: the fragment then returns home.
     */
    private val mutableBooleanEvent = MutableLiveData<SingleEvent<Boolean>>()
    val booleanEvent: LiveData<SingleEvent<Boolean>> = mutableBooleanEvent

    val mutableBbcItem = MutableLiveData<RegisterBbcItem>()
    val bbcItem: LiveData<RegisterBbcItem> = mutableBbcItem

    /**
     * Content may be null, and the fragment then clears the term text.
     */
    val mutableEvent = MutableLiveData<SingleEvent<TermBbcEnroll?>>()
    val event: LiveData<SingleEvent<TermBbcEnroll?>> = mutableEvent

    /**
     * The form's check codes (PasswordValidator.checkAccountState): 1 the terms not accepted, 2 and 3
     * another airline's number or tier missing.
     */
    private val mutableValidation = MutableLiveData<SingleEvent<Int>>()
    val validation: LiveData<SingleEvent<Int>> = mutableValidation

    fun updateBbcItem(bbcItem: RegisterBbcItem) {
        // Setting value must happen on the main thread.
        mutableBbcItem.value = bbcItem
    }

    /**
     * Enrols the member of the three steps' form: a form that fails its check is told on validation
     * and nothing is sent; else the enrolment goes to the server and true follows on booleanEvent.
     */
    fun register(form: RegisterBbcItem) {
        viewModelScope.launch {
            try {
                val param = form.mapToRegisterParam()
                val code = repository.checkAccountState(param) as Int
                if (code != 0) {
                    mutableValidation.value = SingleEvent(code)
                    return@launch
                }
                setLoading(true)
                withContext(ioDispatcher) { registerUseCase.execute(param) }
                setLoading(false)
                mutableBooleanEvent.value = SingleEvent(true)
            } catch (t: Throwable) {
                // Loading is cleared here too, so a failed enrolment never leaves it on.
                setLoading(false)
                Logger.error(t)
                setError(t.toAppException())
            }
        }
    }
}
