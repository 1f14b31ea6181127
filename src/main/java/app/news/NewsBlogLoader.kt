/*
 * Fills thumbDetail with blog thumb data, taken from the thumb cache when present, otherwise from
 * the blog request, where each result passes the maintenance check before NewsBlogCollector stores
 * it.
 */
package app.news

import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.ui.main.news.NewsModel
import kotlinx.coroutines.flow.onEach

class NewsBlogLoader(private val newsModel: NewsModel) {
    suspend fun load() {
        val cache = newsModel.dataApiLocal.thumbCache
        val data = cache.items["Blog"] as NewThumbData?
        if (data != null) {
            newsModel.thumbDetail.setValue(data)
            // Returning here skips the request, so this call never refreshes cached data.
            return
        }
        newsModel.repository.getNewsBlog()
            .onEach { NewsMaintenanceCheck(it, newsModel).check() }
            .collect(NewsBlogCollector(newsModel))
    }
}
