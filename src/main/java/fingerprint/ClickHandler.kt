/*
 * A second name for app.fingerprint.ClickHandler, usable in this package.
 */
package fingerprint

typealias ClickHandler = app.fingerprint.ClickHandler
