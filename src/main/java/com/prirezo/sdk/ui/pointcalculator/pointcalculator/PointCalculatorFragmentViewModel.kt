/*
 * Holds the point calculator form's state as three MutableLiveData fields, each also exposed
 * through a read-only LiveData reference to the same object. The fragment observes the read-only
 * references. It writes profileData directly, using the injected preference store and profile
 * mapper, which are public for that reason. The other injected dependencies are stored as public
 * vals.
 */
package com.prirezo.sdk.ui.pointcalculator.pointcalculator

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.pointcalculator.PointCalculatorItem
import com.prirezo.sdk.model.pointcalculator.PointCalculatorItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.pointcalculator.CheckUseCase as CheckPointCalculatorUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.pref.ProfilePref
import app.util.SingleEvent
import app.validation.CredentialValidator

@HiltViewModel
class PointCalculatorFragmentViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher,
    @ApplicationContext
    val context: Context,
    val preferenceStore: ProfilePref,
    val profileMapper: ProfileItemMapper,
    val repository: CredentialValidator,
    val configProvider: CheckPointCalculatorUseCase,
    val pointCalculatorMapper: PointCalculatorItemMapper
) : BaseViewModel() {
    /**
     * Public and mutable because the fragment assigns the mapped stored profile here.
     */
    val profileData = MutableLiveData<ProfileItem>()
    val calculationResult = MutableLiveData<SingleEvent<PointCalculatorItem>>()
    /**
     * Its Int payload is what the fragment's error handler receives through the validation
     * observer.
     */
    val validationState = MutableLiveData<SingleEvent<Int>>()
    /**
     * This is the same object as profileData, upcast to LiveData, so anything written to
     * profileData is seen by observers of profile.
     */
    val profile: LiveData<ProfileItem> = profileData
    val calculation: LiveData<SingleEvent<PointCalculatorItem>> = calculationResult
    val validation: LiveData<SingleEvent<Int>> = validationState
}
