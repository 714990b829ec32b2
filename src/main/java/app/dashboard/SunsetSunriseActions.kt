package app.dashboard

import androidx.compose.foundation.layout.SpacerKtForms
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui2.AppColors

// The delay dialog's actions ([SunsetSunrise] modes 0 and 2) and the composable calls it makes with the nullable
// composer its lowered invoke receives.

/**
 * The delay picker's clear button ([kind] 0, the only kind built): the delay [state] goes back to none (0) and
 * [onChange] is told so.
 */
class StateCallbackAction(
    private val kind: Int,
    private val onChange: (Long) -> Unit,
    private val state: MutableLongState,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            state.longValue = 0L
            onChange(0L)
        }
        else -> throw IllegalStateException("No delay action of kind $kind")
    }
}

/**
 * The delay dialog's closing actions over the delay [value] it was drawn with: [kind] 1 (OK) keeps the delay picked
 * in [state] and closes ([onDismiss]); kind 0 (the dialog's dismiss request) drops the edit - [state] goes back to
 * [value] - and closes.
 */
class TimeConfirmAction(
    private val value: Long,
    private val onDismiss: () -> Unit,
    private val state: MutableLongState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.longValue = value
            1 -> Unit
            else -> throw IllegalStateException("No delay dialog action of kind $kind")
        }
        onDismiss()
    }
}

/** The theme's colours, read with the lowered body's composer (never null while composing). */
internal fun AppColors.Companion.current(composer: Composer?): AppColors = current(composer!!)

/** The surface with its colour as a Color (packed as the compiled form takes it) and the lowered body's composer. */
internal fun H0.j2_2.a(
    modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: Any?, composer: Composer?, changed: Int, defaults: Int,
) = a(modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, content, composer!!, changed, defaults)

/** The box with the lowered body's composer. */
internal fun SpacerKtForms.a(
    modifier: Modifier, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Function3<*, *, *, *>,
    composer: Composer?, changed: Int, defaults: Int,
) = a(modifier, contentAlignment, propagateMinConstraints, content, composer!!, changed, defaults)
