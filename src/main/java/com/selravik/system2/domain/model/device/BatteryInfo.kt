/*
 * Battery levels High, Moderate and Critical, plus a fourth Unknown state.
 */
package com.selravik.system2.domain.model.device

enum class BatteryInfo {
    High,
    Moderate,
    Critical,
    Unknown
}
