package app.ui.layout

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DividerHelper = app.ui.common.Dividers
typealias TextValue = ui.text.TextValue
