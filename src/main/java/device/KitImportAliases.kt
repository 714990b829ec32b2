package device

// Names imported under this package (app.ui2.DialogComposables), as type aliases of the classes the code uses for
// them.

typealias AirPurifier = app.device.model.AirPurifier
typealias Blind = app.device.model.Blind
typealias Light = app.device.model.Light
typealias Outlet = app.device.model.Outlet
typealias Speaker = app.device.model.Speaker
