package listener

/** The click bag app.ui.listeners2.ClickHandler under the name the register screen imports it by. */
typealias ClickHandler = app.ui.listeners2.ClickHandler
