package app.listener

/** Handed a value by the one it listens to (CallbackAdapter passes it on). */
interface ValueListener {
    fun onValue(p0: Any?)
}
