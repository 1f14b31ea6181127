package host

/**
 * Implemented by an activity that hosts the ancillary service screen; the screen tells it when
 * the user closes the screen.
 */
interface AncillaryHostCallback {
    fun onClose()
}
