/*
 * Shows the return fragment's tooltip balloon below the tapped view with a service item's content.
 * It also shows the background view, which HideTooltipBackground hides when the balloon is
 * dismissed.
 */
package app.booking.result

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.common.setHtmlTextDefaults
import com.prirezo.sdk.model.booking.farerule.ServiceItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ShowTooltip(private val fragment: ResultFlightReturnFragment) :
    (ServiceItem, View) -> Unit {
    override fun invoke(serviceItem: ServiceItem, view: View) {
        with(fragment) {
            // Literal backslash-n sequences in the content become real line breaks before the HTML
            // text is set.
            tooltipView.getContentView()
                .findViewById<AppCompatTextView>(com.prirezo.app.R.id.text_tooltip_content)
                .setHtmlTextDefaults(
                    serviceItem.content.toString().replace(
                        "\\n",
                        "\n"))
            tooltipView.showAlignBottom(view)
            tooltipView.setOnBalloonDismissListener(HideTooltipBackground(this))
            viewBinding.viewBgTooltip.visibility = View.VISIBLE
            // Tapping the tooltip's image dismisses it, which also fires the background-hiding
            // listener.
            tooltipView.getContentView()
                .findViewById<AppCompatImageView>(com.prirezo.app.R.id.image_tooltip)
                .setOnClickListener { tooltipView.dismiss() }
        }
    }
}
