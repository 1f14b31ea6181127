package com.prirezo.app.ui.main.contact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.HomeRepository
import local.LocalDataApi
import kotlinx.coroutines.launch

class ContactViewModel(
    application: Application, repository: HomeRepository, dataApiLocal: LocalDataApi
) : AndroidViewModel(application) {

    lateinit var searchText: String
    val homeRepository: HomeRepository = repository
    val localDataApi: LocalDataApi = dataApiLocal
    val selectedTab: MutableLiveData<Int> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These empty pages are displayed until getContactPages returns.
     */
    var primaryHtml: String = "<html>\n<body>\n</body>\n</html>"
    var secondaryHtml: String = "<html>\n<body>\n</body>\n</html>"

    init {
        selectedTab.value = 0
        isLoading.value = false
        // The fetch runs once per view model, not once per fragment view.
        viewModelScope.launch {
            val pages = homeRepository.getContactPages()
            if (pages == null) {
                // A null result only raises the maintenance dialog; both pages keep their previous
                // content.
                isRefreshing.value = true
            } else {
                primaryHtml = pages.first
                secondaryHtml = pages.second
                // Setting LiveData notifies observers even when the value is unchanged, so the
                // selected tab reloads with the new HTML.
                selectedTab.value = selectedTab.value
            }
        }
    }
}
