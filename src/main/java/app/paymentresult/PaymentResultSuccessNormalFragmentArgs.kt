/*
 * Holds the navigation arguments for the normal-booking payment success screen. fromBundle
 * requires pnrCode, lastName and appFeature as non-null strings, and paymentType as a present int.
 * It checks them in that order and throws IllegalArgumentException at the first failure. pnrItem
 * is optional: an absent key or a stored null both leave it null.
 */
package app.paymentresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class PaymentResultSuccessNormalFragmentArgs(
    val pnrCode: String,
    val lastName: String,
    val appFeature: String,
    val paymentType: Int,
    val pnrItem: PnrItem?
) : NavArgs {
    /** The booking flow that paid: NORMAL_BOOKING, NORMAL_BOOKING_BBC, ... (the appFeature). */
    val type: String get() = appFeature

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultSuccessNormalFragmentArgs {
            var pnrCode: String
            var lastName: String
            var appFeature: String
            var paymentType: Int
            var pnrItem: PnrItem?
            bundle.setClassLoader(PaymentResultSuccessNormalFragmentArgs::class.java.getClassLoader())
            // Each required key is tested with containsKey before it is read, so a missing key and
            // a null value raise different errors.
            if (!bundle.containsKey("pnrCode")) {
                throw IllegalArgumentException("Required argument \"pnrCode\" is missing and does not have an android:defaultValue")
            } else {
                pnrCode = bundle.getString("pnrCode") ?: throw IllegalArgumentException("Argument \"pnrCode\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("lastName")) {
                    throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
                } else {
                    lastName = bundle.getString("lastName") ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("appFeature")) {
                        throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
                    } else {
                        appFeature = bundle.getString("appFeature") ?: throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("paymentType")) {
                            throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
                        } else {
                            // Only the presence of paymentType is checked. Bundle.getInt returns 0
                            // when the stored value is not an int.
                            paymentType = bundle.getInt("paymentType")
                            // Example: a bundle with the three strings and paymentType 1 but no
                            // pnrItem key gives args with paymentType 1 and pnrItem null.
                            pnrItem = if (bundle.containsKey("pnrItem")) {
                                // PnrItem's type is fixed, so this check has the same outcome on
                                // every call. The cast to PnrItem? lets a stored null through.
                                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) || Serializable::class.java.isAssignableFrom(PnrItem::class.java)) bundle.get("pnrItem") as PnrItem?
                                else throw UnsupportedOperationException((PnrItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."))
                            } else {
                                null
                            }
                            return PaymentResultSuccessNormalFragmentArgs(pnrCode, lastName, appFeature, paymentType, pnrItem)
                        }
                    }
                }
            }
        }
    }
}
