/*
 * Loads the nominee list, checks and searches a membership number, and adds a member, publishing
 * results through SingleEvent-wrapped LiveData that ManagerFamilyFragment observes. Each operation
 * follows the same path: setLoading(true), run the use case on defaultDispatcher,
 * setLoading(false), then map and post the result on the main thread. Any Throwable turns loading
 * off, is logged and goes to setError. addFamilyMember ends by calling loadData, so a successful
 * add refreshes the list.
 */
package com.prirezo.sdk.ui.myfamily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.model.myfamily.NomineeItem
import com.prirezo.sdk.model.myfamily.NomineeItemMapper
import com.prirezo.sdk.model.myfamily.SearchProfileItem
import com.prirezo.sdk.model.myfamily.SearchProfileItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.ui.toAppException
import family.usecase.AddMemberUseCase
import family.usecase.GetNomineeUseCase
import family.usecase.MemberFieldValidator
import family.usecase.SearchMemberUseCase
import app.util.SingleEvent
import app.validation.DateValidator
import app.ui.base4.BaseViewModel
import app.data.dto.TitledText
import transfer3.TransferFunctionParam

class ManagerFamilyViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val repository: GetNomineeUseCase,
    private val nomineeMapper: NomineeItemMapper,
    private val memberFieldValidator: MemberFieldValidator,
    private val searchMemberUseCase: SearchMemberUseCase,
    private val searchProfileMapper: SearchProfileItemMapper,
    private val dateValidator: DateValidator,
    private val addMemberUseCase: AddMemberUseCase
) : BaseViewModel() {

    // handler result
    private val _nomineeState = MutableLiveData<SingleEvent<NomineeItem>>()
    /**
     * Each public property is the same MutableLiveData object as its private field, not a
     * read-only copy.
     */
    val nomineeData = _nomineeState
    private val _searchProfileState = MutableLiveData<SingleEvent<SearchProfileItem>>()
    val searchProfileData = _searchProfileState
    private val _loyaltyState = MutableLiveData<SingleEvent<Int>>()
    /**
     * Carries memberFieldValidator's code, which is 0 when the number passes and any other value
     * when it does not.
     */
    val loyaltyData = _loyaltyState
    private val _dobState = MutableLiveData<SingleEvent<Int>>()
    val dobData = _dobState
    private val _errorValidateState = MutableLiveData<SingleEvent<String>>()
    val errorData = _errorValidateState

    fun loadData() {
        viewModelScope.launch {
            try {
                setLoading(true)
                // withContext returns to viewModelScope's main dispatcher, so setting value
                // directly after it is allowed.
                val data = withContext(defaultDispatcher) {
                    repository.execute(null)
                }
                setLoading(false)
                _nomineeState.value = SingleEvent(nomineeMapper.mapToPresentation(data))
            } catch (e: Throwable) {
                setLoading(false)
                Logger.error(e)
                setError(e.toAppException())
            }
        }
    }

    /**
     * Checks the membership number and, when valid, asks the server for the member; the check's
     * code goes to loyaltyData, the member found to searchProfileData.
     */
    suspend fun searchMember(membershipNumber: String) {
        try {
            val param = TransferFunctionParam(2, optionValue = membershipNumber)
            // Only a result of 0 leads to a request; for example, a result of 3 posts 3 to
            // loyaltyData and leaves loading and searchProfileData untouched.
            when (val valid = memberFieldValidator.validate(param)) {
                0 -> {
                    _loyaltyState.value = SingleEvent(valid)
                    setLoading(true)
                    // Setting value requires the main thread, so callers must run this suspend
                    // function in a main-thread coroutine, as the fragment does through
                    // viewModelScope.
                    val profile = withContext(defaultDispatcher) { searchMemberUseCase.execute(param) }
                    setLoading(false)
                    _searchProfileState.value = SingleEvent(searchProfileMapper.mapToPresentation(profile))
                }
                else -> _loyaltyState.value = SingleEvent(valid)
            }
        } catch (e: Throwable) {
            // This runs even if the validator threw before loading was turned on, and it leaves
            // loading off in either case.
            setLoading(false)
            Logger.error(e)
            setError(e.toAppException())
        }
    }

    /** Adds the member found as a nominee with the relationship, then loads the family again. */
    fun addFamilyMember(membershipNumber: String?, relationship: String) {
        viewModelScope.launch {
            try {
                setLoading(true)
                withContext(defaultDispatcher) {
                    addMemberUseCase.execute(TitledText(membershipNumber, relationship))
                }
                setLoading(false)
                // loadData launches its own coroutine, so this call returns at once; a failure
                // there is reported by loadData, not by this catch.
                loadData()
            } catch (e: Throwable) {
                setLoading(false)
                Logger.error(e)
                setError(e.toAppException())
            }
        }
    }
}
