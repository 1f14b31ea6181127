/*
 * Sets the contact view model's searchText from the first contact's thumbnail and its two HTML
 * strings from localContent and content, then sets isLoading to true. The local contact cache is
 * read first, and the repository flow is collected only when the cache is empty. A fetched contact
 * is stored in the cache under its id, so the next call reads it locally.
 */
package app.contact.handlers

import local.LocalDataApi
import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.contact.ContactViewModel
import kotlinx.coroutines.flow.onEach

/**
 * First checks the in-memory ID cache; falls back to network if empty.
 */

suspend fun loadContact(viewModel: ContactViewModel) {
    val cached = LocalDataApi.getContacts(viewModel.localDataApi.contactCache)
    if (cached.isNotEmpty()) {
        val contactData = cached[0]
        viewModel.searchText = contactData.thumbnail
        viewModel.primaryHtml = AppUtils.buildHtml(contactData.localContent!!)
        viewModel.secondaryHtml = AppUtils.buildHtml(contactData.content!!)
        viewModel.isLoading.value = true
    } else {
        // Every emission passes through checkServerMaintenance before collect sees it.
        viewModel.homeRepository.getContact().onEach { networkResult ->
            checkServerMaintenance(networkResult, viewModel)
        }.collect { networkResult ->
            if (networkResult is NetworkResult.Success) {
                val data1 = (networkResult.data?.data)?.data
                // A null or empty list leaves the view model's fields and isLoading unchanged.
                if (data1 != null && data1.isNotEmpty()) {
                    val contactData = data1[0]
                    LocalDataApi.putContact(
                        viewModel.localDataApi.contactCache,
                        contactData.id!!,
                        contactData
                    )
                    viewModel.searchText = contactData.thumbnail
                    viewModel.primaryHtml = AppUtils.buildHtml(contactData.localContent!!)
                    viewModel.secondaryHtml = AppUtils.buildHtml(contactData.content!!)
                    viewModel.isLoading.value = true
                }
            }
        }
    }
}
