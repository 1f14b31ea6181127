package viewlisteners

/** The click bag app.ui.listeners2.ClickHandler under the name the history filter calls it by. */
typealias ClickHandler = app.ui.listeners2.ClickHandler
