package app.text

/** The app's text roles ([app.ui2.TextVariant]: body, title ...) under the name the room screens read them by. */
typealias TextStyles = app.ui2.TextVariant
