package appcontext

/** The module that holds the application context (AppComponent's second argument, appContextHolder): DeviceColorLabels. */
typealias AppBinding = device.color.ui.DeviceColorLabels
