/*
 * Holds a toolbar title and a URL passed as navigation arguments, and rebuilds them from a Bundle.
 * fromBundle needs both title_toolbar and url as non-null strings and throws
 * IllegalArgumentException otherwise.
 */
package app.ui.web

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebUrlFragmentArgs(
  val titleToolbar: String,
  val url: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebUrlFragmentArgs {
      val __titleToolbar : String?
      bundle.setClassLoader(WebUrlFragmentArgs::class.java.classLoader)
      // Keys are checked in order, so a bundle missing both keys reports title_toolbar. A key that
      // is present but holds null fails with its own message, separate from a missing key.
      if (bundle.containsKey("title_toolbar")) {
        __titleToolbar = bundle.getString("title_toolbar")
        if (__titleToolbar == null) {
          throw IllegalArgumentException("Argument \"title_toolbar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title_toolbar\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebUrlFragmentArgs(__titleToolbar, __url)
    }
  }
}
