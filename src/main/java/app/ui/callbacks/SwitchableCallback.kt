package app.ui.callbacks

// A name imported under this package, as a type alias of the class the code uses for it.

/** The dispatch task the device delete dialog switches on (DeleteDeviceDialogAction). */
typealias SwitchableCallback = app.dispatch.tasks.DispatchTask
