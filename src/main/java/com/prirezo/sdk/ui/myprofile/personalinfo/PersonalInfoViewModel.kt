/*
 * Holds the personal-info screen's state for the fragment. Each stream pairs a MutableLiveData
 * that gets written with a read-only LiveData that the fragment observes. One-shot results are
 * wrapped in SingleEvent, while the profile item is kept as ongoing state.
 */
package com.prirezo.sdk.ui.myprofile.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The constructor is internal, and the use cases and preferences are injected. profileImageUseCase
 * is a plain parameter, not a stored property.
 */
class PersonalInfoViewModel internal constructor(
	val ioDispatcher: CoroutineDispatcher,
	val profileRepository: app.profile.usecase.UpdateProfileUseCase,
	val profileMapper: ProfileItemMapper,
	val countryRepository: app.usecase2.MandatoryFieldValidator,
	val stateRepository: app.profile.usecase.GetProfileUseCase,
	profileImageUseCase: app.profile.usecase.UploadProfileImageUseCase,
	val cityRepository: app.profile.usecase.GetProfileImageUseCase,
	val profileLocalSource: app.pref.ProfilePref,
	val profileUseCase: app.pref.LoyaltyCommonDataPref,
	val contactUseCase: app.profile.usecase.GetProvinceUseCase
) : app.ui.base4.BaseViewModel() {

	/**
	 * The SingleEvent wrapper lets the fragment's EventObserver handle each message only once,
	 * even after the view is re-created.
	 */
	val mutableStringResult = MutableLiveData<app.util.SingleEvent<String>>()
	val stringResult: LiveData<app.util.SingleEvent<String>> = mutableStringResult

	val mutableIntResult = MutableLiveData<app.util.SingleEvent<Int>>()
	val intResult: LiveData<app.util.SingleEvent<Int>> =
		mutableIntResult

	/**
	 * The fragment writes this value directly when it seeds the form from the local profile, and
	 * ProfileLoadedObserver reads it through profileItemState.
	 */
	val profileItemData = MutableLiveData<ProfileItem>()

	val profileItemState: LiveData<ProfileItem> = profileItemData

	/**
	 * This stream has no read-only twin, so the fragment observes the mutable field directly.
	 */
	val mutableErrorData = MutableLiveData<app.util.SingleEvent<Any>>()


	val mutableCodeData = MutableLiveData<String>()
	val codeData: LiveData<String> = mutableCodeData

	val mutableOptionsResult = MutableLiveData<app.util.SingleEvent<app.model2.GetProvinceNew>>()
	val optionsResult: LiveData<app.util.SingleEvent<app.model2.GetProvinceNew>> = mutableOptionsResult

	/**
	 * Both selections start as empty KeyLabels. The fragment overwrites them from the loaded
	 * profile, and configureStateField reads selectedCountry.key.
	 */
	var selectedCellCode = app.binding.adapter.KeyLabel()
	var selectedCountry = app.binding.adapter.KeyLabel()
}
