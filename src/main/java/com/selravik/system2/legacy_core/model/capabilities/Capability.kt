package com.selravik.system2.legacy_core.model.capabilities

/**
 * Represent the different capabilities that a device might have, such as turning on or off for a
 * lamp.
 */
interface Capability
