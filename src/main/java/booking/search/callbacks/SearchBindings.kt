/*
 * Stateless top-level helpers that fill search-screen text views with airports, dates, passenger
 * counts and payment-tab styling. bindAirportText and bindDateText choose which value to show and
 * hand formatting to setAirportLabel and setDateText. When there is nothing to show they set
 * INVISIBLE, so the view keeps its layout space. Strings, fonts and colors come from each view's
 * own context.
 */
package booking.search.callbacks

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.common.ContextUtils.getAppLocale
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.booking.AirportItem
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * For RT and OW trips, flags 1 and 3 read the first airport and every other flag reads the second;
 * flags 2 and 4 need at least two entries. For example, flag 3 with one airport shows
 * airports[0]'s city name, while flag 2 with one airport becomes INVISIBLE. Other trip types show
 * fullAirport when it is non-empty.
 */
fun bindAirportText(
    textView: AppCompatTextView,
    fullAirport: String?,
    airports: List<AirportItem>?,
    tripType: String?,
    flag: Int
) {
    when {
        tripType == "RT" || tripType == "OW" -> {
            val index = if (flag == 1 || flag == 3) 0
            else 1

            // Visibility is left untouched when there is no airport list
            if (airports != null) {
                textView.visibility = when (flag) {
                    2, 4 -> {
                        if (airports.size >= 2) {
                            setAirportLabel(textView, airports[index], flag)
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    }
                    else -> {
                        if (airports.size >= 1) {
                            setAirportLabel(textView, airports[index], flag)
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    }
                }
            }
        }

        !fullAirport.isNullOrEmpty() -> {
            textView.text = fullAirport
            textView.visibility = View.VISIBLE
        }

        else -> textView.visibility = View.INVISIBLE
    }
}

/**
 * Flags 1 and 2 show the airport code and every other flag shows the city name. A null item or a
 * null field keeps the existing text.
 */
fun setAirportLabel(view: AppCompatTextView, item: AirportItem?, flag: Int) {
    item ?: return

    when (flag) {
        1, 2 -> item.code?.let {
            view.text = it
        }
        else -> {
            item.cityName?.let {
                view.text = it
            }
        }
    }
}

/**
 * A true status draws the icon fully opaque, and false dims it to 70% opacity.
 */
fun setIconAlpha(image: AppCompatImageView, status: Boolean) {
    image.alpha = if (status) 1f else 0.7f
}

/**
 * A null trip type shows the return date, and any non-null trip type shows the travel date. If the
 * chosen date is null, the view turns INVISIBLE and keeps its old text.
 */
fun bindDateText(
    textView: AppCompatTextView,
    travelDate: Date?,
    returnDate: Date?,
    isDayOfWeek: Boolean,
    tripType: String?
) {
    val visibility = when {
        tripType == null -> {
            if (returnDate != null) {
                setDateText(textView, isDayOfWeek, returnDate)
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        else -> {
            if (travelDate != null) {
                setDateText(textView, isDayOfWeek, travelDate)
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    textView.visibility = visibility
}

fun setDateText(view: AppCompatTextView, isDayOfWeek: Boolean, dateFinal: Date) {
    // Without the weekday flag, the date prints as two-digit day, two-digit month and four-digit
    // year separated by slashes. Any "T." in the result becomes "Th.", and a null result leaves
    // the text unchanged.
    if (isDayOfWeek.not()) {
        val formattedDate = DateUtils.formatDate(
            getAppLocale(view.context),
            dateFinal,
            "dd/MM/yyyy"
        )
        if (formattedDate != null) {
            view.text = formattedDate.replace("T.", "Th.")
        }
    } else {
        // A locale whose uppercased string contains VN, such as vi_VN becoming VI_VN, shows the
        // numeric Calendar weekday instead of a weekday name.
        val strLocale = getAppLocale(view.context).toString().uppercase()
        if (strLocale.contains("VN")) {
            val locale = getAppLocale(view.context)
            // Calendar numbers Sunday as 1 through Saturday as 7. Any failure inside runCatching
            // makes dayGStr null, which falls into the non-Sunday branch.
            val dayGStr = kotlin.runCatching {
                val dayG = try {
                    Calendar.getInstance(locale).also {
                        it.time = dateFinal
                    }[Calendar.DAY_OF_WEEK]
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Calendar.SUNDAY
                }
                dayG.toString()
            }.getOrNull()

            // Sunday has its own string. Other days fill booking_search_day with their number; for
            // example, Monday passes 2.
            if (dayGStr == Calendar.SUNDAY.toString()) {
                view.text = view.context.getString(R.string.booking_search_day_cn)
            } else {
                view.text =
                    view.context.getString(R.string.booking_search_day, dayGStr)
            }
        } else {
            // All other locales show the full weekday name from the EEEE pattern.
            val locale = getAppLocale(view.context)
            view.text = DateUtils.formatDate(locale, dateFinal, "EEEE")
        }
    }
}

/**
 * A missing ADT entry counts as one adult, and a missing CHD or INF entry counts as zero. Child
 * and infant phrases are added, comma-separated, only when their count is positive. For example,
 * ADT=2 and INF=1 give the adult phrase followed by the infant phrase. A null map leaves the text
 * unchanged.
 */
fun setPassengerCountText(
    textView: AppCompatTextView,
    dataCount: Map<String, Int>?
) {
    dataCount?.let {
        val adultCount = it["ADT"] ?: 1
        val chdCount = it["CHD"] ?: 0
        val infCount = it["INF"] ?: 0

        val textPassengerCount = when {
            // Each plural passes its count twice: once to pick the plural form and once as the
            // format argument.
            chdCount > 0 && infCount > 0 -> "${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_adult_count,
                    adultCount, adultCount
                )
            }, ${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_child_count,
                    chdCount, chdCount
                )
            }, ${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_infant_count,
                    infCount, infCount
                )
            }"

            chdCount > 0 -> "${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_adult_count,
                    adultCount, adultCount
                )
            }, ${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_child_count,
                    chdCount, chdCount
                )
            }"

            infCount > 0 -> "${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_adult_count,
                    adultCount, adultCount
                )
            }, ${
                textView.context.resources.getQuantityString(
                    R.plurals.booking_search_infant_count,
                    infCount, infCount
                )
            }"

            else -> textView.context.resources.getQuantityString(
                R.plurals.booking_search_adult_count,
                adultCount, adultCount
            )
        }

        textView.text = textPassengerCount
    }
}

/**
 * A null positionTab leaves the tab untouched. The case of MC, status 2 and a POINT tab only sets
 * white text and keeps the current font. Otherwise the tab whose positionTab equals moneyType is
 * bold navy and every other tab is regular gray. For example, positionTab MONEY with moneyType
 * POINT gives regular gray.
 */
fun applyTabStyle(
    tabView: AppCompatTextView,
    positionTab: String?,
    moneyType: String?,
    status: Int,
    tabType: String
) {
    positionTab?.let {
        if (moneyType == "MC" && status == 2
            && tabType == "POINT"
        ) {
            tabView.setTextColor(ContextCompat.getColor(tabView.context, R.color.color_white))
        } else {
            when (it) {
                moneyType -> {
                    tabView.typeface = ResourcesCompat.getFont(
                        tabView.context, R.font.opensans_bold
                    )
                    tabView.setTextColor(
                        ContextCompat.getColor(tabView.context, R.color.color_primary_navy_500)
                    )
                }
                else -> {
                    tabView.typeface = ResourcesCompat.getFont(
                        tabView.context, R.font.opensans_regular
                    )
                    tabView.setTextColor(
                        ContextCompat.getColor(tabView.context, R.color.color_grayScale_500)
                    )
                }
            }
        }
    }
}
