/*
 * Helpers for views, strings and numbers: amount formatting and parsing, card-number masking,
 * Glide image loading, guarded navigation, status tint and text, and visibility toggles. The
 * functions share no state. setMaskedText builds on maskCardNumber, and setStatusTint builds on
 * tintView.
 */
@file:JvmName("ViewUtilsKt")

package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The pattern uses the default locale's symbols and rounds to two decimals, then the last three
 * characters (separator and decimals) are cut and commas become dots; with ',' grouping,
 * "1234567.891" gives "1,234,567.89", then "1.234.567". A non-numeric input throws
 * NumberFormatException.
 */
fun formatAmount(amount: String): String {
    val decimalFormat = DecimalFormat("###,###,##0.00")
    val amountStr = decimalFormat.format(amount.toDouble())
    var result = amountStr.substring(0, amountStr.length-3)
    result = result.replace(",", ".")
    return result
}

/**
 * Dots, commas and spaces are all removed before parsing, so "1.234.567" gives 1234567 and "12.50"
 * gives 1250; a blank string returns 0, and any other leftover character throws
 * NumberFormatException.
 */
fun String.parseAmountToLong(): Long {
    if (!this.isBlank() && this.isNotEmpty()) {
        val pattern = java.util.regex.Pattern.compile("[.]")
        val matcher = pattern.matcher(this)
        var amount = matcher.replaceAll("")
        val pattern1 = java.util.regex.Pattern.compile("[,]")
        val matcher1 = pattern1.matcher(amount)
        amount = matcher1.replaceAll("")
        val pattern2 = java.util.regex.Pattern.compile("[ ]")
        val matcher2 = pattern2.matcher(amount)
        amount = matcher2.replaceAll("")
        return amount.toLong()
    }
    return 0L
}

/**
 * Set image for this view when the [resource] ID is not null.
 */
fun ImageView.load(resource: Int?) {
    resource?.let {
        // Glide context
        this.context.run {
            // Inside run, this is the Context, so the target view has to be named as this@load.
            Glide.with(this)
                .load(it)
                .into(this@load)
        }
    }
}

/**
 * Set image for this view when the [url] is not null.
 */
fun ImageView.loadRemote(url: String?) {
    // A null url does nothing; DiskCacheStrategy.ALL caches both the fetched data and the
    // fitCenter-transformed result.
    url?.let {
        // Glide context
        this.context.run {
            Glide.with(this)
                .load(it)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this@loadRemote)
        }
    }
}


/**
 * Strings of four characters or fewer are not masked; groupSize must be positive, because zero
 * throws ArithmeticException in the modulo.
 */
fun String.maskCardNumber(groupSize: Int): String {
    fun hypenVisibleDigit(orgValue: StringBuilder, groupSize: Int): StringBuilder {
        val mod = orgValue.length % groupSize
        val length = orgValue.length / groupSize
        val start = if (mod == 0) 1 else 0
        // Leftover characters form the first group: each insert position adds i for spaces already
        // inserted, and start skips a leading space when the length divides evenly; 16 characters
        // with groupSize 4 give "**** **** **** 1234", and 15 give "*** **** **** 1234".
        for (i in start until length) {
            orgValue.insert(groupSize * (i) + mod + i - start, " ")
        }
        return orgValue
    }

    // every character but the last four is shown as '*'
    val NUMBER_VISIBLE_DIGITS =
        if (this.length <= 4) "" else "*".repeat(this.length - 4)
    var str = this
    if (this.length > 4) {
        str = NUMBER_VISIBLE_DIGITS + this.substring(this.length - 4)
    }
    val valueHy = hypenVisibleDigit(StringBuilder(str), groupSize).toString()

    return valueHy
}

fun TextView.setMaskedText(newText: String?) {
    newText?.let {

        this.text = it.maskCardNumber(4)
    }
}

/**
 * Uses system display metrics rather than this view's context and truncates, so 301 px at density
 * 2.0 gives 150.
 */
fun Int.pxToDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (this / metrics.density).toInt()
}

fun Context.loadRemoteImage(imgImageview: ImageView, url: String?) {
    Glide.with(this)
        .load(url)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imgImageview)
}

fun Context.loadDefaultAvatar(imgImageview: ImageView) {
    Glide.with(this)
        .load(R.drawable.ic_personal_avatar)
        .into(imgImageview)
}

fun Context.loadAvatar(imgImageview: ImageView, pathAvatar: String) {
    Glide.with(this)
        .load(pathAvatar)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imgImageview)
}

/**
 * Navigates only when the current destination has an action with this id; otherwise the call is
 * silently ignored.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    currentDestination?.getAction(directions.actionId)?.run {
        navigate(directions)
    }
}

/**
 * "PENDING" and "FAIL" share the pending color, any other value gets the success color, and null
 * leaves the tint unchanged.
 */
fun ImageView.setStatusTint(status: String?) {
    status?.let {
        when (it) {
            "PENDING", "FAIL" -> {
                tintView(R.color.status_history_item_pending)
            }
            else -> {
                tintView(R.color.status_history_item_success)
            }
        }
    }
}

fun ImageView.tintView(colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
    )
}

@SuppressLint("ResourceAsColor")
fun TextView.setStatusText(status: String?) {
    status?.let {
        // "FAIL" uses the pending color but its own failure text.
        when (it) {
            "PENDING" -> {
                this.setTextColor(context.getColor(R.color.status_history_item_pending))
                this.text = context.getString(R.string.history_pending)
            }

            "FAIL" -> {
                this.setTextColor(context.getColor(R.color.status_history_item_pending))
                this.text = context.getString(R.string.history_failure)
            }

            else -> {
                this.setTextColor(context.getColor(R.color.status_history_item_success))
                this.text = context.getString(R.string.history_successful)
            }
        }
    }
}

/**
 * Locale.US fixes the grouping symbol to ',' before it is replaced; 1234567 with "." and "x" gives
 * "1.234.567x", and negatives keep the leading "-".
 */
fun Int.formatIntWithSeparator(symbolThousand: String, end: String): String {
    val numberBigDecimal = toString().toBigDecimal()
    val df = DecimalFormat(
        "#,###.###",
        DecimalFormatSymbols(Locale.US)
    ).format(numberBigDecimal).replace(("[,]").toPattern().toRegex(), symbolThousand)
    return df + end
}

fun Long.formatLongWithSeparator(symbolThousand: String, end: String): String {
    val numberBigDecimal = toString().toBigDecimal()
    val df = DecimalFormat(
        "#,###.###",
        DecimalFormatSymbols(Locale.US)
    ).format(numberBigDecimal).replace(("[,]").toPattern().toRegex(), symbolThousand)
    return df + end
}

/**
 * The setter uses GONE, while the getter is true only for VISIBLE, so an INVISIBLE view reads as
 * false.
 */
var View.visible: Boolean
    set(visible) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
    get() = this.visibility == View.VISIBLE

/**
 * Unlike the visible property, false here means INVISIBLE, which keeps the view's layout space.
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
