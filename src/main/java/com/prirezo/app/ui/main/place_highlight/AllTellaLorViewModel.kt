package com.prirezo.app.ui.main.place_highlight

import ka.UserDataSource
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.SessionPreferences
import com.prirezo.app.api.respository.HomeRepository
import local.LocalDataApi
import app.home.BaseHomeDataViewModel as HomeViewModel2
import loyalty.model.Urbox
import app.sdk.facade.PrireZoSdk
import app.topup.GetUrboxLinkUseCase
import app.util.SingleEvent

class AllTellaLorViewModel(
	application: Application,
	repository: HomeRepository,
	dataApiLocal: LocalDataApi,
	preference: SessionPreferences,
	authRepository: UserDataSource,
	val sdkRepository: GetUrboxLinkUseCase,
	prireZoSdk: PrireZoSdk,
) : HomeViewModel2(
	application,
	repository,
	dataApiLocal,
	prireZoSdk,
	preference,
	authRepository,
	false,
) {
	/**
	 * Starts at 0, but init sets it to 1 before any observer can attach, so observers first see 1.
	 */
	val pageNumber = MutableLiveData(0)

	/**
	 * Kept mutable for the fragment to post urbox links; observers read it through messages.
	 */
	val messageEvent = MutableLiveData<SingleEvent<Urbox>>()
	val messages: LiveData<SingleEvent<Urbox>> = messageEvent

	var pageIndex: Int = 0

	/** The page whose deals are in the store, once reloadData has read it. */
	val loadedPage = MutableLiveData<Int>()

	/** The deals are those the home loaded into the local store; the page is shown from there. */
	fun reloadData() {
		loadedPage.value = pageNumber.value
	}

	init {
		// Runs once for each view model instance, before the first page is requested.
		LocalDataApi.initialize(dataApiLocal.config)
		pageNumber.value = 1
	}
}
