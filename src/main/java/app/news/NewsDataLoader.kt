/*
 * Shows the news list from the local cache when it has entries, and only otherwise requests it
 * remotely, where NewsDataCollector fills the same cache for later calls.
 */
package app.news

import com.prirezo.app.ui.main.news.NewsModel
import local.LocalDataApi
import kotlinx.coroutines.flow.onEach

class NewsDataLoader(private val newsModel: NewsModel) {
    suspend fun load() {
        // 1. Load cached data first
        val local = LocalDataApi.getAll(newsModel.dataApiLocal.newsCache)
        if (local.isNotEmpty()) {
            // Same cap of ten and tab value 1 as the remote path, so both paths leave the model in
            // the same state.
            newsModel.newsList = local.take(10)
            newsModel.getAdapter().setItems(newsModel.newsList)
            newsModel.selectedTab.setValue(1)
            return
        }

        // 2. Fetch remote data if nothing is cached
        newsModel.repository.getNews()
            .onEach { NewsMaintenanceCheck(it, newsModel).check() }
            .collect(NewsDataCollector(newsModel))
    }
}
