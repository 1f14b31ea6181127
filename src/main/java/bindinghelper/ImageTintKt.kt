/*
 * Greys out passenger counter icons. Both helpers choose a rule by ruleType and pass a disabled
 * flag to setImageTint, which uses the grey color when the flag is true and the text color
 * otherwise. A null count returns early, and so does an unknown ruleType, leaving the current tint
 * unchanged.
 */
package bindinghelper

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R

// ruleType: 1 adult, 2 child, 3 infant
fun AppCompatImageView.setTintByRule(
    numberOfSet: Int?,
    adultCount: Int?,
    childCount: Int?,
    ruleType: Int,
    maxPassenger: Int
) {
    // A maxPassenger of zero or less also leaves the tint unchanged.
    if (numberOfSet == null || adultCount == null || childCount == null || maxPassenger <= 0) return

    when (ruleType) {
        1 -> {
            // Adults and children share this rule: the icon greys once adults plus numberOfSet
            // reach maxPassenger, so 7 adults plus 2 with a max of 9 greys it.
            val isDisabled = adultCount + numberOfSet >= maxPassenger
            setImageTint(this, isDisabled)
        }

        2 -> {
            val isDisabled = adultCount + numberOfSet >= maxPassenger
            setImageTint(this, isDisabled)
        }

        3 -> {
            // Rule 3 compares childCount against numberOfSet and ignores maxPassenger.
            val isDisabled = childCount >= numberOfSet
            setImageTint(this, isDisabled)
        }

        else -> { //no case
        }
    }
}

fun AppCompatImageView.setTintByCount(
    adultCount: Int?,
    childCount: Int?,
    infantCount: Int?,
    ruleType: Int
) {
    if (adultCount == null || childCount == null || infantCount == null) return
    when (ruleType) {
        1 -> {
            // The adult icon greys at one adult, or when adults equal infants, so 2 adults with 2
            // infants greys it.
            setImageTint(this, adultCount == 1 || adultCount == infantCount)
        }

        2 -> {
            setImageTint(this, childCount == 0)
        }

        3 -> {
            setImageTint(this, infantCount == 0)
        }

        else -> { //no case
        }
    }
}

fun setImageTint(view: AppCompatImageView, isTint: Boolean) {
    val colorTint = if (isTint) {
        ResourcesCompat.getColor(
            view.resources,
            R.color.color_grayScale_400,
            null
        )
    } else {
        ResourcesCompat.getColor(view.resources, R.color.color_text, null)
    }
    view.imageTintList = ColorStateList.valueOf(colorTint)
}
