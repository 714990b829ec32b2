package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a child lock. If the child lock is in effect, it is not possible
 * to change the state for the device from the device's physical buttons.
 */
interface ChildLock : Capability {
    /**
     * The current child lock state.
     */
    val childLock: Boolean
}
