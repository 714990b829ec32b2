package app.typography

/** The text styles object under the package some screens import it from: one object, app.ui2.TextVariant. */
typealias TextStyles = app.ui2.TextVariant
