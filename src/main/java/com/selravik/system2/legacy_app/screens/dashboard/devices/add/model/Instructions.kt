/*
 * Holds the ordered list of InstructionStep values that make up one instruction sequence.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

class Instructions(
    val steps: List<InstructionStep>,
)
