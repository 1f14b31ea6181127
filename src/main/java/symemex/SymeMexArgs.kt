/*
 * Rebuilds SymeMexArgs from a navigation Bundle, where a non-null string under "nameCompany" is
 * required.
 */
package symemex

import android.os.Bundle
import androidx.navigation.NavArgs

data class SymeMexArgs(val nameCompany: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SymeMexArgs {
            bundle.classLoader = SymeMexArgs::class.java.classLoader
            // A missing key and a key mapped to null throw separate IllegalArgumentExceptions.
            if (!bundle.containsKey("nameCompany")) {
                throw IllegalArgumentException("Required argument \"nameCompany\" is missing and does not have an android:defaultValue")
            }
            return SymeMexArgs(
                bundle.getString("nameCompany")
                    ?: throw IllegalArgumentException("Argument \"nameCompany\" is marked as non-null but was passed a null value.")
            )
        }
    }

    override fun toString(): String = "SymeMexFragmentArgs(nameCompany=$nameCompany)"
}
