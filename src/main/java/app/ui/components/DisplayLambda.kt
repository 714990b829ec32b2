/*
 * Replays one of several composable calls: an icon row, a loading indicator, an option list or a
 * dialog. The constructors store six values in generic fields. kind decides how invoke casts those
 * values back, and whether firstNumber or secondNumber holds the changed flags or an ordinary
 * argument. Kinds other than 0, 1, 2 and 5 make no call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.ui.model.RowPosition
import app.ui.widgets.DialogComposables
import app.ui.widgets.LoadingIndicators
import app.ui.widgets.OptionLists
import app.ui.widgets.RowComposables
import androidx.compose.runtime.internal.ComposableLambda

// Recomposition lambda shared by several composables; kind selects the one that is called again.
@Suppress("UNCHECKED_CAST")
class DisplayLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val firstNumber: Int
    val second: Any?
    val third: Any?
    val secondNumber: Int

    /**
     * Both constructors fill the same fields in a different argument order. The meaning of each
     * field follows kind, not the constructor, so a value stored in the wrong field throws
     * ClassCastException in invoke.
     */
    constructor(first: Any?, firstNumber: Int, second: Any?, third: Any?, secondNumber: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.firstNumber = firstNumber
        this.second = second
        this.third = third
        this.secondNumber = secondNumber
    }

    constructor(first: Any?, second: Any?, third: Any?, firstNumber: Int, secondNumber: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.firstNumber = firstNumber
        this.secondNumber = secondNumber
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // In kinds 0 and 2, firstNumber is an argument to the callee and secondNumber
                // holds the changed flags, which get the force bit.
                val flags = updateChangedFlags(secondNumber or 1)
                RowComposables.iconRow(
                    first as String, firstNumber, second as RowPosition, third as IconRowColors, composer, flags
                )
            }
            1 -> {
                // Kinds 1 and 5 read the changed flags from firstNumber and pass secondNumber as
                // the default flags.
                val flags = updateChangedFlags(firstNumber or 1)
                val modifier = first as Modifier
                val defaults = secondNumber
                LoadingIndicators.loadingIndicator(
                    modifier, second as ButtonLoadingAnimationType, third as LoadingAnimationColors,
                    composer, flags, defaults
                )
            }
            2 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                val content = third as ComposableLambda
                OptionLists.optionList(first as ArrayList<*>, firstNumber, second as (Any?) -> Unit, content, composer, flags)
            }
            5 -> {
                val flags = updateChangedFlags(firstNumber or 1)
                val content = third as ComposableLambda
                val onDismiss = first as () -> Unit
                val defaults = secondNumber
                DialogComposables.dialog(onDismiss, second as DialogProperties, content, composer, flags, defaults)
            }
        }
    }
}
