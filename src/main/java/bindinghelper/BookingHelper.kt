package bindinghelper

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.PnrItem
import java.util.Locale

/**
 * The binding adapters of the fare views (fare colour, fare name text, payment button) that the
 * flight segment, fare rule and ancillary bindings call. They are the ones that the merged
 * app.booking.util.BookingHelper holds in its companion, standing here on their own.
 */
object BookingHelper {

    /** Colour resource of a fare family, e.g. "Economy Saver Max" gives color_primary_green_400. */
    @JvmStatic
    fun getFareColor(strFareName: String): Int = strFareName.replace(" ", "")
        .uppercase()
        .let {
            when {
                // BUSEXCL must be tested before BUSINESS; "MART" also matches SMART.
                it.contains("BUSEXCL") -> R.color.color_212E55
                it.contains("BUSINESS") -> when {
                    it.contains("MART") -> R.color.color_primary_navy_500
                    it.contains("FLEX") -> R.color.color_primary_navy_600
                    else -> R.color.color_text
                }
                it.contains("PREMIUM") -> when {
                    it.contains("MART") -> R.color.color_secondary_babyBlue_600
                    it.contains("FLEX") -> R.color.color_secondary_babyBlue_700
                    else -> R.color.color_text
                }
                it.contains("ECONOMY") -> when {
                    // SAVERMAX before SAVER: the shorter name is contained in the longer one.
                    it.contains("ECONOMYSAVERMAX") -> R.color.color_primary_green_400
                    it.contains("ECONOMYSAVER") -> R.color.color_primary_green_500
                    it.contains("ECONOMYSMART") -> R.color.color_primary_green_600
                    it.contains("ECONOMYFLEX") -> R.color.color_primary_green_700
                    else -> R.color.color_text
                }
                else -> R.color.color_text
            }
        }

    /** Colours the text by its fare family; a null fare name leaves the colour as it is. */
    @JvmStatic
    fun setFareTextColor(view: AppCompatTextView, strFareName: String?) {
        strFareName?.let {
            view.setTextColor(ContextCompat.getColor(view.context, getFareColor(it)))
        }
    }

    /** The fare-name binding of the segment views: the name's colour, the text is bound apart. */
    @JvmStatic
    fun bindFareName(view: AppCompatTextView, fareName: String?) = setFareTextColor(view, fareName)

    /** "ECONOMY SMART (2)": the fare name, with its level unless mixed; else fareName, else "". */
    @JvmStatic
    fun setFareText(view: AppCompatTextView, item: FareDetailItem?, fareName: String?) {
        view.text =
            if (item != null) {
                val fareNameLevel = StringBuilder()
                fareNameLevel.append(item.fareName)
                val showLevel = item.fareName?.let {
                    !it.uppercase(Locale.ROOT).contains("MIXED")
                } ?: false
                if (showLevel && !item.fareLevel.isNullOrEmpty()) {
                    fareNameLevel.append(" (${item.fareLevel})")
                }
                fareNameLevel.toString().uppercase(Locale.ROOT)
            } else fareName?.uppercase(Locale.ROOT) ?: ""
    }

    /**
     * Shows the pay button by screen case: ancillary management shows it only with a payment time
     * limit (and no ancillary), normal bookings always, or with ancillary only when payment is
     * allowed; typeLogin 2 takes the BBC wording.
     */
    @JvmStatic
    fun updatePaymentButton(
        button: AppCompatButton,
        item: PnrItem?,
        screenCase: String?,
        showAncillary: Boolean?,
        allowPayment: Boolean?
    ) {
        button.apply {
            val isVisible = when (screenCase) {
                "MANAGE_BOOKING_ANCILLARY" ->
                    if (showAncillary == true) false
                    else !item?.pnrTimeLimit
                        ?.firstOrNull { it.timeLimitType == "PAYMENT_TIME_LIMIT" }
                        ?.timeLimitUtc.isNullOrEmpty()
                "NORMAL_BOOKING", "NORMAL_BOOKING_BBC" ->
                    if (showAncillary == true) allowPayment == true else true
                else -> false
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
            text = if (item != null) {
                if (showAncillary == true)
                    context.getText(R.string.booking_flight_info_payment_later)
                else if (item.typeLogin == 2)
                    context.getString(R.string.booking_flight_info_payment_now_bbc)
                else context.getString(R.string.booking_flight_info_payment_now)
            } else context.getString(R.string.booking_flight_info_payment_now)
        }
    }
}
