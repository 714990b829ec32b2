/*
 * Blind motion states: moving up, moving down, or stopped.
 */
package com.selravik.system2.domain.model.device

enum class BlindState {
    Up,
    Down,
    Stopped
}
