/*
 * Holds the required html navigation argument and rebuilds it from a Bundle through fromBundle,
 * which demands that the key exists and that its value is non-null.
 */
package app.ui.verifywebview

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyWebviewFragmentArgs(
  val html: String
) : NavArgs {
  companion object {
    /**
     * Makes fromBundle callable from Java as a static method.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyWebviewFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = VerifyWebviewFragmentArgs::class.java.classLoader
      val __html : String?
      if (bundle.containsKey("html")) {
        __html = bundle.getString("html")
        if (__html == null) {
          throw IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"html\" is missing and does not have an android:defaultValue")
      }
      return VerifyWebviewFragmentArgs(__html)
    }
  }
}
