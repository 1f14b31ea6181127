/*
 * Holds the claim form's LiveData for ClaimMissingPointFragment: two streams of Int events,
 * exposed read-only as messages and errors, and the recent-search item that prefills the airports.
 * The validator and the claim use case may be null.
 */
package com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import kotlinx.coroutines.CoroutineDispatcher
import app.usecase2.ClaimRequestUseCase
import app.usecase2.MandatoryFieldValidator
import app.util.SingleEvent

class ClaimMissingPointFragmentViewModel internal constructor(
    val defaultDispatcher: CoroutineDispatcher,
    internal val apiClient: ClaimRequestUseCase?,
    internal val localStore: MandatoryFieldValidator?
) : BaseViewModel() {

    val messageEvents = MutableLiveData<SingleEvent<Int>>()
    val messages: LiveData<SingleEvent<Int>> = messageEvents

    val missingFieldEvents = MutableLiveData<SingleEvent<Int>>()
    val errors: LiveData<SingleEvent<Int>> = missingFieldEvents

    /**
     * This field is exposed as MutableLiveData, so any holder of the view model can post an item.
     */
    val recentSearchItems = MutableLiveData<RecentSearchItem>()
}
