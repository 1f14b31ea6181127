/*
 * Holds the referral screen's three event streams, each as a private MutableLiveData with a
 * read-only LiveData view that the fragment observes. The extra getters hand out the same mutable
 * objects under other names, so a value posted through one reaches the matching observed stream.
 */
package com.prirezo.sdk.ui.referral.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.referral2.Referral
import app.ui.base4.BaseViewModel
import app.usecase.IdentifierTypeUseCase
import app.usecase.ReferFriendUseCase
import app.usecase3.FindPromotionNoteUseCase
import app.util.SingleEvent
import kotlinx.coroutines.CoroutineDispatcher

class ReferralFragmentViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val referralRepository: IdentifierTypeUseCase,
    val userRepository: ReferFriendUseCase,
    val analyticsTracker: FindPromotionNoteUseCase
) : BaseViewModel() {
    /**
     * Only the mutable backing field can be written, which keeps the fragment's observers
     * read-only.
     */
    private val _messageEvent = MutableLiveData<SingleEvent<Int>>()
    val messageEvent: LiveData<SingleEvent<Int>> = _messageEvent
    private val _referralEvent = MutableLiveData<SingleEvent<Referral>>()
    val referralEvent: LiveData<SingleEvent<Referral>> = _referralEvent
    private val _noteEvent = MutableLiveData<SingleEvent<String>>()
    val noteEvent: LiveData<SingleEvent<String>> = _noteEvent

    // The names the submit and note coroutines post under.
    val mutableCount: MutableLiveData<SingleEvent<Int>> get() = _messageEvent
    /**
     * This is the same object as referralEvent, so a Referral posted here reaches the fragment's
     * invite-dialog handler.
     */
    val mutableFriendResult: MutableLiveData<SingleEvent<Referral>> get() = _referralEvent
    /**
     * This is the same object as noteEvent, so a string posted here reaches the fragment's
     * description-dialog handler.
     */
    val mutableErrorMessage: MutableLiveData<SingleEvent<String>> get() = _noteEvent
}
