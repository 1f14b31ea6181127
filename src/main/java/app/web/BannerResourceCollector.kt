/*
 * Turns a banner API result into article HTML for the web view model. Only a Success whose banner
 * data is non-null sets htmlContent, built from title, description and thumbnail. Every other
 * result is dropped without touching the view model, including a Success with null data, so any
 * earlier content stays.
 */
package app.web

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeBannerResource
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.flow.FlowCollector

class BannerResourceCollector(private val viewModel: WebViewModel) :
    FlowCollector<NetworkResult<HomeBannerResource, Any>> {
    override suspend fun emit(value: NetworkResult<HomeBannerResource, Any>) {
        when (value) {
            is NetworkResult.Success -> {
                if ((value.data as? HomeBannerResource)?.data != null) {
                    // A missing des is empty text; a missing title or thumbnail stays null
                    // (no header image).
                    val data = (value.data as HomeBannerResource).data!!
                    viewModel.htmlContent.setValue(
                        AppUtils.buildArticleHtml(
                            data.title,
                            data.des ?: "",
                            data.thumbnail,
                        ),
                    )
                }
            }
            else -> Unit
        }
    }
}
