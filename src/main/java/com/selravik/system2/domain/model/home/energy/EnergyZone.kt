/*
 * Four energy zones, SE1 to SE4, in numeric order.
 */
package com.selravik.system2.domain.model.home.energy

enum class EnergyZone {
    SE1,
    SE2,
    SE3,
    SE4
}
