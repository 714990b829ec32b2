package Oc

/**
 * The location settings result handler under the shrunk name the location setup builds it by
 * (LocationSetupBinding.register / checkLocationSettings: `Oc.l_2(this)`): app.util.LocationPermissionCallback, the
 * settings check's completion and failure listener and the resolution dialog's result callback.
 */
typealias l_2 = app.util.LocationPermissionCallback
