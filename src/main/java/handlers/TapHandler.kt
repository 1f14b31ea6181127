/*
 * The name in handlers for app.fingerprint.ClickHandler, which fingerprint.ClickHandler also
 * names.
 */
package handlers

typealias TapHandler = app.fingerprint.ClickHandler
