package com.prirezo.app.ui.main.web

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util4.AppUtil
import kotlinx.coroutines.launch
import local.LocalDataApi
import app.sdk.facade.PrireZoSdk
import app.web.WebRepository

class WebViewModel
constructor(
  application: Application,
  val repository: WebRepository,
  val homeData: LocalDataApi,
  private val prireZoSdk: PrireZoSdk
) : AndroidViewModel(application) {
  private val TAG = AppUtil.formatLogTag("WebViewModel")

  // These plain fields, not LiveData, are set by the fragment and kept across configuration
  // changes along with the ViewModel.
  var title: String? = null
  var url: String? = null
  // postValue is used because it can be called from any thread. If several posts arrive before the
  // main thread runs, only the last value is delivered.
  val htmlContent: MutableLiveData<String?> = MutableLiveData()
  val showError: MutableLiveData<Boolean> = MutableLiveData()
  // The load is cancelled when viewModelScope is cleared.
  fun loadNews(id: String) {
    viewModelScope.launch {
      htmlContent.postValue(repository.getNews(id))
    }
  }
  fun loadPolicy(id: String) {
    viewModelScope.launch {
      htmlContent.postValue(repository.getPolicy(id))
    }
  }
  fun loadBanner(id: String) {
    viewModelScope.launch {
      htmlContent.postValue(repository.getBanner(id))
    }
  }
  fun loadHoliday(id: String) {
    viewModelScope.launch {
      htmlContent.postValue(repository.getHoliday(id))
    }
  }
  fun loadGift(id: String) {
    viewModelScope.launch {
      htmlContent.postValue(repository.getGift(id))
    }
  }
}
