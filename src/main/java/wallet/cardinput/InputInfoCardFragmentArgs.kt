/*
 * Reads the required item argument of InputInfoCardFragment out of a navigation Bundle and wraps
 * it in a NavArgs data class.
 */
package wallet.cardinput

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

data class InputInfoCardFragmentArgs(
  val item: BankCardItem
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InputInfoCardFragmentArgs {
      // Setting the class loader lets the bundle unmarshal BankCardItem with the app's classes.
      bundle.classLoader = InputInfoCardFragmentArgs::class.java.classLoader
      val __item : BankCardItem?
      if (bundle.containsKey("item")) {
        // A missing key or a null value throws IllegalArgumentException. A BankCardItem type that
        // is neither Parcelable nor Serializable throws UnsupportedOperationException. A returned
        // object therefore always holds a non-null item.
        if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BankCardItem::class.java)) {
          __item = bundle.get("item") as BankCardItem?
        } else {
          throw UnsupportedOperationException(BankCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return InputInfoCardFragmentArgs(__item)
    }
  }
}
