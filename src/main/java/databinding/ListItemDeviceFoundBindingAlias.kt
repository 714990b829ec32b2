package databinding

// A name imported under this package (FoundProductsAdapter), as a type alias of the class the code uses for it.

/** The found-products row's views. */
typealias ListItemDeviceFoundBinding = app.devices.onboarding.ListItemDeviceFoundBinding
