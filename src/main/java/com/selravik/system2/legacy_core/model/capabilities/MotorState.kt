package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a motor.
 */
interface MotorState : Capability {
    /**
     * Plain integer; ModifiableMotorState returns 0 when the device reports none.
     */
    val motorState: Int
}
