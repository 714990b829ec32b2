package app.network

/**
 * A request that could not reach its server over the network (no connection, host not found, timeout): the
 * I/O failures the HTTP client throws, as the energy dashboard's fetch tells them apart from other failures.
 */
typealias ConnectivityException = java.io.IOException
