package app.widget

/**
 * A toggle whose owner keeps an on/off state, as the click bag (app.notification2.ViewClickHandler's
 * last case) gets it: each tap switches the state.
 */
class ClickListenerHolder(val owner: Owner) {
    interface Owner {
        val state: State
    }

    interface State {
        val isActive: Boolean
        fun activate()
        fun deactivate()
    }
}
