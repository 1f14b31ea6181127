/*
 * Holds the point-of-sale list for the country screen and launches the coroutines that load it and
 * that reload shared data after a language change. The continuation functions do that work and
 * receive this view model.
 */
package com.prirezo.app.ui.settings.country

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.pointofsale.PointOfSaleData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import pointofsale.country.ExceptionLogger
import pointofsale.country.getPointOfSaleContinuation
import pointofsale.country.loadCommonDataContinuation

@HiltViewModel
class CountryFragmentViewModel @Inject constructor(
    application: Application,
    val preference: SessionPreferences,
    val prireZoSdk: PrireZoSdk,
    val homeRepository: HomeRepository
) : AndroidViewModel(application) {

    /**
     * The fragment's listener writes to this directly; pointOfSaleListLive is the same object,
     * typed as read-only LiveData for observers.
     */
    val pointOfSaleList = MutableLiveData<List<PointOfSaleData>>()
    val pointOfSaleListLive: LiveData<List<PointOfSaleData>> = pointOfSaleList

    fun getPointOfSale() {
        viewModelScope.launch {
            getPointOfSaleContinuation(this@CountryFragmentViewModel)
        }
    }

    // Reloads the shared data after the language has been changed.
    fun loadCommonData() {
        // NonCancellable detaches this job from viewModelScope, so the reload keeps running after
        // the ViewModel is cleared, for example when the user leaves right after picking a
        // language.
        viewModelScope.launch(NonCancellable + ExceptionLogger()) {
            loadCommonDataContinuation(this@CountryFragmentViewModel)
        }
    }
}
