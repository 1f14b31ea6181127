package com.prirezo.sdk.ui.auth.registerbbc.step3

import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.TermBbcEnroll
import app.ui.base4.BaseViewModel
import app.usecase3.GetTermBbcEnrollUseCase
import app.util.SingleEvent
import app.validation.PasswordValidator
import app.validation.RegisterUseCase
import com.prirezo.sdk.model.register.RegisterBbcItem
import kotlinx.coroutines.CoroutineDispatcher

class RegisterStep3ViewModel @ViewModelInject constructor(
    val ioDispatcher: CoroutineDispatcher,
    private val repository: PasswordValidator,
    private val dataSource: RegisterUseCase,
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
    val bbcItem = mutableBbcItem as LiveData<RegisterBbcItem>

    /**
     * Content may be null, and the fragment then clears the term text.
     */
    val mutableEvent = MutableLiveData<SingleEvent<TermBbcEnroll?>>()
    val event = mutableEvent as LiveData<SingleEvent<TermBbcEnroll?>>

    fun updateBbcItem(bbcItem: RegisterBbcItem) {
        // Setting value must happen on the main thread.
        mutableBbcItem.value = bbcItem
    }
}
