/*
 * Sets htmlContent for one policy from the homeData.policies entry alone, synchronously and
 * without a network request.
 */
package app.web

import local.LocalData
import app.support.AppUtils
import com.prirezo.app.ui.main.web.WebViewModel

class PolicyResourceLoader(
    private val viewModel: WebViewModel,
    private val policyId: String,
) {
    fun load() {
        val cached = LocalData.LocalDataApi.find(viewModel.homeData.policies, policyId)

        // An absent entry or an empty title, des or thumbnail leaves htmlContent with its previous
        // value.
        if (cached != null && !cached.title.isNullOrEmpty() && !cached.des.isNullOrEmpty() && !cached.thumbnail.isNullOrEmpty()) {
            viewModel.htmlContent.value = AppUtils.buildArticleHtml(cached.title!!, cached.des!!, cached.thumbnail!!)
        }
    }
}
