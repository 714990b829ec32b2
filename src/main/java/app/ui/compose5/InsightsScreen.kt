/*
 * Hosts the consent-based insights body in a room list box and converts a second count into whole
 * minutes.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import app.tokens.Dimens
import energy.ConsentState
import energy.ConsentViewActions
import energy.analytics2.PoaFlowTracker
import energy.ConsentScreenLambda as InsightsBody
import app.ui2.RoomListBox
import app.work.WorkUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
internal fun InsightsContent(insightsState: ConsentState, actions: ConsentViewActions, tracker: PoaFlowTracker) {
    val bottomNavHeight = WorkUtils.rememberDp(70f + Dimens.spacingM)
    RoomListBox { InsightsBody(insightsState, actions, bottomNavHeight, tracker) }
}

/**
 * Fractions are dropped, so 119 seconds gives 1 minute and 59 seconds gives 0.
 */
internal fun secondsToMinutes(l: Long) = l.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MINUTES)
