package app.news

import app.support.d_2
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.news.NewsModel
import com.google.android.gms.internal.ads.ui0

class NewsMaintenanceCheck(
    private val result: NetworkResult,
    private val model: NewsModel
) {
    /**
     * Only this exact code acts; loading is set true before ui0.i runs.
     */
    fun check() {
        // The server reports that it is under maintenance
        if (result.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
            model.loading.j(true)
            ui0.i(d_2.v(model))
        }
    }
}
