package app.textinput

/**
 * A view that SheetTouchListener hands its taps to: fire() runs the tap's action, and the listener
 * keeps the time of the last tap and whether the view is ready for the next one.
 */
interface TapDebouncer {
    var lastTapTime: Long
    var ready: Boolean

    fun fire()

    /** fire() as ClickDispatcher case 22 calls it. */
    fun onTap() = fire()

    // What a text field's focus listener (app.transfer.TransferFocusListener) tells it: the focus,
    // then its state updated; losing the focus drops the shown style.
    var hasFocus: Boolean
    var showDebouncer: Boolean

    fun updateState()

    fun setShownStyled(shown: Boolean)
}
