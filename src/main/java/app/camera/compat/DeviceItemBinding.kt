package app.camera.compat

// A name imported under this package, as a type alias of the class the code uses for it.

/** The device row of the link-to-remote list (MultiTypeAdapter). */
typealias DeviceItemBinding = com.selravik.system2.legacy_app.databinding.DevicesAddLinkToRemoteListItemDeviceBinding
