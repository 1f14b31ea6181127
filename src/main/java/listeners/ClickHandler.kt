package listeners

/** The click bag app.ui.listeners2.ClickHandler under the name the wallet notice imports it by. */
typealias ClickHandler = app.ui.listeners2.ClickHandler
