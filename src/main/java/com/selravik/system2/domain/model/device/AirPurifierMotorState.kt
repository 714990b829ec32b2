/*
 * Three motor modes for an air purifier: automatic, manual or off.
 */
package com.selravik.system2.domain.model.device

enum class AirPurifierMotorState
{
    Auto,
    Manual,
    Off
}
