/*
 * Kinds of media an instruction step can show; each InstructionStep carries exactly one.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

enum class InstructionMediaType {
    IMAGE,
    VIDEO,
    LOTTIE_ANIMATION
}
