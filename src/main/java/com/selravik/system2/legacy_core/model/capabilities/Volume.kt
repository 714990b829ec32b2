package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability of a device that has a volume.
 */
interface Volume : Capability {
    /**
     * Currently set volume.
     */
    val volume: Int
}
