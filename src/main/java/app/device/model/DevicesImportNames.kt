package app.device.model

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias MeasuredValue = app.device.model.FormattedValue
