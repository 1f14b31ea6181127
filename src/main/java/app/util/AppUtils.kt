/*
 * Static helpers for dialogs, precondition checks, drawable resizing and tinting, duration and
 * countdown text, typed Bundle access, color math, time-unit conversion, stream copying,
 * rect/point conversion, fixed-length big-integer bytes, tagged logging and MD5 hex. The object
 * holds no fields, so calls need no particular order. The text setters take their labels and
 * colors from the view's own context and leave the view alone on null input.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import app.ui.showConfirmDialog
import com.prirezo.app.R
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Arrays
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object AppUtils {

    /** Shows [message] under the notice title with an agree button. */
    @JvmStatic
    fun showNoticeDialog(fragment: Fragment, message: String?) = fragment.showConfirmDialog(message)

    /** Throws IllegalArgumentException with the formatted message when [condition] is false. */
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String, vararg args: Any?) {
        dagger.hilt.internal.Preconditions.checkArgument(condition, message, *args)
    }


    /**
     * When both sizes are given, renders the drawable into a new ARGB_8888 bitmap of that size and
     * wraps it; otherwise returns the same drawable. Zero or negative sizes make createBitmap
     * throw.
     */
    @JvmStatic
    fun Drawable.toSizedBitmapDrawable(
        context: Context, width: Int?, height: Int?
    ): Drawable {
        var outputDrawable: Drawable = this
        if (width != null && height != null) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Drawing uses the bounds, so they are set first; this also changes the receiver's
            // bounds for anyone else holding it.
            this.setBounds(0, 0, width, height)
            this.draw(canvas)
            outputDrawable = BitmapDrawable(context.resources, bitmap)
        }
        return outputDrawable
    }

    /** [setDurationText] for callers that pass the view. */
    @JvmStatic
    @JvmName("setDurationTextOf")
    fun setDurationText(view: AppCompatTextView, duration: String?) = view.setDurationText(duration)

    /** [setCountdownText] for callers that pass the view. */
    @JvmStatic
    @JvmName("setCountdownTextOf")
    fun setCountdownText(view: AppCompatTextView, countdown: String?) = view.setCountdownText(countdown)

    @JvmStatic
    fun AppCompatTextView.setDurationText(duration: String?) {
        // Null keeps the current text; otherwise the string goes through
        // DateUtils.parseHourMinuteToMillis and is formatted with the short hour and minute
        // labels.
        if (duration != null) {
            val millis = DateUtils.parseHourMinuteToMillis(duration)
            val hourShort = context.getString(R.string.hour_short)
            val minuteShort = context.getString(R.string.minute_short)
            text = DateUtils.formatDuration(millis, minuteShort, hourShort)
        }
    }


    @JvmStatic
    fun AppCompatTextView.setCountdownText(countdown: String?) {
        if (countdown != null) {
            val mil = DateUtils.parseHourMinuteToMillis(countdown)
            // Inside apply, this is the Context for getString and getColor, while setTextColor and
            // text still resolve to the text view.
            context.apply {
                // Only a strictly positive value is shown as time; zero or negative switches to
                // the error color and the flew string.
                if (mil > 0) {
                    setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_text
                        )
                    )
                    val toDay = getString(R.string.day)
                    val toHoursSup = getString(R.string.hour)
                    val toMinutesSup = getString(R.string.minute)
                    val toDays = getString(R.string.days)
                    val toHours = getString(R.string.hours)
                    val toMinutes = getString(R.string.minutes)
                    text = when {
                        mil <= 0 -> ""
                        // Integer division truncates, so up to 72 hours 59 minutes still counts as
                        // 72 and is formatted by DateUtils.formatDuration.
                        mil / 1000 / 60 / 60 <= 72 -> {
                            DateUtils.formatDuration(
                                mil,
                                toMinutesSup,
                                toHoursSup,
                                toMinutes,
                                toHours,
                                " ",
                                " "
                            )
                        }
                        else -> {
                            // Example: 361,800,000 ms gives minute 6030, hours 100, day 4, so the
                            // text is 4 days 4 hours 30 minutes in the resource labels; a part of
                            // 0 or 1 takes the singular label.
                            val minute = mil / 1000 / 60
                            val hours = minute / 60
                            val day = hours / 24
                            "$day ${if (day <= 1) toDay else toDays} " +
                                    "${hours % 24} ${if (hours % 24 <= 1) toHoursSup else toHours}" +
                                    (minute % 60).let {
                                        // A zero minute remainder is left out, so exactly 96 hours
                                        // ends after the hour part.
                                        if (it != 0L) {
                                            " $it ${
                                                if (it <= 1) toMinutesSup else toMinutes
                                            }"
                                        } else ""
                                    }
                        }
                    }
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_error
                        )
                    )
                    text = getString(R.string.flew)
                }

            }
        }
    }

    @JvmStatic
    fun Drawable.tintDrawable(color: Int?) {
        // Null keeps any existing tint; otherwise the tint is set on this drawable instance.
        color?.let {
            DrawableCompat.setTintList(
                this,
                ColorStateList.valueOf(it)
            )
        }
    }

    @JvmStatic
    fun Bundle.getBundleValue(final: String, type: Class<*>, default: Any?): Any? {
        get(final)?.let {
            // A missing key or stored null returns default. Stored primitives come back boxed, so
            // type must be the boxed class such as java.lang.Long; a mismatch throws naming the
            // key and both classes.
            if (type.isAssignableFrom(it::class.java)) {
                return it
            } else {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        final,
                        type.canonicalName,
                        it::class.java.canonicalName
                    )
                )
            }
        }
        return default
    }

    @JvmStatic
    fun Bundle.putBundleValue(obj: Any) {
        // Always writes under the key value, replacing earlier entries; only Double and Long keep
        // their type, so an Int 5 is stored as the string 5.
        when (obj) {
            is Double -> putDouble("value", obj)
            is Long -> putLong("value", obj)
            else -> putString("value", obj.toString())
        }
    }

    @JvmStatic
    fun checkState(condition: Boolean, message: String, vararg args: Any?) {
        // The message is only formatted when the check fails.
        if (!condition) {
            throw IllegalStateException(String.format(message, *args))
        }
    }


    /**
     * Bytes are signed, so this is false only for 0x80..0xBF, the UTF-8 continuation range: 0x41
     * gives true, 0x80 false.
     */
    @JvmStatic
    fun isMalformedUtf8Byte(b: Byte) = b > -65


    @JvmStatic
    fun withScaledAlpha(color: Int, alpha: Int): Int {
        // Integer math: existing alpha 200 with alpha 128 gives 200*128/255 = 100.
        return ColorUtils.setAlphaComponent(
            color,
            Color.alpha(color) * alpha / 255
        )
    }

    @JvmStatic
    fun convertDuration(sourceDuration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        // TimeUnit.convert truncates toward zero and saturates at the Long limits; 90 seconds to
        // minutes gives 1.
        return targetUnit.toTimeUnit().convert(sourceDuration, sourceUnit.toTimeUnit())
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: java.io.FileOutputStream) {
        // Copies 4096-byte chunks until read returns -1; neither stream is closed here, so the
        // caller owns both.
        val buffer = ByteArray(4096)
        var readLength = inputStream.read(buffer)
        while (readLength >= 0) {
            outputStream.write(buffer, 0, readLength)
            readLength = inputStream.read(buffer)
        }
    }



    @JvmStatic
    fun pointsToRect(points: FloatArray): RectF {
        val rect = RectF(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        // Reads x,y pairs from index 1, so an odd trailing value is ignored. Example: [1.04, 2.0,
        // 3.0, 0.56] gives left 1.0, top 0.6, right 3.0, bottom 2.0.
        var i = 1
        while (i < points.size) {
            // Coordinates are rounded to one decimal place
            val x = Math.round(points[i - 1] * 10.0f) / 10.0f
            val y = Math.round(points[i] * 10.0f) / 10.0f
            rect.left = if (x < rect.left) x else rect.left
            rect.top = if (y < rect.top) y else rect.top
            rect.right = if (x > rect.right) x else rect.right
            rect.bottom = if (y > rect.bottom) y else rect.bottom
            i += 2
        }
        // With no pairs the infinities remain and sort swaps them, giving negative infinity for
        // left and top and positive for right and bottom.
        rect.sort()
        return rect
    }

    @JvmStatic
    fun rectToPoints(rect: RectF): FloatArray {
        // Corners as x,y pairs in order top-left, top-right, bottom-right, bottom-left;
        // pointsToRect turns them back into the rect.
        val floats = FloatArray(8)
        rect.apply {
            floats[0] = left
            floats[1] = top
            floats[2] = right
            floats[3] = top
            floats[4] = right
            floats[5] = bottom
            floats[6] = left
            floats[7] = bottom
        }
        return floats
    }



    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun BigInteger.toFixedLengthBytes(fieldSizeInBytes: Int): ByteArray {
        // toByteArray is big-endian with a sign bit, so a value filling the field can carry one
        // extra leading byte; anything longer throws.
        var bigBytes = toByteArray()
        val hasPaddingZeroByte = bigBytes.size > fieldSizeInBytes + 1
        if (hasPaddingZeroByte) {
            throw GeneralSecurityException("integer too large")
        }
        // That extra byte is accepted only when it is 0 and is dropped: 0xFFFF in a 2-byte field
        // is 00 FF FF and comes back as FF FF.
        if (bigBytes.size == fieldSizeInBytes + 1) {
            if (bigBytes[0].toInt() != 0) {
                throw GeneralSecurityException("integer too large")
            }
            bigBytes = Arrays.copyOfRange(bigBytes, 1, bigBytes.size)
            return bigBytes
        }
        // Shorter values are left-padded with zeros: 1 in a 2-byte field becomes 00 01.
        if (bigBytes.size < fieldSizeInBytes) {
            val res = ByteArray(fieldSizeInBytes)
            System.arraycopy(
                bigBytes,
                0, res, fieldSizeInBytes - bigBytes.size, bigBytes.size
            )
            bigBytes = res
            return bigBytes
        }
        return bigBytes
    }

    // A color is light when its relative luminance (Y of CIE XYZ) is above 0.5
    @JvmStatic
    fun isLightColor(color: Int) = if (color == 0) false
    else {
        // Color 0 already returned false, and alpha is never read.
        val tempCalculatorHSL = DoubleArray(3)
        // Each channel is scaled to 0..1 and linearized: below 0.04045 divide by 12.92, otherwise
        // ((c+0.055)/1.055)^2.4.
        val r = (Color.red(color) / 255.0).let { r ->
            if (r < 0.04045) r / 12.92 else Math.pow((r + 0.055) / 1.055, 2.4)
        }
        val g = (Color.green(color) / 255.0).let { g ->
            if (g < 0.04045) g / 12.92 else Math.pow((g + 0.055) / 1.055, 2.4)
        }
        val b = (Color.blue(color) / 255.0).let { b ->
            if (b < 0.04045) b / 12.92 else Math.pow((b + 0.055) / 1.055, 2.4)
        }
        tempCalculatorHSL[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
        // Only this Y value decides: mid gray 0x808080 linearizes to about 0.216 per channel, Y
        // about 21.6, so it counts as dark; white gives 100.
        tempCalculatorHSL[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
        tempCalculatorHSL[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
        tempCalculatorHSL[1] / 100.0 > 0.5
    }

    /**
     * Scales the color's own alpha by alphaFactor with rounding, then composites over
     * backgroundColor; alpha 255 and factor 0.5 give 128. A result outside 0..255 makes
     * setAlphaComponent throw.
     */
    @JvmStatic
    fun withAlphaFactor(
        alphaFactor: Float,
        backgroundColor: Int,
        color: Int
    ): Int = ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(
            color,
            Math.round(Color.alpha(color) * alphaFactor)
        ), backgroundColor
    )

    @JvmStatic
    fun logDebug(message: String) {
        var msg = message
        // Log.isLoggable defaults to INFO, so verbose output appears only after this tag's level
        // is lowered.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", msg)
        }
    }

    @JvmStatic
    fun logWarning(message: String) {
        var msg = message
        // WARN is above the INFO default, so warnings pass unless the tag's level was raised.
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", msg)
        }
    }

    /**
     * Null hashes as the empty string; bytes become 32 lowercase hex characters, and any exception
     * yields an empty string.
     */
    @JvmStatic
    fun md5Hex(text: String?) =
        runCatching {
            MessageDigest.getInstance("MD5")
                .digest((text ?: "").toByteArray()).joinToString("") {
                    "%02x".format(it)
                }
        }.getOrDefault("")

    /** The transfer screen opened on the given transfer type, with no history. */
    fun newTypeTransferState(typeTransfer: com.prirezo.app.model.TypeTransfer): androidx.navigation.NavDirections =
        com.prirezo.app.ui.wallet.transfer.TransferDialogTypeDirections.transitionToTransfer(typeTransfer)

}

/** Same as [AppUtils.showNoticeDialog]. */
fun showNoticeDialog(fragment: Fragment, message: String?) = AppUtils.showNoticeDialog(fragment, message)
