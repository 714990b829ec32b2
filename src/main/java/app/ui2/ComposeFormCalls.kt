package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.scenes.trigger.SunsetSunriseListener
import app.scenes.trigger.SunsetTriggerState

/*
 * Compose-form entries to app.ui2 composables that exist only in their hand-lowered form (they take the
 * composer and the changed flags): each hands over the current composer and no known changes, so the
 * lowered body compares every slot itself.
 */

/** The sunset/sunrise trigger's save and delete buttons (TriggerScreensKt) for [state], reporting to [listener]. */
@Composable
fun TriggerActionButtons(state: SunsetTriggerState, listener: SunsetSunriseListener?) =
    TriggerActionButtons(state, listener, currentComposer, 0)

/**
 * The error dialog of StepperKt's ActionPair: [onClick] confirms; without [onLongClick] the lowered body
 * uses its own remembered no-op (default bit 4).
 */
@Composable
fun ActionPair(enabled: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) =
    ActionPair(enabled, onClick, onLongClick ?: onClick, currentComposer, 0, if (onLongClick == null) 4 else 0)
