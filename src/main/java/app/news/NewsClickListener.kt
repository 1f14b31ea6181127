/*
 * Callback for a tapped news item, which NewsAdapter gives to every row binding.
 */
package app.news

import com.prirezo.app.model.bottom_sheet.NewsDataX

interface NewsClickListener {
    fun onNewsClicked(newsData: NewsDataX)
}
