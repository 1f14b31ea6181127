package app.widget

/** A toggle's owner (ViewClickHandler's last case switches its state). */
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
