/*
 * Holds the content state for WebFragment and starts each fetch on viewModelScope, so pending
 * loads are cancelled when the ViewModel is cleared. Policy HTML comes straight from the
 * repository; news, holiday, gift and banner loading is delegated to loaders that receive this
 * ViewModel itself. title and url are plain fields set by the fragment.
 */
package com.prirezo.app.ui.main.web

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util4.AppUtil
import kotlinx.coroutines.launch
import local.LocalDataApi
import app.sdk.facade.PrireZoSdk as AirlineSdk
import app.web.GiftResourceLoader
import app.web.HolidayResourceLoader
import app.web.NewsResourceLoader
import app.web.WebRepository
import app.web.bannerResourceLoader

class WebViewModel
constructor(
  application: Application,
  val repository: WebRepository,
  val homeData: LocalDataApi,
  private val prireZoSdk: AirlineSdk
) : AndroidViewModel(application) {
  private val TAG = AppUtil.formatLogTag("WebViewModel")

  var title: String? = null
  var url: String? = null
  // Written with postValue, which may be called from any thread; null or empty means still loading
  // to the observer.
  val htmlContent: MutableLiveData<String?> = MutableLiveData()
  val showError: MutableLiveData<Boolean> = MutableLiveData()
  fun loadNews(id: String) {
    viewModelScope.launch {
      NewsResourceLoader(this@WebViewModel, id).load()
    }
  }
  fun loadPolicy(id: String) {
    viewModelScope.launch {
      htmlContent.postValue(repository.getPolicy(id))
    }
  }
  fun loadBanner(id: String) {
    viewModelScope.launch {
      bannerResourceLoader(this@WebViewModel, id)
    }
  }
  fun loadHoliday(id: String) {
    viewModelScope.launch {
      HolidayResourceLoader(this@WebViewModel, id).load()
    }
  }
  fun loadGift(id: String) {
    viewModelScope.launch {
      GiftResourceLoader(this@WebViewModel, id).load()
    }
  }
}
