/*
 * Fills the fragment's shared tooltip balloon with a service item's content and shows it below the
 * tapped view, along with a background overlay and handlers for dismiss and close.
 */
package app.booking.result

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.notification.FragmentClickListener
import app.ui.common.HtmlTextUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.ServiceItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DepartureTooltipBinder(
    val fragment: ResultFlightDepartureFragment,
) : (ServiceItem, View) -> Unit {
    override fun invoke(serviceItem: ServiceItem, anchor: View) {
        val tooltip = fragment.tooltipBalloon.getContentView().findViewById<AppCompatTextView>(R.id.text_tooltip_content)
        // Escaped two-character \n sequences in the content are turned into real line breaks
        // before the text is rendered as HTML.
        HtmlTextUtils.setHtmlTextDefaults(
            tooltip,
            serviceItem.content.toString().replace("\\n", "\n"),
        )
        fragment.tooltipBalloon.showAlignBottom(anchor)
        // Dismissing the balloon in any way runs TooltipHideAction for this fragment.
        fragment.tooltipBalloon.setOnBalloonDismissListener(TooltipHideAction(fragment))
        fragment.viewBinding.viewBgTooltip.visibility = View.VISIBLE
        val closeBtn = fragment.tooltipBalloon.getContentView().findViewById<AppCompatImageView>(R.id.image_tooltip)
        closeBtn.setOnClickListener(FragmentClickListener(11, fragment))
    }
}
