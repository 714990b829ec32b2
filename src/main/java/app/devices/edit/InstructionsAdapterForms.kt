package app.devices.edit

import android.content.Context
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment

/**
 * The instructions pager's adapter over the player view model's instructions as it holds them (nullable):
 * BlindsInstructionsObserver builds it once the instructions are shown, when they are set.
 */
fun InstructionsAdapter(
    fragment: SetBlindsMaxLengthInstructionsFragment,
    context: Context,
    instructions: Instructions?,
): InstructionsAdapter = InstructionsAdapter(fragment, context, checkNotNull(instructions) { "No instructions to show" })
