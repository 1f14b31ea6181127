package app.news

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.news.NewsModel
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
class NewsMaintenanceCheck(
    private val result: NetworkResult<*, *>,
    private val model: NewsModel
) {
    /**
     * Only this exact code acts; loading is set true before the scope is cancelled.
     */
    fun check() {
        // The server reports that it is under maintenance
        if (result.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
            model.loading.setValue(true)
            model.viewModelScope.cancel()
        }
    }
}
