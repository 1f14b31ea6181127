/*
 * Lets this package name app.ui.listeners2.ClickHandler as its own.
 */
package viewlisteners

typealias ClickHandler = app.ui.listeners2.ClickHandler
