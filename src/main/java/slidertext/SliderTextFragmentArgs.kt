/*
 * Rebuilds the slider-text screen's argument from a navigation bundle, and the "type" entry must
 * be present.
 */
package slidertext

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prirezo.app.model.TypeGetData

/** The slider-text screen's argument: which content it lists (luggage or promotions). */
data class SliderTextFragmentArgs(val type: TypeGetData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SliderTextFragmentArgs {
            bundle.classLoader = SliderTextFragmentArgs::class.java.classLoader
            // A missing or null "type" throws IllegalArgumentException, and a value of another
            // class fails the cast.
            val type = bundle.get("type") as TypeGetData?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            return SliderTextFragmentArgs(type)
        }
    }
}
