package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices whose physical button has been long pressed.
 */
class LongPress : Capability
