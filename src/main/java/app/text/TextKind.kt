package app.text

/** The app's text roles ([app.ui2.TextVariant]: Body, Heading ...) under the name the room detail screen draws them by. */
typealias TextKind = app.ui2.TextVariant
