/*
 * Closes the whole activity on click, first notifying the host callback when one is set.
 */
package app.ancillary

import android.view.View
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

internal class CloseClickHandler(private val fragment: AncillaryServiceFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.hostCallback?.onClose()
		fragment.requireActivity().finish()
	}
}
