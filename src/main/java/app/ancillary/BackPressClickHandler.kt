/*
 * Treats a click as a system back press by calling the hosting activity's onBackPressed.
 */
package app.ancillary

import android.view.View
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

internal class BackPressClickHandler(private val fragment: AncillaryServiceFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.requireActivity().onBackPressed()
	}
}
