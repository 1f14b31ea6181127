/*
 * Extensions for passenger baggage text: a binding adapter sets its colour, and another adds a
 * tinted right chevron.
 */
package app.ancillary

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem

@BindingAdapter("passengerBaggageText")
fun AppCompatTextView.setBaggageTextColor(item: PassengerItem?) {
    // Grey only when the list exists and every entry is bought; a null passenger or list gives the
    // normal text colour, while an empty list counts as all bought.
    val contRes = context.getColor(
        if (item?.listBaggagePassengerChosen?.all { it.isBought } == true) {
            R.color.color_grayScale_400
        } else {
            R.color.color_text
        }
    )
    setTextColor(contRes)
}

fun AppCompatTextView.setChevronStyle() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(context.getColor(R.color.color_text)))
}
