package app.textinput

/**
 * A view that SheetTouchListener hands its taps to: fire() runs the tap's action, and the listener
 * keeps the time of the last tap and whether the view is ready for the next one.
 */
interface TapDebouncer {
    var lastTapTime: Long
    var ready: Boolean

    fun fire()
}
