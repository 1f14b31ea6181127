/*
 * Holds helpers reached mostly through the companion object: view binders that colour and label
 * fare names and set up the payment button, and arithmetic on curve25519 field elements kept as
 * ten signed limbs of alternating 26 and 25 bits. Field values enter through unpackFieldElement,
 * are combined with add, subtract, multiply and square, and leave through packFieldElement.
 * Multiply and square build 19 partial sums that reduceWide folds back to ten limbs, while add and
 * subtract never carry, so limbs grow until the next multiply, square or pack. The limb layout
 * tables are shared by pack and unpack and must stay in step. The rest maps Tink curve, hash and
 * point-format enums by ordinal, reads optional string arrays from JSON, and looks up a
 * KeyAgreement.
 */
package app.booking.util

import android.graphics.PointF
import android.util.JsonReader
import android.util.JsonToken
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.PnrItem



import com.google.crypto.tink.proto.EllipticCurveType as CurveType
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.EcPointFormat


import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject









import java.io.IOException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import javax.crypto.KeyAgreement

/**
 * Has no instance fields, so every instance, including the shared ones in the companion, behaves
 * the same.
 */
class BookingHelper() {

    // The argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(flag: Int) : this()

    companion object {
        // Created once, when the companion object is first initialised; the other shared instances
        // below are made the same way.
        @JvmField
        val defaultHandler = BookingHelper()

        @JvmField
        val sharedHandlerW = BookingHelper()
        @JvmField
        val sharedHandlerX = BookingHelper()

        @JvmStatic
        fun getFareColor(strFareName: String): Int = strFareName.replace(" ", "")
            .uppercase()
            .let {
                when {
                    // Checked before BUSINESS, so a name holding both substrings gets this colour;
                    // the order of all branches decides ties.
                    it.contains("BUSEXCL") -> R.color.color_212E55
                    it.contains("BUSINESS") -> {
                        when {
                            // Matches any name containing "MART", which includes "SMART";
                            // "BUSINESSSMART" therefore resolves to navy_500.
                            it.contains("MART") -> R.color.color_primary_navy_500
                            it.contains("FLEX") -> R.color.color_primary_navy_600
                            else -> R.color.color_text
                        }
                    }
                    it.contains("PREMIUM") -> {
                        when {
                            it.contains("MART") -> R.color.color_secondary_babyBlue_600
                            it.contains("FLEX") -> R.color.color_secondary_babyBlue_700
                            else -> R.color.color_text
                        }
                    }
                    it.contains("ECONOMY") -> {
                        when {
                            // Must precede ECONOMYSAVER, which is a substring of it: "Economy
                            // Saver Max" becomes "ECONOMYSAVERMAX" and takes green_400 only
                            // because this line is tested first.
                            it.contains("ECONOMYSAVERMAX") -> R.color.color_primary_green_400
                            it.contains("ECONOMYSAVER") -> R.color.color_primary_green_500
                            it.contains("ECONOMYSMART") -> R.color.color_primary_green_600
                            it.contains("ECONOMYFLEX") -> R.color.color_primary_green_700
                            else -> R.color.color_text
                        }
                    }
                    else -> R.color.color_text
                }
            }

        @JvmStatic
        fun setFareTextColor(view: AppCompatTextView, strFareName: String?) {
            // A null fare name leaves the current text colour untouched.
            strFareName?.let {
                strFareName.uppercase(Locale.ROOT)
                val context = view.context
                // The name is normalised here and again inside getFareColor; both steps give the
                // same string, so the result does not change.
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        getFareColor(
                            strFareName.replace(" ", "").uppercase(Locale.ROOT)
                        )
                    )
                )
            }
        }

        /** The fare-name binding of the segment views: colours the name by its fare family. */
        @JvmStatic
        fun bindFareName(view: AppCompatTextView, fareName: String?) = setFareTextColor(view, fareName)

        @JvmStatic
        fun setFareText(view: AppCompatTextView, item: FareDetailItem?, fareName: String?) {
            // When item is present, the fareName parameter is ignored and the text comes only from
            // the item.
            view.text =
                if (item != null) {
                    val fareNameLevel = StringBuilder()
                    fareNameLevel.append(item.fareName.orEmpty())
                    // Mixed fares and fares without a name get no level suffix.
                    val showLevel = item.fareName?.let {
                        !it.uppercase(Locale.ROOT).contains("MIXED")
                    } ?: false
                    if (showLevel && !item.fareLevel.isNullOrEmpty()) {
                        fareNameLevel.append(" (${item.fareLevel})")
                    }
                    fareNameLevel.toString().uppercase(Locale.ROOT)
                } else fareName?.uppercase(Locale.ROOT) ?: ""
        }

        @JvmStatic
        fun updatePaymentButton(
            button: AppCompatButton,
            item: PnrItem?,
            screenCase: String?,
            showAncillary: Boolean?,
            allowPayment: Boolean?
        ) {
            button.apply {
                // A null or unrecognised screenCase hides the button; a null showAncillary is
                // treated as false in every branch.
                val isVisible = when (screenCase) {
                    "MANAGE_BOOKING_ANCILLARY" ->
                        if (showAncillary == true) false
                        else !(
                            item?.pnrTimeLimit
                                ?.firstOrNull { it.timeLimitType == "PAYMENT_TIME_LIMIT" }
                                ?.timeLimitUtc
                        ).isNullOrEmpty()
                    "NORMAL_BOOKING", "NORMAL_BOOKING_BBC" ->
                        if (showAncillary == true) allowPayment == true else true
                    else -> false
                }
                // GONE also frees the layout space, unlike INVISIBLE.
                visibility = if (isVisible) View.VISIBLE else View.GONE
                // The label is set even when the button is hidden, so it is right if visibility
                // changes later.
                if (item != null) {
                    text =
                        if (showAncillary == true)
                            // getText keeps any styling of the resource, where the other branches
                            // use plain strings.
                            context.getText(R.string.booking_flight_info_payment_later)
                        else item.typeLogin?.takeIf {
                            // Only typeLogin 2 selects the BBC wording; null and every other value
                            // fall back to the standard label.
                            it == 2
                        }?.let { context.getString(R.string.booking_flight_info_payment_now_bbc) }
                            ?: run {
                                context.getString(R.string.booking_flight_info_payment_now)
                            }
                } else text = context.getString(R.string.booking_flight_info_payment_now)
            }
        }

        // Returned by getSupportedFeatures; being empty, the shared array has no contents for
        // callers to change.
        @JvmField
        val EMPTY_STRINGS: Array<String> = arrayOf<String>()
        @JvmField
        val sharedHandlerZ = BookingHelper()
        // Byte at which each limb starts in the 32-byte form. Limb i starts at bit
        // 26*ceil(i/2)+25*floor(i/2); for limb 1 that is bit 26, so byte 3 with shift 2.
        @JvmField
        val limbByteOffsets = intArrayOf(0, 3, 6, 9, 12, 16, 19, 22, 25, 28)
        // Bit offset of each limb within its starting byte; limb 2 starts at bit 51, byte 6, shift
        // 3, and limb 5 at bit 128, byte 16, shift 0.
        @JvmField
        val limbShifts: IntArray = intArrayOf(0, 2, 3, 5, 6, 0, 1, 3, 4, 6)
        // Masks for even (26 bits) and odd (25 bits) limbs.
        @JvmField
        val limbMasks: IntArray = intArrayOf(0x3ffffff, 0x1ffffff)

        // Bit widths of even and odd limbs.
        @JvmField
        val limbBits: IntArray = intArrayOf(26, 25)

        /**
         * Converts an unreduced curve25519 field element into a packed 32-byte array.
         */
        @JvmStatic
        fun packFieldElement(input: LongArray): ByteArray {
            // copyOf(10) pads a shorter input with zeros and drops extra entries, and leaves the
            // caller's array unmodified.
            val fe = input.copyOf(10)

            // Make the limbs nonnegative by borrowing from the next limb; done twice.
            for (addOrSubtract in 0..1) {
                var i = 0
                while (i < 9) {
                    val limb = fe[i]
                    val bits = limbBits[i and 1]
                    // carry is nonzero only when the limb is negative.
                    val carry = -((((limb shr 31) and limb) shr bits).toInt())
                    fe[i] = limb + (carry shl bits)
                    i++
                    fe[i] -= carry.toLong()
                }
                val limb = fe[9]
                // The top limb borrows from limb 0 with a factor of 19, because 2^255 is congruent
                // to 19 modulo the field prime.
                val carry = -((((limb shr 31) and limb) shr 25).toInt())
                fe[9] = limb + (carry shl 25)
                fe[0] -= (carry * 19).toLong()
            }

            val firstLimb = fe[0]
            // The final borrow into limb 0 can make it negative again, so it is corrected once
            // more before the unsigned carrying below.
            val firstCarry = -((((firstLimb shr 31) and firstLimb) shr 26).toInt())
            fe[0] = firstLimb + (firstCarry shl 26)
            fe[1] -= firstCarry.toLong()

            // Reduce component-wise to ensure that limbs do not overflow.
            for (spin in 0..1) {
                var i = 0
                while (i < 9) {
                    val limb = fe[i]
                    val carry = (limb shr limbBits[i and 1]).toInt()
                    fe[i] = limb and limbMasks[i and 1].toLong()
                    i++
                    fe[i] += carry.toLong()
                }
            }
            val topLimb = fe[9]
            fe[9] = topLimb and 0x1ffffffL
            // Bits above 25 in the top limb wrap into limb 0, again multiplied by 19.
            fe[0] += ((topLimb shr 25).toInt() * 19).toLong()

            // pMask is all ones when fe >= p = 2^255-19, zero otherwise.
            var pMask = ((fe[0].toInt() - 67108845) shr 31).inv()
            for (i in 1 until 10) {
                // a is all ones only when the limb equals its mask; the shift-and chain below
                // leaves bit 31 set only if all 32 bits of a are set, and the arithmetic shr 31
                // turns that into -1 or 0.
                val a = (fe[i].toInt() xor limbMasks[i and 1]).inv()
                val b = a and (a shl 16)
                val c = b and (b shl 8)
                val d = c and (c shl 4)
                val e = d and (d shl 2)
                pMask = pMask and ((e and (e shl 1)) shr 31)
            }
            // Subtract p when fe >= p.
            fe[0] -= (0x3ffffed and pMask).toLong()
            val oddMask = (0x1ffffff and pMask).toLong()
            fe[1] -= oddMask
            // Steps through limb pairs 2 and 3 up to 8 and 9, subtracting the even and odd mask of
            // p from each.
            var i = 2
            while (i < 10) {
                fe[i] -= (0x3ffffff and pMask).toLong()
                fe[i + 1] -= oddMask
                i += 2
            }

            i = 0
            while (i < 10) {
                // Shifts each limb to its bit position inside its starting byte before the bytes
                // are merged.
                fe[i] = fe[i] shl limbShifts[i]
                i++
            }
            // Move the decoded number into 32 bytes.
            val out = ByteArray(32)
            i = 0
            while (i < 10) {
                // OR merges the limbs that share a byte, such as limb 0's top two bits and limb
                // 1's low six bits in byte 3. Limb 9, with shift 6 and 25 bits, never sets the top
                // bit of byte 31.
                out[limbByteOffsets[i]] = (out[limbByteOffsets[i]].toLong() or (fe[i] and 0xff)).toByte()
                out[limbByteOffsets[i] + 1] =
                    (out[limbByteOffsets[i] + 1].toLong() or ((fe[i] shr 8) and 0xff)).toByte()
                out[limbByteOffsets[i] + 2] =
                    (out[limbByteOffsets[i] + 2].toLong() or ((fe[i] shr 16) and 0xff)).toByte()
                out[limbByteOffsets[i] + 3] =
                    (out[limbByteOffsets[i] + 3].toLong() or ((fe[i] shr 24) and 0xff)).toByte()
                i++
            }
            return out
        }

        /**
         * Unpacks a 32-byte little-endian value into ten limbs of 26 and 25 bits.
         */
        @JvmStatic
        fun unpackFieldElement(packedLongArray: ByteArray): LongArray {
            // Needs at least 32 input bytes, since limb 9 reads bytes 28 to 31; the top bit of
            // byte 31 is masked away.
            val longArrayContainer = LongArray(10)
            var i = 0
            while (i < 10) {
                val j = limbByteOffsets[i]
                // Each limb is read as a 32-bit little-endian word at its byte offset, shifted
                // down by its bit offset and masked to 26 or 25 bits.
                longArrayContainer[i] = ((packedLongArray[j + 0].toLong() and 0xff)
                    or ((packedLongArray[j + 1].toLong() and 0xff) shl 8)
                    or ((packedLongArray[j + 2].toLong() and 0xff) shl 16)
                    or ((packedLongArray[j + 3].toLong() and 0xff) shl 24)
                    ) shr limbShifts[i] and limbMasks[i and 1].toLong()
                i++
            }
            return longArrayContainer
        }

        /** r = a + b.  */
        @JvmStatic
        fun addField(
            rLongArray: LongArray,
            aLongArray: LongArray,
            bLongArray: LongArray
        ) {
            // Limbs are added without carrying, so r may be the same array as a or b and limbs
            // grow until a later reduction.
            for (i in 0 until 10) {
                rLongArray[i] = aLongArray[i] + bLongArray[i]
            }
        }

        /** r = a - b.  */
        @JvmStatic
        fun subtractField(
            rLongArray: LongArray,
            aLongArray: LongArray,
            bLongArray: LongArray
        ) {
            // Limbs may turn negative; reduceWide and packFieldElement both accept signed limbs.
            for (i in 0 until 10) {
                rLongArray[i] = aLongArray[i] - bLongArray[i]
            }
        }


        /** r = a * b.  */
        @JvmStatic
        fun multiplyField(
            r: LongArray,
            a: LongArray,
            b: LongArray
        ) {
            // Buffering the products in t lets r be the same array as a or b.
            val t = LongArray(19)
            t[0] = a[0] * b[0]
            t[1] = a[0] * b[1] + a[1] * b[0]
            // Products of two odd limbs are doubled because odd limbs are 25 bits wide: a[1]*b[1]
            // has weight 2^52, while t[2] has weight 2^51.
            t[2] = a[0] * b[2] + 2 * a[1] * b[1] + a[2] * b[0]
            t[3] = a[0] * b[3] + a[1] * b[2] + a[2] * b[1] + a[3] * b[0]
            t[4] = a[0] * b[4] + 2 * (a[1] * b[3] + a[3] * b[1]) + a[2] * b[2] + a[4] * b[0]
            t[5] = a[0] * b[5] + a[1] * b[4] + a[2] * b[3] + a[3] * b[2] + a[4] * b[1] + a[5] * b[0]
            t[6] = a[0] * b[6] + 2 * (a[1] * b[5] + a[3] * b[3] + a[5] * b[1]) + a[2] * b[4] + a[4] * b[2] + a[6] * b[0]
            t[7] = a[0] * b[7] + a[1] * b[6] + a[2] * b[5] + a[3] * b[4] + a[4] * b[3] + a[5] * b[2] + a[6] * b[1] + a[7] * b[0]
            t[8] = a[0] * b[8] + 2 * (a[1] * b[7] + a[3] * b[5] + a[5] * b[3] + a[7] * b[1]) + a[2] * b[6] + a[4] * b[4] + a[6] * b[2] + a[8] * b[0]
            t[9] = a[0] * b[9] + a[1] * b[8] + a[2] * b[7] + a[3] * b[6] + a[4] * b[5] + a[5] * b[4] + a[6] * b[3] + a[7] * b[2] + a[8] * b[1] + a[9] * b[0]
            t[10] = 2 * (a[1] * b[9] + a[3] * b[7] + a[5] * b[5] + a[7] * b[3] + a[9] * b[1]) + a[2] * b[8] + a[4] * b[6] + a[6] * b[4] + a[8] * b[2]
            t[11] = a[2] * b[9] + a[3] * b[8] + a[4] * b[7] + a[5] * b[6] + a[6] * b[5] + a[7] * b[4] + a[8] * b[3] + a[9] * b[2]
            t[12] = 2 * (a[3] * b[9] + a[5] * b[7] + a[7] * b[5] + a[9] * b[3]) + a[4] * b[8] + a[6] * b[6] + a[8] * b[4]
            t[13] = a[4] * b[9] + a[5] * b[8] + a[6] * b[7] + a[7] * b[6] + a[8] * b[5] + a[9] * b[4]
            t[14] = 2 * (a[5] * b[9] + a[7] * b[7] + a[9] * b[5]) + a[6] * b[8] + a[8] * b[6]
            t[15] = a[6] * b[9] + a[7] * b[8] + a[8] * b[7] + a[9] * b[6]
            t[16] = 2 * (a[7] * b[9] + a[9] * b[7]) + a[8] * b[8]
            t[17] = a[8] * b[9] + a[9] * b[8]
            t[18] = 2 * a[9] * b[9]
            // Hands over its own buffer, so reduceWide's in-place edits never touch a or b.
            reduceWide(t, r)
        }

        /**
         * Squares a into r.
         */
        @JvmStatic
        fun squareField(
            r: LongArray,
            a: LongArray
        ) {
            val t = LongArray(19)
            // Same layout as multiplyField with a for b; symmetric terms are merged, giving
            // factors of 2 and, for odd-odd pairs, 4.
            t[0] = a[0] * a[0]
            t[1] = 2 * a[0] * a[1]
            t[2] = 2 * (a[0] * a[2] + a[1] * a[1])
            t[3] = 2 * (a[0] * a[3] + a[1] * a[2])
            t[4] = 2 * a[0] * a[4] + 4 * a[1] * a[3] + a[2] * a[2]
            t[5] = 2 * (a[0] * a[5] + a[1] * a[4] + a[2] * a[3])
            t[6] = 2 * (a[0] * a[6] + 2 * a[1] * a[5] + a[2] * a[4] + a[3] * a[3])
            t[7] = 2 * (a[0] * a[7] + a[1] * a[6] + a[2] * a[5] + a[3] * a[4])
            t[8] = 2 * (a[0] * a[8] + a[2] * a[6] + 2 * (a[1] * a[7] + a[3] * a[5])) + a[4] * a[4]
            t[9] = 2 * (a[0] * a[9] + a[1] * a[8] + a[2] * a[7] + a[3] * a[6] + a[4] * a[5])
            t[10] = 2 * (2 * (a[1] * a[9] + a[3] * a[7]) + a[2] * a[8] + a[4] * a[6] + a[5] * a[5])
            t[11] = 2 * (a[2] * a[9] + a[3] * a[8] + a[4] * a[7] + a[5] * a[6])
            t[12] = 2 * (2 * (a[3] * a[9] + a[5] * a[7]) + a[4] * a[8]) + a[6] * a[6]
            t[13] = 2 * (a[4] * a[9] + a[5] * a[8] + a[6] * a[7])
            t[14] = 2 * (2 * a[5] * a[9] + a[6] * a[8] + a[7] * a[7])
            t[15] = 2 * (a[6] * a[9] + a[7] * a[8])
            t[16] = 4 * a[7] * a[9] + a[8] * a[8]
            t[17] = 2 * a[8] * a[9]
            t[18] = 2 * a[9] * a[9]
            reduceWide(t, r)
        }

        /**
         * Reduces the 19 coefficients of a into the ten limbs of r.
         */
        @JvmStatic
        fun reduceWide(aLongArray: LongArray, rLongArray: LongArray) {
            // A 19-entry array is reduced in place and therefore altered; a shorter one is copied
            // and zero-padded first, while a longer one makes arraycopy throw.
            var longArrayContainer = aLongArray

            // The following computes a mod 2^255-19.
            if (aLongArray.size != 19) {
                longArrayContainer = LongArray(19)
                System.arraycopy(aLongArray, 0, longArrayContainer, 0, aLongArray.size)
            }

            // (x shl 4) + (x shl 1) + x is 19x, folding each high coefficient t[10+i] into t[i],
            // since 2^255 is congruent to 19 modulo the prime.
            longArrayContainer[8] += (longArrayContainer[18] shl 4) + (longArrayContainer[18] shl 1) + longArrayContainer[18]
            longArrayContainer[7] += (longArrayContainer[17] shl 4) + (longArrayContainer[17] shl 1) + longArrayContainer[17]
            longArrayContainer[6] += (longArrayContainer[16] shl 4) + (longArrayContainer[16] shl 1) + longArrayContainer[16]
            longArrayContainer[5] += (longArrayContainer[15] shl 4) + (longArrayContainer[15] shl 1) + longArrayContainer[15]
            longArrayContainer[4] += (longArrayContainer[14] shl 4) + (longArrayContainer[14] shl 1) + longArrayContainer[14]
            longArrayContainer[3] += (longArrayContainer[13] shl 4) + (longArrayContainer[13] shl 1) + longArrayContainer[13]
            longArrayContainer[2] += (longArrayContainer[12] shl 4) + (longArrayContainer[12] shl 1) + longArrayContainer[12]
            longArrayContainer[1] += (longArrayContainer[11] shl 4) + (longArrayContainer[11] shl 1) + longArrayContainer[11]
            longArrayContainer[0] += (longArrayContainer[10] shl 4) + (longArrayContainer[10] shl 1) + longArrayContainer[10]
            longArrayContainer[10] = 0L

            // Division truncates toward zero, so a negative limb keeps a negative remainder of
            // bounded size instead of borrowing.
            var over: Long = longArrayContainer[0] / 0x4000000
            longArrayContainer[0] = longArrayContainer[0] - (over shl 26)
            longArrayContainer[1] += over
            over = longArrayContainer[1] / 0x2000000
            longArrayContainer[1] = longArrayContainer[1] - (over shl 25)
            longArrayContainer[2] += over
            over = longArrayContainer[2] / 0x4000000
            longArrayContainer[2] = longArrayContainer[2] - (over shl 26)
            longArrayContainer[3] += over
            over = longArrayContainer[3] / 0x2000000
            longArrayContainer[3] = longArrayContainer[3] - (over shl 25)
            longArrayContainer[4] += over
            over = longArrayContainer[4] / 0x4000000
            longArrayContainer[4] = longArrayContainer[4] - (over shl 26)
            longArrayContainer[5] += over
            over = longArrayContainer[5] / 0x2000000
            longArrayContainer[5] = longArrayContainer[5] - (over shl 25)
            longArrayContainer[6] += over
            over = longArrayContainer[6] / 0x4000000
            longArrayContainer[6] = longArrayContainer[6] - (over shl 26)
            longArrayContainer[7] += over
            over = longArrayContainer[7] / 0x2000000
            longArrayContainer[7] = longArrayContainer[7] - (over shl 25)
            longArrayContainer[8] += over
            over = longArrayContainer[8] / 0x4000000
            longArrayContainer[8] = longArrayContainer[8] - (over shl 26)
            longArrayContainer[9] += over
            over = longArrayContainer[9] / 0x2000000
            longArrayContainer[9] = longArrayContainer[9] - (over shl 25)
            // The carry out of limb 9 is parked in slot 10 and then folded into limb 0 times 19.
            longArrayContainer[10] += over
            longArrayContainer[0] += (longArrayContainer[10] shl 4) + (longArrayContainer[10] shl 1) + longArrayContainer[10]
            longArrayContainer[10] = 0L
            // One more carry from limb 0 into limb 1 keeps limb 0 within 26 bits. The result is
            // bounded but not canonical; packFieldElement does the full reduction.
            over = longArrayContainer[0] / 0x4000000
            longArrayContainer[0] = longArrayContainer[0] - (over shl 26)
            longArrayContainer[1] += over
            // Only the first ten entries are written, so r needs at least ten slots and may be a
            // separate array from the input.
            System.arraycopy(longArrayContainer, 0, rLongArray, 0, 10)
        }

        /**
         * Maps a curve type to its numeric id.
         *
         * @throws GeneralSecurityException on unknown curve.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toCurveId(curveType: CurveType): Int = when (curveType.ordinal) {
            // Dispatch is on the enum ordinal, not the constant; ordinal 0 and any ordinal above 3
            // throw.
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw GeneralSecurityException("unknown curve type: $curveType")
        }

        /**
         * Map our hash type identifiers to JCE strings.
         *
         * @throws NoSuchAlgorithmException on unknown hash.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun hmacAlgorithmName(hashType: HashType): String = when (hashType.ordinal) {
            // Ordinal 2 and any ordinal not listed throw NoSuchAlgorithmException instead of
            // returning a name.
            1 -> "HmacSha1"
            3 -> "HmacSha256"
            4 -> "HmacSha512"
            else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $hashType")
        }

        /** Map our point format to ints.  */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun pointFormatId(pointFormat: EcPointFormat): Int = when (pointFormat.ordinal) {
            // Ordinals 1 to 3 map to themselves; every other ordinal throws.
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw GeneralSecurityException("unknown point format: $pointFormat")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optStringList(key: String, obj: JSONObject): List<String>? =
            obj.optJSONArray(key)?.let {
                val result = ArrayList<String>(it.length())
                for (i in 0 until it.length()) {
                    // A getString failure throws JSONException out of the method, with no partial
                    // list returned.
                    result.add(it.getString(i))
                }
                // The returned list is read-only; callers that need to change it must copy it
                // first.
                Collections.unmodifiableList(result)
            }
    }

    /**
     * A null provider uses the platform's provider search; otherwise the named provider must
     * supply the algorithm, or NoSuchAlgorithmException is thrown. The result is typed Any, so
     * callers cast it.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun b(_name: String, _provider: Provider?): Any =
        if (_provider == null) KeyAgreement.getInstance(_name)
        else KeyAgreement.getInstance(_name, _provider)

    fun getSupportedFeatures(): Array<String> {
        // Returns the same shared empty array on each call.
        return EMPTY_STRINGS
    }

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // Always throws UnsupportedOperationException and never returns a converter.
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

}
