package app.data

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DeviceRepository = app.devices5.DeviceRepository

/** The integrations' data source, the optional second source of the sensor activity use case's configuration form. */
typealias DataSource = com.selravik.system2.legacy_core.integration.IntegrationDataSource
