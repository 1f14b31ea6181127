/*
 * Rebuilds RebookActivityArgs from a navigation Bundle. pnrItem is null when the key is absent or
 * holds null.
 */
package app.rebook.args

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable
import androidx.navigation.NavArgs

data class RebookActivityArgs(val pnrItem: PnrItem? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RebookActivityArgs {
            val __pnrItem  : PnrItem?
            bundle.setClassLoader(RebookActivityArgs::class.java.classLoader)
            if (bundle.containsKey("pnrItem")) {
                // Throws UnsupportedOperationException if PnrItem is neither Parcelable nor
                // Serializable.
                __pnrItem  = if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) || Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {     bundle.get("pnrItem") as PnrItem?  } else {     throw UnsupportedOperationException(PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            } else {
                __pnrItem = null
            }
            return RebookActivityArgs(          pnrItem = __pnrItem          )
        }
    }
}
