/*
 * Loads the FAQs of one category from the repository and filters them by text for a list adapter.
 * loadFaqs keeps the full category list in allFaqs and submits it, and filterFaqs searches that
 * list, with a blank query restoring it. The fragment and both methods share one adapter that is
 * created lazily. Matching lowercases both sides and applies removeVietnameseAccents to them.
 */
package com.prirezo.app.ui.main.faq.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.bottom_sheet.FaqDetailDataX
import local.LocalDataApi
import faqdetail.FaqAdapter
import kotlinx.coroutines.launch
import app.util4.removeVietnameseAccents
import kotlinx.coroutines.flow.first

class FaqDetailViewModel(
    application: Application, repository: HomeRepository,
    dataApiLocal: LocalDataApi
) : AndroidViewModel(application) {

    var allFaqs: List<FaqDetailDataX>? = null

    private var faqAdapter: FaqAdapter? = null
    var isFiltering = false
    val homeRepository: HomeRepository = repository
    val localDataApi: LocalDataApi = dataApiLocal
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    var currentCategory: String = ""
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns the same instance on every call and creates it on first use.
     */
    fun getAdapter(): FaqAdapter {
        if (faqAdapter == null) {
            faqAdapter = FaqAdapter()
        }
        return faqAdapter!!
    }

    fun loadFaqs(category: String) {
        // A load request is ignored while isFiltering is true.
        if (!isFiltering) {
            isLoading.value = true
            currentCategory = category
            viewModelScope.launch {
                // Only the first emission of the flow is used. A null anywhere in the nested data
                // chain leaves faqs null and raises isEmpty, while a category with no entries
                // gives an empty list and no dialog.
                val faqs = homeRepository.getFaqDetail().first().data?.data?.data?.filter { it.faqCategoryId == currentCategory }
                isLoading.value = false
                if (faqs == null) {
                    isEmpty.value = true
                } else {
                    allFaqs = faqs
                    getAdapter().submitList(faqs, true)
                }
            }
        }
    }

    fun filterFaqs(query: String?) {
        if (!query.isNullOrBlank()) {
            val lowercaseQuery = query.lowercase()
            val filteredFaqs = mutableListOf<FaqDetailDataX>()
            // When allFaqs is still null nothing is scanned, and an empty list is submitted as the
            // filtered result.
            allFaqs?.forEach { faq ->
                faq.question?.let {
                    val lowercaseQuestion = it.lowercase()
                    val question: String = lowercaseQuestion.removeVietnameseAccents()
                    val body: String = lowercaseQuery.removeVietnameseAccents()
                    if (question.contains(body)) {
                        filteredFaqs.add(faq)
                        // A match on the question adds the entry once and skips the answer check,
                        // so no entry is added twice.
                        return@forEach
                    }
                }
                // Falls back to the answer when the question is missing or does not match
                faq.answer?.let { answer ->
                    if (answer.lowercase().removeVietnameseAccents()
                            .contains(lowercaseQuery.removeVietnameseAccents())
                    ) {
                        filteredFaqs.add(faq)
                    }
                }
            }
            getAdapter().isFiltered = true
            getAdapter().submitList(filteredFaqs, true)
        } else {
            getAdapter().isFiltered = false
            // A null or blank query, such as "   ", submits the full category list again, or null
            // if loading has not finished.
            getAdapter().submitList(allFaqs, true)
        }
    }
}
