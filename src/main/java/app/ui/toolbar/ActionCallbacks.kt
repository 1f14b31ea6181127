/*
 * Declares two callbacks an implementer supplies: show a message string, and close.
 */
package app.ui.toolbar

interface ActionCallbacks {

	fun showMessage(stringMessage: String)
	fun close()
}
