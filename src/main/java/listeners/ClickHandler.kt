/*
 * Makes app.ui.listeners2.ClickHandler usable under this package's name.
 */
package listeners

typealias ClickHandler = app.ui.listeners2.ClickHandler
