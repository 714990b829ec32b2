package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

/**
 * A [ModifiableCapability] is a [Capability] that can be modified. In other words, it represents a
 * capability that the user wants to change was opposed to the capabilities that emits changes. The
 * capabilities that emits changes are not modifiable, and are instead monitored.
 */
interface ModifiableCapability {
    /**
     * The device whose current attributes every getter of this capability reads.
     */
    fun owner(): Device
}
