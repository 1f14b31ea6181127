/*
 * Holds the policy screen's state as LiveData, which getFaqList fills from a coroutine that starts
 * at creation and is cancelled with the view model. It also owns the one adapter, whose click
 * callback writes to policyData.
 */
package com.prirezo.app.ui.main.policy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.bottom_sheet.PolicyDataX
import local.LocalDataApi
import kotlinx.coroutines.launch
import policy.PolicyAdapter
import policy.PolicyItemCallback
import policy.getFaqList

class PolicyViewModel(
    application: Application,
    val repository: HomeRepository,
    val homeData: LocalDataApi
) : AndroidViewModel(application) {
    val isLoading = MutableLiveData<Boolean>(true)
    /**
     * This is nullable because each click sets the item and then null, so observers get both
     * values and must skip the null.
     */
    val policyData = MutableLiveData<PolicyDataX?>()
    val hasError = MutableLiveData<Boolean>()

    init {
        isLoading.value = true
        viewModelScope.launch {
            getFaqList(this@PolicyViewModel)
        }
    }

    private var adapter: PolicyAdapter? = null

    /**
     * The adapter is built on the first call and then cached, so a rebuilt view gets the same
     * instance and listener.
     */
    fun getAdapter() = adapter ?: PolicyAdapter()
        .apply {
            adapter = this
            setListener(this@PolicyViewModel.itemListener, false)
        }

    private val itemListener: PolicyItemCallback = object : PolicyItemCallback {
        override fun onItemClick(item: PolicyDataX) {
            // Emit the clicked item once, then clear it so it is not delivered again
            policyData.value = item
            policyData.value = null
        }
    }
}
