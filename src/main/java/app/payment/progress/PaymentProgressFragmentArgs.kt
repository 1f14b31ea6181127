/*
 * Rebuilds PaymentProgressFragment arguments from a navigation Bundle. Each key is checked by
 * hand. A missing required key, or a null in a non-null field, fails fast with an exception rather
 * than being given a default.
 */
package app.payment.progress

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

public data class PaymentProgressFragmentArgs(
    public val paymentType: Int,
    public val pnrItem: PnrItem?,
    public val appFeature: String,
    public val paymentURL: String = "",
) : NavArgs {
    public companion object {
        @JvmStatic
        @SuppressLint(value = ["BundleDeprecation"])
        public fun fromBundle(bundle: Bundle): PaymentProgressFragmentArgs {
            // Uses this class's loader, so that a parcelled or serialized PnrItem can be
            // unmarshalled from the bundle.
            bundle.classLoader = PaymentProgressFragmentArgs::class.java.classLoader
            val `__paymentType` : Int
            if (bundle.containsKey("paymentType")) {
                `__paymentType` = bundle.getInt("paymentType")
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }

            val `__pnrItem` : PnrItem?
            if (bundle.containsKey("pnrItem")) {
                // The key must be present, but its value may be null. A PnrItem type that is
                // neither Parcelable nor Serializable cannot come from a Bundle at all.
                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                    `__pnrItem` = bundle.get("pnrItem") as PnrItem?
                } else {
                    throw UnsupportedOperationException("${PnrItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pnrItem\" is missing and does not have an android:defaultValue")
            }

            val `__appFeature` : String?
            if (bundle.containsKey("appFeature")) {
                `__appFeature` = bundle.getString("appFeature")
                // A key that is present but holds null is still rejected, because appFeature is
                // non-null.
                if (`__appFeature` == null) {
                    throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
            }

            // paymentURL is the only optional key. If it is absent, the value falls back to an
            // empty string, the same as the constructor default. If it is present but null, an
            // exception is thrown, as for appFeature.
            val `__paymentURL` : String?
            if (bundle.containsKey("paymentURL")) {
                `__paymentURL` = bundle.getString("paymentURL")
                if (`__paymentURL` == null) {
                    throw IllegalArgumentException("Argument \"paymentURL\" is marked as non-null but was passed a null value.")
                }
            } else {
                `__paymentURL` = ""
            }

            return PaymentProgressFragmentArgs(`__paymentType` , `__pnrItem` , `__appFeature`
                    , `__paymentURL`)
        }
    }
}
