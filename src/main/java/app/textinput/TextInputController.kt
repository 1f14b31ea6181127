package app.textinput

/** A text field's end-icon state as DispatchRunnable's kind 1 refreshes it after a layout pass. */
interface TextInputController {
    fun refresh(force: Boolean)
}
