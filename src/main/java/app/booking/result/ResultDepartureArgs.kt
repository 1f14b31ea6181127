/*
 * Navigation arguments for the departure results screen, rebuilt from a Bundle. fromBundle reads
 * the three optional objects first and the required appFeature string last. A missing or null
 * appFeature therefore throws IllegalArgumentException only after the others are read. Each
 * optional object is null when its key is absent; when the key is present, the value is fetched
 * untyped and cast.
 */
package app.booking.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class ResultDepartureArgs(
    val appFeature: String,
    val resultSearchItem: SearchFlightRootItem?,
    val searchItem: SearchItem?,
    val pnrItem: PnrItem?
) : NavArgs {
    /**
     * The printed label is ResultFlightDepartureFragmentArgs, followed by each property in
     * declaration order.
     */
    override fun toString(): String {
        return "ResultFlightDepartureFragmentArgs(appFeature=" + appFeature + ", resultSearchItem=" + resultSearchItem +
            ", searchItem=" + searchItem + ", pnrItem=" + pnrItem + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultDepartureArgs {
            // Setting the class loader lets the bundle unparcel the app's own model classes when
            // get is called below.
            bundle.setClassLoader(ResultDepartureArgs::class.java.classLoader)
            val __appFeature: String
            val __resultSearchItem: SearchFlightRootItem?
            if (bundle.containsKey("resultSearchItem")) {
                // This check runs only when the key exists. It tests the declared class, so for a
                // given build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightRootItem::class.java)
                    || Serializable::class.java.isAssignableFrom(SearchFlightRootItem::class.java)
                ) {
                    // A stored null becomes null. A stored value of another type makes this cast
                    // throw ClassCastException.
                    __resultSearchItem = bundle.get("resultSearchItem") as SearchFlightRootItem?
                } else {
                    throw UnsupportedOperationException(SearchFlightRootItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __resultSearchItem = null
            }
            val __searchItem: SearchItem?
            if (bundle.containsKey("searchItem")) {
                if (Parcelable::class.java.isAssignableFrom(SearchItem::class.java)
                    || Serializable::class.java.isAssignableFrom(SearchItem::class.java)
                ) {
                    __searchItem = bundle.get("searchItem") as SearchItem?
                } else {
                    throw UnsupportedOperationException(SearchItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchItem = null
            }
            val __pnrItem: PnrItem?
            if (bundle.containsKey("pnrItem")) {
                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)
                    || Serializable::class.java.isAssignableFrom(PnrItem::class.java)
                ) {
                    __pnrItem = bundle.get("pnrItem") as PnrItem?
                } else {
                    throw UnsupportedOperationException(PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pnrItem = null
            }
            if (bundle.containsKey("appFeature")) {
                // A key that is present but holds null is rejected the same way as a missing key.
                __appFeature = bundle.getString("appFeature")
                    ?: throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only appFeature "REBOOK" yields
            // ResultDepartureArgs("REBOOK", null, null, null).
            return ResultDepartureArgs(
                __appFeature,
                __resultSearchItem,
                __searchItem,
                __pnrItem
            )
        }
    }
}
