package app.news

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.NewsItem
import com.prirezo.app.ui.main.news.NewsModel
import data.cache.KeyedCache
import kotlinx.coroutines.flow.FlowCollector

class NewsDataCollector(private val newsModel: NewsModel) : FlowCollector<NetworkResult<*, *>> {
    override suspend fun emit(value: NetworkResult<*, *>) {
        if (value is NetworkResult.Success<*, *>) {
            val newsItem = value.data as NewsItem?
            newsItem?.data?.data?.let { newsItems ->
                if (newsItems.isEmpty()) {
                    newsModel.selectedTab.setValue(-1)
                } else {
                    // Every item is cached by id, but only the first 10 are shown; a null id
                    // throws.
                    newsItems.forEachIndexed { _, newsItem ->
                        KeyedCache.put(newsModel.dataApi.newsCache, newsItem.id!!, newsItem)
                    }
                    newsModel.newsList = newsItems.take(10)
                    newsModel.adapter.e0(newsModel.newsList)
                    newsModel.selectedTab.setValue(1)
                }
            }
        }
    }
}
