/*
 * Sets htmlContent for one news item from the homeData.newsCache entry alone, synchronously and
 * without a network request.
 */
package app.web

import local.LocalData
import app.support.AppUtils
import com.prirezo.app.ui.main.web.WebViewModel

class NewsResourceLoader(
    private val viewModel: WebViewModel,
    private val newsId: String,
) {
    fun load() {
        val cached = LocalData.LocalDataApi.find(viewModel.homeData.newsCache, newsId)

        // If the entry is absent or any of title, des or thumbnail is empty, htmlContent keeps its
        // previous value.
        if (cached != null && !cached.title.isNullOrEmpty() && !cached.des.isNullOrEmpty() && !cached.thumbnail.isNullOrEmpty()) {
            viewModel.htmlContent.value = AppUtils.buildArticleHtml(cached.title!!, cached.des!!, cached.thumbnail!!)
        }
    }
}
