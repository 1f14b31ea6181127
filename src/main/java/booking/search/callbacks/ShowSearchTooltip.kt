/*
 * Fills the search Balloon tooltip with its HTML body, makes its title and offers image visible,
 * and shows it under the BBC text view. It also makes a dim background view visible while the
 * tooltip is open.
 */
package booking.search.callbacks

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.skydoves.balloon.Balloon
import app.ui.common.HtmlTextUtils

class ShowSearchTooltip(private val searchFragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        val bodyView = searchFragment.tooltipView.getContentView().findViewById<AppCompatTextView>(R.id.text_tooltip_content)
        HtmlTextUtils.setHtmlTextDefaults(
            bodyView,
            searchFragment.getString(R.string.booking_search_tool_tip_content)
        )
        searchFragment.tooltipView.getContentView().findViewById<AppCompatTextView>(R.id.text_tooltip_title).isVisible =
            true
        searchFragment.tooltipView.getContentView().findViewById<AppCompatImageView>(R.id.img_offers)
            .isVisible = true

        searchFragment.tooltipView.apply {
            showAlignBottom(searchFragment.viewBinding.textBbc)
            // Registered on each show, so dismissing the balloon hides the background made visible
            // below; without it the dim view would stay on screen.
            setOnBalloonDismissListener(HideTooltipBackground(searchFragment))
        }
        searchFragment.viewBinding.viewBgTooltip.isVisible = true
    }
}
