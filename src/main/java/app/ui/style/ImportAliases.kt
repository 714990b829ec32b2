package app.ui.style

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias IconButtonSize = app.ui.components.IconButtonSize
typealias RadioButtonStyle = app.ui.components.RadioButtonStyle
