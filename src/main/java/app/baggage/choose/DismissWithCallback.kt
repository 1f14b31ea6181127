/*
 * Marks baggage as changed and runs the supplied callback before dismissing the sheet.
 */
package app.baggage.choose

internal class DismissWithCallback(private val fragment: ChooseBaggageSheet, private val onDismiss: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        fragment.baggageChanged = true
        onDismiss()
        fragment.dismiss()
    }
}
