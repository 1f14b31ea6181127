/*
 * Navigation arguments for the manage payment-success screen, rebuilt from a Bundle by fromBundle.
 * The keys pnrCode, lastName and appFeature are required and must be non-null: a missing key or a
 * null value throws IllegalArgumentException. They are checked in that order, so the first failure
 * decides the message. pnrItem is optional and stays null when its key is absent.
 */
package app.paymentresult

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.sdk.model.pnr.PnrItem
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentResultSuccessManageFragmentArgs(
    val pnrCode: String,
    val lastName: String,
    val appFeature: String,
    val pnrItem: PnrItem?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultSuccessManageFragmentArgs {
            // The class loader must be set before reading, so that the bundle can rebuild the
            // PnrItem class when it unparcels.
            bundle.classLoader = PaymentResultSuccessManageFragmentArgs::class.java.classLoader
            var _pnrCode: String
            if (bundle.containsKey("pnrCode")) {
                _pnrCode = bundle.getString("pnrCode") ?: throw IllegalArgumentException(
                    "Argument \"pnrCode\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"pnrCode\" is missing and does not have an android:defaultValue")
            }
            var _lastName: String
            if (bundle.containsKey("lastName")) {
                _lastName = bundle.getString("lastName") ?: throw IllegalArgumentException(
                    "Argument \"lastName\" is marked as non-null but was passed a null value."
                )
            } else {

                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            var _appFeature: String
            if (bundle.containsKey("appFeature")) {
                _appFeature = bundle.getString("appFeature") ?: throw IllegalArgumentException(
                    "Argument \"appFeature\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
            }
            var _pnrItem: PnrItem? = null
            if (bundle.containsKey("pnrItem")) {
                // This check looks at the PnrItem class, not the stored value, so its result is
                // the same on every call.
                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) || Serializable::class.java.isAssignableFrom(
                        PnrItem::class.java
                    )
                ) {
                    // A present key holding null gives null. A stored value of another type makes
                    // the cast throw ClassCastException.
                    _pnrItem = bundle.get("pnrItem") as PnrItem?
                } else {
                    throw UnsupportedOperationException(
                        PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return PaymentResultSuccessManageFragmentArgs(
                _pnrCode, _lastName, _appFeature, _pnrItem
            )
        }
    }
}
