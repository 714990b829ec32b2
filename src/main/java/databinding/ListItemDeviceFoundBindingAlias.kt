package databinding

// A name the first commit imports under this package (FoundProductsAdapter), as a type alias of the class the code
// uses for it, so the import line stands as first written.

/** The found-products row's views. */
typealias ListItemDeviceFoundBinding = app.devices.onboarding.ListItemDeviceFoundBinding
