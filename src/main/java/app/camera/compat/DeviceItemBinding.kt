package app.camera.compat

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The device row of the link-to-remote list (MultiTypeAdapter). */
typealias DeviceItemBinding = com.selravik.system2.legacy_app.databinding.DevicesAddLinkToRemoteListItemDeviceBinding
