/*
 * The file-level suppression lets updateChangedFlags, an internal Compose runtime function, be
 * called here; StepperUpdate keeps the stepper's values, callback and flag words as fixed fields
 * and replays them unchanged on each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.StepperSize
import app.ui2.QuantityStepper

/** Recomposes [QuantityStepper] with the arguments of its last run. */
class StepperUpdate(
    private val value: Int,
    private val modifier: Modifier,
    private val min: Int,
    private val max: Int,
    private val size: StepperSize,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val incrementDescription: String,
    private val decrementDescription: String,
    private val onValueChange: (Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; changed is ORed with 1, the force bit, before
     * updateChangedFlags rewrites it, while defaults passes through as is.
     */
    override fun invoke(composer: Composer, force: Int) = QuantityStepper(
        value, modifier, min, max, size, enabled, interactionSource, incrementDescription, decrementDescription,
        onValueChange, composer, updateChangedFlags(changed or 1), defaults,
    )
}
