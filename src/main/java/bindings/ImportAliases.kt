package bindings

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ActivityDevicesAddBinding = com.selravik.system2.legacy_app.databinding.ActivityDevicesAddBinding
typealias DialogGooglePlayStoreUnavailableBinding = com.selravik.system2.legacy_app.screens.dashboard.devices.add.DialogGooglePlayStoreUnavailableBinding
