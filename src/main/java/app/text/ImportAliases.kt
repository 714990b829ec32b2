package app.text

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppText = app.ui2.TextVariant
typealias TextTone = app.ui2.TextVariant
