/*
 * Holds the navigation arguments for the payment error screen, built from a Bundle by fromBundle.
 * pnrCode, lastName and appFeature are required non-null strings, checked in that order, so a
 * bundle missing several of them reports only the first. paymentStatusPending and isCheckedBBC are
 * optional booleans that default to false. For example, a bundle holding only the three strings
 * yields both flags as false.
 */
package app.paymentresult

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentResultErrorFragmentArgs(
    val pnrCode: String,
    val lastName: String,
    val appFeature: String,
    val paymentStatusPending: Boolean,
    val isCheckedBBC: Boolean
) :
    NavArgs {
    /** The screen's name for isCheckedBBC: the booker is a loyalty member. */
    val isLoyaltyMember: Boolean get() = isCheckedBBC

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultErrorFragmentArgs {
            var pnrCode: String
            var lastName: String
            var appFeature: String
            var paymentStatusPending: Boolean
            var isCheckedBBC: Boolean
            // Sets the class loader the bundle uses when it unpacks its stored values, before any
            // key is read.
            bundle.setClassLoader(PaymentResultErrorFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("pnrCode")) {
                throw IllegalArgumentException("Required argument \"pnrCode\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but mapped to null fails here with a different message
                // than a missing key, so the two cases can be told apart.
                pnrCode = bundle.getString("pnrCode") ?: throw IllegalArgumentException("Argument \"pnrCode\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("lastName")) {
                    throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
                } else {
                    lastName = bundle.getString("lastName") ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("appFeature")) {
                        throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
                    } else {
                        appFeature = bundle.getString("appFeature") ?: throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
                        // A present key is read with getBoolean. An absent key gives false, the
                        // same result as an explicit false.
                        paymentStatusPending = if (bundle.containsKey("paymentStatusPending")) bundle.getBoolean("paymentStatusPending") else false
                        isCheckedBBC = if (bundle.containsKey("isCheckedBBC")) bundle.getBoolean("isCheckedBBC") else false
                        return PaymentResultErrorFragmentArgs(pnrCode, lastName, appFeature, paymentStatusPending, isCheckedBBC)
                    }
                }
            }
        }
    }
}
