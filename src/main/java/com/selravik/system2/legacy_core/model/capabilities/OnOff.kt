package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that can be turned on or off.
 */
interface OnOff : Capability {
    /**
     * Whether the device is on or not. This actually only exposes ``true`` if the ``isReachable`` is
     * true and the device actually is on. In other words, if the device is unreachable, this is
     * ``false``, regardless of the actual state currently stored in the device.
     */
    fun isOn(): Boolean
}
