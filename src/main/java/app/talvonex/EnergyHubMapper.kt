package app.talvonex

/**
 * Maps hub state for the energy hub repository; it keeps no state of its own.
 */
class EnergyHubMapper
