/*
 * Builds a new per-passenger adapter on each call and wires its selection and expand callbacks to
 * the sheet's view model.
 */
package app.baggage.choose

internal class ChooseBaggageStateProvider(private val fragment: ChooseBaggageSheet) : () -> BaggagePerPersonAdapter {
    override fun invoke(): BaggagePerPersonAdapter = BaggagePerPersonAdapter(
        fragment.params.baggageSystem, SetListBaggagePassengerRef(fragment.viewModel),
        OnBaggageExpandedRef(fragment.viewModel)
    )
}
