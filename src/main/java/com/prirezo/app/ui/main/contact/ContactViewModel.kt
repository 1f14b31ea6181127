package com.prirezo.app.ui.main.contact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.HomeRepository
import local.LocalDataApi
import kotlinx.coroutines.launch
import app.contact.handlers.loadContact

class ContactViewModel(
    application: Application, repository: HomeRepository, dataApiLocal: LocalDataApi
) : AndroidViewModel(application) {

    var searchText: String? = null
    val homeRepository: HomeRepository = repository
    val localDataApi: LocalDataApi = dataApiLocal
    val selectedTab: MutableLiveData<Int> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These empty pages are displayed until loadContact fills them.
     */
    var primaryHtml: String = "<html>\n<body>\n</body>\n</html>"
    var secondaryHtml: String = "<html>\n<body>\n</body>\n</html>"

    /** The logo shown beside the content once it has loaded, and the tab whose content is loaded (app.callbacks.LiveDataObserver). */
    var termLogoIconUrl: String? = null
    val contentId: MutableLiveData<Int> get() = selectedTab

    init {
        selectedTab.value = 0
        isLoading.value = false
        // The fetch runs once per view model, not once per fragment view.
        viewModelScope.launch {
            loadContact(this@ContactViewModel)
        }
    }
}
