package app.ui.text

/** The app's text roles ([app.ui2.TextVariant]: Title, Body ...) under the name the configurator screen reads them by. */
typealias TextStyles = app.ui2.TextVariant
