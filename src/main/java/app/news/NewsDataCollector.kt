/*
 * Handles each result of the news-list request: a successful result with a non-null list either
 * marks the empty state or caches every item and shows at most the first ten.
 */
package app.news

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.NewsItem
import com.prirezo.app.ui.main.news.NewsModel
import local.LocalDataApi
import kotlinx.coroutines.flow.FlowCollector

class NewsDataCollector(private val newsModel: NewsModel) : FlowCollector<NetworkResult<*, *>> {
    override suspend fun emit(value: NetworkResult<*, *>) {
        if (value is NetworkResult.Success<*, *>) {
            val newsItem = value.data as NewsItem?
            newsItem?.data?.data?.let { newsItems ->
                if (newsItems.isEmpty()) {
                    // -1 is the value NewsSliderStateHandler uses to hide the slider.
                    newsModel.selectedTab.setValue(-1)
                } else {
                    // Every item is cached by id, not only the ten shown; an item with a null id
                    // throws at the !! here.
                    newsItems.forEachIndexed { _, newsItem ->
                        LocalDataApi.put(newsModel.dataApiLocal.newsCache, newsItem.id!!, newsItem)
                    }
                    // A shorter list is kept whole; for example, 4 items gives 4.
                    newsModel.newsList = newsItems.take(10)
                    newsModel.getAdapter().setItems(newsModel.newsList)
                    // 1 is the value NewsSliderStateHandler uses to show the slider.
                    newsModel.selectedTab.setValue(1)
                }
            }
        }
    }
}
