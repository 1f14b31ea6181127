/*
 * Works like the blog collector for the news thumb request: a successful, non-null payload is
 * cached under the "News" key and published to thumbAction rather than thumbDetail.
 */
package app.news

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.NewThumb
import com.prirezo.app.ui.main.news.NewsModel
import kotlinx.coroutines.flow.FlowCollector

class NewsNewsCollector(private val newsModel: NewsModel) : FlowCollector<NetworkResult<*, *>> {
    override suspend fun emit(value: NetworkResult<*, *>) {
        if (value is NetworkResult.Success<*, *>) {
            val thumb = value.data as NewThumb?
            thumb?.data?.let {
                newsModel.dataApiLocal.thumbCache.items["News"] = it
                newsModel.thumbAction.setValue(it)
            }
        }
    }
}
