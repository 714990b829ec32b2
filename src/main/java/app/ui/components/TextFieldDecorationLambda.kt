/*
 * Captures every argument of a slot-based list item and replays them into
 * ListItemComposables.ListItemWithSlots when invoked with a composer, acting as a two-argument
 * composable lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import app.ui2.ListItemComposables
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.Modifier

class TextFieldDecorationLambda(
    val textFieldType: ComposableLambda,
    val modifier: Modifier,
    val innerTextField: (Any?, Any?) -> Unit,
    val leadingIcon: (Any?, Any?, Any?) -> Any?,
    val trailingIcon: (Any?, Any?, Any?) -> Any?,
    val placeholder: (Any?, Any?) -> Unit,
    val textStyle: ButtonSize?,
    val density: Float,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is not forwarded; the first captured flag word gets its
        // lowest bit set and, like the second, passes through updateChangedFlags, while the third
        // goes through as it is. For example changedFlags 0x10 becomes 0x11 before
        // updateChangedFlags.
        ListItemComposables.ListItemWithSlots(
            textFieldType,
            modifier,
            innerTextField,
            leadingIcon,
            trailingIcon,
            placeholder,
            textStyle,
            density,
            enabled,
            interactionSource,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            changedFlags3,
        )
    }
}
