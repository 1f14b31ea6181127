/*
 * Logs ins_ancillary_success with the lowercased service code, which reads "null" when the code is
 * null.
 */
package app.ancillary

import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

internal class SuccessEventHandler(private val fragment: AncillaryServiceFragment) : (String?) -> Unit {
	override fun invoke(code: String?) {
		val value = code.toString().lowercase()
		val event = "ins_ancillary_success"
		fragment.logAncillaryEvent(event, value)
	}
}
