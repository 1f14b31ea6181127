/*
 * Marks the sheet's baggage as changed, then dismisses the sheet.
 */
package app.baggage.choose

internal class DismissAction(private val fragment: ChooseBaggageSheet) : (() -> Unit) {
    override fun invoke() {
        fragment.baggageChanged = true
        fragment.dismiss()
    }
}
