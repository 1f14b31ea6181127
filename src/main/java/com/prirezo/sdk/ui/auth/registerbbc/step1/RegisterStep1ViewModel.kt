/*
 * Holds the state behind RegisterStep1Fragment. Each outcome is posted as a SingleEvent on its own
 * MutableLiveData, which the fragment observes. Two StateFlow flags mark the initial loads and are
 * merged into loadDataStatus, which the fragment collects.
 */
package com.prirezo.sdk.ui.auth.registerbbc.step1

import app.binding.adapter.KeyLabel
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.register.PersonalInfoItem
import app.bbc.model.CommonDataBbc
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.usecase3.FindPromotionNoteUseCase
import app.util.SingleEvent
import app.validation.DateValidator
import app.validation.GetCommonDataBbcUseCase

class RegisterStep1ViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val getCommonDataBbcUseCase: GetCommonDataBbcUseCase,
    val findPromotionNoteUseCase: FindPromotionNoteUseCase,
    val dateValidator: DateValidator
) : BaseViewModel() {

    val mutableIntStatus = MutableLiveData<SingleEvent<Int>>()
    /**
     * Same object as mutableIntStatus, not a read-only view, so any holder of intStatus can also
     * post to it. The three pairs below follow the same pattern.
     */
    val intStatus = mutableIntStatus

    val mutablePersonalInfo = MutableLiveData<SingleEvent<PersonalInfoItem>>()
    val personalInfo = mutablePersonalInfo

    val mutableErrors = MutableLiveData<SingleEvent<CommonDataBbc>>()
    val errors = mutableErrors

    val mutableMessage = MutableLiveData<SingleEvent<String>>()
    val message = mutableMessage

    var selectedNationality = KeyLabel()

    /**
     * Both flags start false, so combine emits false right away and emits again each time either
     * flag changes.
     */
    val isCommonDataLoaded = MutableStateFlow(false)
    val isPromotionLoaded = MutableStateFlow(false)

    // Emits true only once both initial loads have completed
    val loadDataStatus: Flow<Boolean> =
        combine(isCommonDataLoaded, isPromotionLoaded) { commonDataLoaded, promotionLoaded ->
            commonDataLoaded && promotionLoaded
        }
}
