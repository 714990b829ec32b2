package app.devices5

/**
 * The home repository under the package ProductHolder's kind-1 constructor imports it from: the
 * project's HomeRepository interface (whose nested error and status types HubRepository uses).
 */
typealias HomeRepository = com.selravik.system2.legacy_core.device.HomeRepository
