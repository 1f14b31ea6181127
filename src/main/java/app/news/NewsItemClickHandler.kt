/*
 * Serves as the news item click callback, navigating to the web screen with the item's title and
 * id, a fixed base URL and the News data type.
 */
package app.news

import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.model.TypeGetData
import com.prirezo.app.model.bottom_sheet.NewsDataX
import com.prirezo.app.ui.main.news.NewsFragment

class NewsItemClickHandler(private val fragment: NewsFragment) : (NewsDataX?) -> Unit {
    override fun invoke(item: NewsDataX?) {
        // A null item does nothing; a non-null item with a null title throws at the !! below.
        item?.let {
            NavHostFragment.findNavController(fragment).navigate(
                NewsToWebDirections(
                    item.title!!,
                    item.id,
                    "https://www.airline.example/vn-vi/ve-chung-toi/tin-tuc-va-bao-chi/",
                    type = TypeGetData.News
                )
            )
        }
    }
}
