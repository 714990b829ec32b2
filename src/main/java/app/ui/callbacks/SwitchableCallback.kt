package app.ui.callbacks

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The dispatch task the device delete dialog switches on (DeleteDeviceDialogAction). */
typealias SwitchableCallback = app.dispatch.tasks.DispatchTask
