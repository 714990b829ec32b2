/*
 * States the dialog can report: opened or dismissed.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

enum class `TemporaryHiccupDialogViewModel$DialogState` {
    OPENED,
    DISMISSED
}
