package app.injection.base

/**
 * The lounge sheet's done action as a function value: the notice that not every passenger has a
 * lounge offers it as its confirm.
 */
internal class DoneActionRef(private val receiver: ChooseLoungeSheet) : () -> Unit {
    override fun invoke() {
        receiver.doneAction()
    }
}
