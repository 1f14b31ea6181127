/*
 * Loads news thumb data into thumbAction, using the "News" cache entry when set and otherwise the
 * news thumb request, which is checked for maintenance on each result before NewsNewsCollector
 * stores it.
 */
package app.news

import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.ui.main.news.NewsModel
import kotlinx.coroutines.flow.onEach

class NewsNewsLoader(private val newsModel: NewsModel) {
    suspend fun load() {
        val cache = newsModel.dataApiLocal.thumbCache
        val data = cache.items["News"] as NewThumbData?
        if (data != null) {
            newsModel.thumbAction.setValue(data)
            return
        }
        newsModel.repository.getNewsNews()
            .onEach { NewsMaintenanceCheck(it, newsModel).check() }
            .collect(NewsNewsCollector(newsModel))
    }
}
