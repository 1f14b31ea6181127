/*
 * Reads the FAQ detail screen's title and category from a navigation Bundle into a value object.
 */
package faqdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The FAQ detail screen's arguments: the category's title and id. */
data class FaqDetailArgs(val title: String, val category: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqDetailArgs {
            bundle.classLoader = FaqDetailArgs::class.java.classLoader
            // Both keys are required: a missing or null value throws IllegalArgumentException
            // naming the key.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing or null")
            val category = bundle.getString("category")
                ?: throw IllegalArgumentException("Required argument \"category\" is missing or null")
            return FaqDetailArgs(title, category)
        }
    }
}
