/*
 * Keeps the paging state of a preference quiz in LiveData and moves through the items list one
 * question at a time. nextQuestion advances the page index, raises the last-page flag and
 * publishes the item at the new index as the current item. saveAnswer checks that current item for
 * an answer, and updateAnswers hands the whole view model to finishQuiz. Paging does nothing until
 * the page count and the items list hold values.
 */
package com.prirezo.sdk.ui.myprofile.preference

import ui.lifecycle.update
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preference.finishQuiz
import kotlinx.coroutines.launch

import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import app.profile.usecase.UpdatePreferenceUseCase

import com.prirezo.sdk.model.profile.PreferenceItem
import com.prirezo.sdk.model.profile.PreferenceItemMapper
import com.prirezo.sdk.model.profile.UpdatePreferenceItem
import com.prirezo.sdk.model.profile.UpdatePreferenceItemMapper

import kotlinx.coroutines.CoroutineDispatcher

class PreferenceQuizViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val repository: UpdatePreferenceUseCase,
    val updatePreferenceMapper: UpdatePreferenceItemMapper,
    val preferenceItemMapper: PreferenceItemMapper
) : BaseViewModel() {

    private val _pageIndex = MutableLiveData<Int>()
    val pageIndexLive = _pageIndex

    private val _pageCount = MutableLiveData<Int>()
    val pageCountLive = _pageCount

    private val _isLastPage = MutableLiveData<Boolean>()
    val isLastPageLive = _isLastPage

    private val _currentItem = MutableLiveData<PreferenceItem>()
    val currentItemLive = _currentItem

    private val _saveResult = MutableLiveData<SingleEvent<Boolean>>()
    val saveResultLive = _saveResult

    private val _updateResult = MutableLiveData<SingleEvent<UpdatePreferenceItem>>()
    val updateResultLive = _updateResult

    private val _items = MutableLiveData<List<PreferenceItem>>()
    val itemsLive = _items

    /**
     * An index of -1 makes the first nextQuestion call land on index 0, while a count of 0 makes
     * that call return without moving.
     */
    init {
        _pageCount.value = 0
        _pageIndex.value = -1
        _isLastPage.value = false
    }

    fun nextQuestion(){
        // A null index or count is read as 0.
        val index = _pageIndex.value?:0
        val count = _pageCount.value?:0
        val next = index + 1
        // With a count of 3 the index goes from -1 to 0, then 1, then 2, and the step to 2 sets
        // the last-page flag. From 2, next is 3, which is not below the count, so the call
        // returns.
        if(next == count - 1){
            _isLastPage.value = true
        }else if(next >= count){
            return
        }
        _pageIndex.update { next }

        // The index has already moved when this runs. An index past the end of the list, or no
        // list, leaves the current item as it was.
        runCatching {
            _items.value?.get(next)
        }.getOrNull()?.let { preferenceItem ->
            _currentItem.value = preferenceItem
        }

    }

    // Before moving on, an unanswered question is reported through saveResult.
    fun saveAnswer() {
        // A radio or check box option counts as answered only when it is checked. Any other option
        // type counts when its name is not blank. No options means not answered.
        val answered = _currentItem.value?.optionItems.orEmpty().any {
            if (it.type == "Radio Button" || it.type == "Check Box") it.isChecked == true else !it.optionName.isNullOrBlank()
        }
        // The event carries true when the question is unanswered.
        _saveResult.value = SingleEvent(!answered)
    }

    // The last page's next: every answer goes to the server.
    fun updateAnswers() {
        // finishQuiz runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { finishQuiz(this@PreferenceQuizViewModel) }
    }

}
