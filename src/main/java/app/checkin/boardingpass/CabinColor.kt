/*
 * Colors a text view by the cabin name it is given; a null name leaves the current color
 * unchanged.
 */
package app.checkin.boardingpass

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R

fun AppCompatTextView.applyCabinColor(s: String?) {
    if (s != null) {
        val resources = this.resources
        // Spaces are removed and case is ignored, and the first matching check wins: "Premium
        // Economy" becomes "PREMIUMECONOMY", which matches PREMIUM before ECONOMY; names matching
        // none fall back to the text color.
        val input = s.replace(" ", "")
        val checkExcl = input.uppercase()
        val resourceId: Int = if (checkExcl.contains("BUSEXCL")) {
            R.color.color_212E55
        } else if (checkExcl.contains("BUSINESS")) {
            R.color.color_primary_navy_500
        } else if (checkExcl.contains("PREMIUM")) {
            R.color.color_secondary_babyBlue_600
        } else if (checkExcl.contains("ECONOMY")) {
            R.color.color_primary_green_500
        } else {
            R.color.color_text
        }
        val color = ResourcesCompat.getColor(resources, resourceId, null)
        if ((this as View) is ImageView) {
            (this as View as ImageView).setColorFilter(color)
        } else {
            setTextColor(color)
        }
    }
}
