/*
 * Keeps the slider screen's state across fragment view recreations: the loaded items, the selected
 * index, a loading-finished signal and one shared adapter. loadData starts a coroutine in
 * viewModelScope that runs the loader matching the type, passing it this view model, and then
 * posts `loadingFinished` so the fragment can clear its spinner.
 */
package com.prirezo.app.ui.main.slider_text

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.TypeGetData

import local.LocalDataApi

import kotlinx.coroutines.launch

import app.ui.slidertext.SliderTextAdapter
import app.ui.slidertext.LuggageLoader
import app.ui.slidertext.PromotionLoader

class SliderTextViewModel(application: Application, repository: HomeRepository, dataApiLocal: LocalDataApi) :
    AndroidViewModel(application) {
    private var adapter: SliderTextAdapter? = null
    var items: List<*>? = null
    val repository = repository
    val homeRepository: HomeRepository get() = repository
    val localDataApi = dataApiLocal
    val selectedIndex = MutableLiveData<Int>(SliderTextFragment.INITIAL_INDEX)
    val loadingFinished = MutableLiveData<Boolean>()

    /**
     * Created on first call and cached, so every caller gets the same adapter.
     */
    fun getAdapter(): SliderTextAdapter {
        if (adapter == null) {
            adapter = SliderTextAdapter()
        }
        return adapter!!
    }

    fun loadData(type: TypeGetData) {
        when (type) {
            TypeGetData.Luggage -> {
                viewModelScope.launch {
                    LuggageLoader(this@SliderTextViewModel).invoke(this)
                    // postValue is safe from any thread; the value reaches observers on the main
                    // thread.
                    loadingFinished.postValue(true)
                }
            }
            TypeGetData.Promotion -> {
                viewModelScope.launch {
                    PromotionLoader(this@SliderTextViewModel).invoke(this)
                    loadingFinished.postValue(true)
                }
            }
            else -> {}
        }
    }

}
