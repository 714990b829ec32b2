package controllers

// The name imported under this package (RemoteComposables.DeviceStateContent), as a type alias of the class the code
// uses for it (ComposeDispatchThunk.java hands that screen the configure form's view model).

typealias DeviceScreenController = app.scenes4.DashboardViewModel
