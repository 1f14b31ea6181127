/*
 * Holds the news screen's state: a lazily made adapter, the news list and five LiveData streams
 * that NewsFragment observes. Construction launches three loaders, each built with this model.
 * Taps from the adapter arrive through clickListener and are published on selectedNews.
 */
package com.prirezo.app.ui.main.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.model.bottom_sheet.NewsDataX
import app.coroutines.CoroutineUtils
import local.LocalDataApi
import app.news.NewsAdapter
import app.news.NewsBlogLoader
import app.news.NewsClickListener
import app.news.NewsDataLoader
import app.news.NewsNewsLoader
import app.support.AppUtils

class NewsModel @javax.inject.Inject constructor(
    application: Application, val repository: HomeRepository, val dataApiLocal: LocalDataApi
) : AndroidViewModel(application) {
    private var adapter: NewsAdapter? = null
    var newsList: List<NewsDataX>? = null

    /**
     * Only selectedTab starts with a value (0); the others start unset, so their observers are not
     * called until a first value is set.
     */
    val selectedTab = MutableLiveData(0)
    val loading = MutableLiveData<Boolean>()
    val selectedNews = MutableLiveData<NewsDataX>()
    val thumbAction = MutableLiveData<NewThumbData>()
    val thumbDetail = MutableLiveData<NewThumbData>()

    internal val clickListener = object : NewsClickListener {
        override fun onNewsClicked(item: NewsDataX) {
            // Emit the clicked item once, then reset
            selectedNews.setValue(item)
            // Because of the reset, an observer attached later receives null rather than the old
            // item, so one tap is not handled again.
            selectedNews.setValue(null)
        }
    }

    init {
        CoroutineUtils.launch(AppUtils.getViewModelScope(this), null, 0, { NewsDataLoader(this@NewsModel).load() }, 3)
        CoroutineUtils.launch(AppUtils.getViewModelScope(this), null, 0, { NewsBlogLoader(this@NewsModel).load() }, 3)
        CoroutineUtils.launch(AppUtils.getViewModelScope(this), null, 0, { NewsNewsLoader(this@NewsModel).load() }, 3)
    }

    fun getAdapter(): NewsAdapter {
        // There is one adapter per model, created on first request and wired to clickListener
        // before any caller receives it.
        if (adapter == null) {
            val newsAdapter = NewsAdapter()
            newsAdapter.onClickListener = clickListener
            adapter = newsAdapter
        }
        return adapter!!
    }
}
