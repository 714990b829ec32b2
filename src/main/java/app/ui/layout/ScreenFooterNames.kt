package app.ui.layout

/** A screen's bottom buttons ([app.studio.Buttons]: primaryButton ...) under the name the testing screen builds them by. */
typealias ScreenFooter = app.studio.Buttons
