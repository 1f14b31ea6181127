/*
 * Keeps the FAQ list state across view recreation: creating it starts a loader in viewModelScope,
 * and one cached adapter passes item clicks through itemListener into selectedFaq.
 */
package com.prirezo.app.ui.main.faq.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.bottom_sheet.FaqListDataX
import app.faq.list.FaqItemListener
import app.faq.list.FaqListAdapter
import app.faq.list.FaqListLoader
import kotlinx.coroutines.launch
import local.LocalDataApi

class FaqListViewModel(
    application: Application,
    val repository: HomeRepository,
    val dataApiLocal: LocalDataApi
) : AndroidViewModel(application) {
    val selectedFaq = MutableLiveData<FaqListDataX?>()
    val loading = MutableLiveData(true)
    val toggle = MutableLiveData<Boolean>()

    private var adapter: FaqListAdapter? = null

    private val itemListener = object : FaqItemListener {
        override fun onFaqClick(item: FaqListDataX) {
            // setValue notifies active observers synchronously, so they see the item first;
            // observers then also receive null and must ignore it.
            selectedFaq.value = item
            // Reset so the same selection is not delivered again
            selectedFaq.value = null
        }
    }

    init {
        loading.value = true
        // The launched loader is cancelled when this view model is cleared.
        viewModelScope.launch {
            FaqListLoader(this@FaqListViewModel).launch()
        }
    }

    /**
     * Every call returns the same adapter, so a recreated view reattaches it instead of building a
     * new one.
     */
    fun adapterInstance(): FaqListAdapter {
        return adapter ?: FaqListAdapter().apply {
            setListener(itemListener, false)
            adapter = this
        }
    }
}
