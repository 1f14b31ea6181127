package com.prirezo.app.ui.popup_banner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.HomeRepository
import kotlinx.coroutines.launch

/** The popup banner's model: marks a shown banner read, so the server leaves it out of the next list. */
class PelsaTiaViewModel(application: Application, val homeRepository: HomeRepository) : AndroidViewModel(application) {

    fun markRead(id: String) {
        viewModelScope.launch { homeRepository.updatePelsaTiaRead(id).collect { } }
    }
}
