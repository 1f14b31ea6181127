/*
 * Invoked with a flag; on true it shows the maintenance dialog, on false it does nothing.
 */
package app.ui.slidertext

import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.main.slider_text.SliderTextFragment

class LoadedCallback(val fragment: SliderTextFragment) : (Boolean) -> Unit {
    override fun invoke(tryAgain: Boolean) {
        if (tryAgain)
            ErrorDialogs.showMaintenanceDialog(fragment.requireContext())
    }

}
