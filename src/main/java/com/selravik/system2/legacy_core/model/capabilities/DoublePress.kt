package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices whose physical button has been double pressed.
 */
class DoublePress : Capability
