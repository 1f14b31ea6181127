/*
 * Holds the web screen's navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * each key in turn: title_toolbar and id_item are required, while url, needBottomNav, needButton
 * and type fall back to defaults. A key that is present but null for a non-null argument throws
 * IllegalArgumentException.
 */
package app.web

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.model.TypeGetData
import java.io.Serializable
import androidx.navigation.NavArgs

data class WebFragmentArgs(
    val titleToolbar: String,
    val idItem: String?,
    val url: String,
    val needBottomNav: Boolean,
    val needButton: Boolean,
    val type: TypeGetData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            var url: String
            var needBottomNav: Boolean
            // Sets the class loader before any read so that a Parcelable or Serializable type
            // value can be unmarshalled with this app's classes.
            bundle.setClassLoader(WebFragmentArgs::class.java.classLoader)
            if (bundle.containsKey(
                    "url"
                )
            ) {
                val urlValue: String? = bundle.getString("url")
                if (urlValue == null) {
                    throw java.lang.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    url = urlValue
                }
            } else {
                // With no url key, a fixed default address is used; a url key holding null is
                // rejected above instead.
                url = "https://www.prirezo.com/vn-vi/ve-chung-toi/tin-tuc-va-bao-chi/"
            }
            needBottomNav = if (bundle.containsKey("needBottomNav")) {
                bundle.getBoolean("needBottomNav")
            } else {
                false
            }
            val titleToolbar: String
            if (bundle.containsKey("title_toolbar")) {
                titleToolbar = bundle.getString("title_toolbar")
                    ?: throw java.lang.IllegalArgumentException("Argument \"title_toolbar\" is marked as non-null but was passed a null value.")
            } else {
                // Unlike url, a missing title has no default, so a Bundle without title_toolbar
                // cannot produce args.
                throw java.lang.IllegalArgumentException("Required argument \"title_toolbar\" is missing and does not have an android:defaultValue")
            }
            var needButton: Boolean
            needButton = if (bundle.containsKey("needButton")) {
                bundle.getBoolean("needButton")
            } else {
                false
            }
            val type: TypeGetData
            if (bundle.containsKey("type")) {
                // Checks the declared TypeGetData class rather than the stored value, and throws
                // UnsupportedOperationException when it is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(TypeGetData::class.java) || Serializable::class.java.isAssignableFrom(
                        TypeGetData::class.java
                    )
                ) {
                    type =
                        bundle.get("type") as TypeGetData? ?: throw java.lang.IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.UnsupportedOperationException(
                        TypeGetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Example: a Bundle holding only title_toolbar "News" and id_item "7" gives the
                // default url, both flags false and type TypeGetData.Default.
                type = TypeGetData.Default
            }
            val idItem: String?
            if (bundle.containsKey("id_item")) {
                // The key must exist, but its value may be null because idItem is nullable, so a
                // stored null passes through.
                idItem = bundle.getString("id_item")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id_item\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(
                titleToolbar,
                idItem,
                url,
                needBottomNav,
                needButton,
                type
            )
        }
    }
}
