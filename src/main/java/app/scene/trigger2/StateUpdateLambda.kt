/*
 * Holds small state-copy, navigation and conversion functions for several screens in one
 * Function1, chosen by opcode. Each branch casts arg to the type it expects, so a mismatched
 * argument throws ClassCastException. State branches return a modified copy, and navigation
 * branches mutate the builder and return Unit.
 */
package app.scene.trigger2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.devicesettings.EditDeviceState
import app.matter.CommissioningState2
import app.matter.MatterStartDestination
import app.matter.ThreadCredentialsResult
import app.product.EditUiState
import app.rooms.model.Room
import app.scene.shortcut.ShortcutDialog
import app.scene.shortcut.ShortcutState
import app.scenes.trigger.SunriseOffsetEvent
import app.scenes.trigger.SunsetTriggerState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import home.scenes.HomeScenesListItem

// Small state-update and navigation lambdas of several screens, selected by opcode
class StateUpdateLambda(private val opcode: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (opcode) {
        // Opcodes 0 and 1 toggle the expanded flag of button 1 or button 2.
        0 -> (arg as State).copy(isExpanded1 = !(arg.isExpanded1))
        1 -> (arg as State).copy(isExpanded2 = !(arg.isExpanded2))
        2 -> (arg as State).copy(dialogState = ReassignDialogState.Dismissed)
        3 -> (arg as State).copy(isSceneRemoved = true)
        4 -> (arg as Room).roomId
        5 -> (arg as EditDeviceState).copy(isSaving = false)
        6 -> (arg as ShortcutState).copy(dialog = ShortcutDialog.Open)
        7 -> (arg as ShortcutState).copy(dialog = ShortcutDialog.Closed)
        // Pops the back stack up to the start route. Opcode 9 makes the pop inclusive, so the
        // start destination is removed as well. Opcode 18 does the same through opcode 19.
        8 -> { (arg as NavOptionsBuilder).popUpTo(MatterStartDestination.startRoute.route) { StateUpdateLambda(9).invoke(this) }; Unit }
        9 -> { (arg as PopUpToBuilder).inclusive = true; Unit }
        10 -> (arg as CommissioningState2).copy(bleSleep1 = false)
        11 -> (arg as CommissioningState2).copy(isScanning = true)
        12 -> (arg as CommissioningState2).copy(isCodeValid = false, isConnectingToManual = true)
        13 -> (arg as CommissioningState2).copy(isScanning = false, isSearching = false)
        // bleSleep2 is true only when the credentials result is a ThreadCredentialsResult.
        14 -> (arg as CommissioningState2).copy(bleSleep2 = (arg.credentialsResult is ThreadCredentialsResult))
        15 -> (arg as CommissioningState2).copy(bleSleep1 = true)
        // Parses a hex string into a byte, so "ff" becomes 255 and then -1. A non-hex string
        // throws NumberFormatException, and values above ff wrap around.
        16 -> (arg as CharSequence).toString().toInt(16).toByte()
        // Formats a byte as two lowercase hex digits. Negative bytes print unsigned, so -1 gives
        // "ff", which inverts opcode 16.
        17 -> java.lang.String.format("%02x", java.lang.Byte.valueOf(arg as Byte))
        18 -> { (arg as NavOptionsBuilder).popUpTo(MatterStartDestination.startRoute.route) { StateUpdateLambda(19).invoke(this) }; Unit }
        19 -> { (arg as PopUpToBuilder).inclusive = true; Unit }
        20 -> (arg as EditUiState).copy(isSaving = true, showSomethingWentWrong = false)
        21 -> (arg as EditUiState).copy(isSaving = false)
        22 -> (arg as EditUiState).copy(isSaving = false, showSomethingWentWrong = true)
        23 -> (arg as HomeScenesListItem).id
        // A device item without a device maps to an empty id.
        24 -> { val item = arg as DevicesItem; item.device?.id ?: "" }
        25 -> (arg as SunsetTriggerState).copy(dialogState = SunriseOffsetEvent.Info)
        26 -> (arg as SunsetTriggerState).copy(dialogState = SunriseOffsetEvent.EditOffset)
        27 -> (arg as SunsetTriggerState).copy(dialogState = SunriseOffsetEvent.Hidden)
        // Opcodes 27, 28 and any unknown opcode all hide the dialog.
        28 -> (arg as SunsetTriggerState).copy(dialogState = SunriseOffsetEvent.Hidden)
        else -> (arg as SunsetTriggerState).copy(dialogState = SunriseOffsetEvent.Hidden)
    }
}
