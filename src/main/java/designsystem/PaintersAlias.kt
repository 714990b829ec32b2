package designsystem

// A name imported under this package, as a type alias of the class the code uses for it.

/** The icon painters (DeviceRowContent). */
typealias Painters = app.ui.common.Painters
