/*
 * Holds the state for the password and PIN screen as five LiveData streams: secret questions,
 * password result, PIN result, answer result and error message. The fragment observes each of them
 * with viewLifecycleOwner. The constructor takes a dispatcher, validators, use cases, a question
 * mapper and ProfilePref, all injected.
 */
package com.prirezo.sdk.ui.setting.changepasswordpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import app.model2.ChangePass
import app.checkin.PassengerInputValidator
import com.prirezo.sdk.model.profile.SecretQuestionItem
import com.prirezo.sdk.model.profile.SecretQuestionItemMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.pref.ProfilePref
import app.profile.usecase.ChangePasswordUseCase
import app.profile.usecase.ChangePinUseCase
import app.profile.usecase.GetSecretQuestionsUseCase
import app.util.SingleEvent
import app.validation.PasswordValidator

class ChangePasswordPinViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher,
    val profileRepository: PasswordValidator,
    val authRepository: ChangePasswordUseCase,
    val passwordValidator: PassengerInputValidator,
    val pinValidator: ChangePinUseCase,
    val answerValidator: GetSecretQuestionsUseCase,
    val secretQuestionMapper: SecretQuestionItemMapper,
    val preferences: ProfilePref
) : BaseViewModel() {
    /**
     * Each private MutableLiveData is paired with a read-only LiveData view of the same object,
     * and the fragment observes that view.
     */
    private val _secretQuestionsLiveData = MutableLiveData<List<SecretQuestionItem>>()
    val secretQuestionsLiveData: LiveData<List<SecretQuestionItem>> = _secretQuestionsLiveData

    /**
     * The result streams wrap values in SingleEvent, and the fragment observes them through
     * EventObserver.
     */
    private val _passwordChangeResult = MutableLiveData<SingleEvent<ChangePass>>()
    val passwordChangeResultLiveData: LiveData<SingleEvent<ChangePass>> = _passwordChangeResult

    private val _pinChangeResult = MutableLiveData<SingleEvent<String>>()
    val pinChangeResultLiveData: LiveData<SingleEvent<String>> = _pinChangeResult
    private val _answerResult = MutableLiveData<SingleEvent<String>>()
    val answerResultLiveData: LiveData<SingleEvent<String>> = _answerResult
    private val _errorMessage = MutableLiveData<SingleEvent<String>>()
    val errorMessageLiveData: LiveData<SingleEvent<String>> = _errorMessage

    /**
     * These getters return the mutable objects themselves under shorter names, so anything holding
     * the view model can set values that the fragment's observers receive.
     */
    val secretQuestions get() = _secretQuestionsLiveData
    val passwordChangeResult get() = _passwordChangeResult
    val pinChangeResult get() = _pinChangeResult
    val answerResult get() = _answerResult
    val errorMessage get() = _errorMessage
}
