/*
 * Holds the two optional navigation arguments of the multi-city result screen and rebuilds them
 * from a Bundle. An absent key yields null, and so does a key stored with a null value.
 */
package app.booking.flightmc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import java.io.Serializable

data class ResultFlightMCFragmentArgs(
    val resultSearchItem: SearchFlightRootItem? = null,
    val searchItem: SearchItem? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFlightMCFragmentArgs {
            // Sets the class loader before any read, so Parcelable values in the bundle can be
            // unmarshalled with the app's own classes.
            bundle.setClassLoader(ResultFlightMCFragmentArgs::class.java.classLoader)
            val resultSearchItem = if (bundle.containsKey("resultSearchItem")) {
                // This type check runs only when the key exists. It throws if the declared type
                // implements neither Parcelable nor Serializable, before the unchecked read below.
                if (!Parcelable::class.java.isAssignableFrom(SearchFlightRootItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SearchFlightRootItem::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${SearchFlightRootItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                bundle.get("resultSearchItem") as SearchFlightRootItem?
            } else {
                null
            }

            val searchItem = if (bundle.containsKey("searchItem")) {
                if (!Parcelable::class.java.isAssignableFrom(SearchItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SearchItem::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${SearchItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                bundle.get("searchItem") as SearchItem?
            } else {
                null
            }

            return ResultFlightMCFragmentArgs(resultSearchItem, searchItem)
        }
    }
}
