/*
 * Holds the state for registration step two. Messages and submitted contact info are kept in
 * private-use mutable LiveData and exposed read-only to the fragment, which observes them.
 * formState holds the chosen country as a key/label pair.
 */
package com.prirezo.sdk.ui.auth.registerbbc.step2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.adapter.KeyLabel
import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import app.validation.CheckDuplicateEmailUseCase
import app.validation.ContactTypeClassifier
import com.prirezo.sdk.model.register.ContactInfoItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class RegisterStep2ViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    val repository: ContactTypeClassifier,
    val localStore: CheckDuplicateEmailUseCase
) : BaseViewModel() {

    /**
     * Values posted here reach the fragment through messageId.
     */
    val mutableMessageId = MutableLiveData<SingleEvent<Int>>()
    val messageId: LiveData<SingleEvent<Int>> = mutableMessageId

    val mutableContactInfo = MutableLiveData<SingleEvent<ContactInfoItem>>()
    val contactInfo: LiveData<SingleEvent<ContactInfoItem>> = mutableContactInfo

    /**
     * Starts as an empty KeyLabel; the fragment overwrites it in onViewCreated with the saved
     * country code and name.
     */
    var formState: KeyLabel = KeyLabel()
}
