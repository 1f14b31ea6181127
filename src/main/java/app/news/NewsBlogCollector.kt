/*
 * Handles each result of the blog thumb request: only a successful result with non-null inner data
 * is stored under the "Blog" key of the thumb cache and then published to thumbDetail.
 */
package app.news

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.NewThumb
import com.prirezo.app.ui.main.news.NewsModel
import kotlinx.coroutines.flow.FlowCollector

class NewsBlogCollector(private val newsModel: NewsModel) : FlowCollector<NetworkResult<*, *>> {
    override suspend fun emit(value: NetworkResult<*, *>) {
        if (value is NetworkResult.Success<*, *>) {
            // Failed results and null payloads are ignored.
            val thumb = value.data as NewThumb?
            thumb?.data?.let {
                newsModel.dataApiLocal.thumbCache.items["Blog"] = it
                newsModel.thumbDetail.setValue(it)
            }
        }
    }
}
