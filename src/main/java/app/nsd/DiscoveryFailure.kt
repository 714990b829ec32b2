package app.nsd

/**
 * A scan that could not start or stop, with the error code NSD gave.
 */
sealed class DiscoveryFailure
